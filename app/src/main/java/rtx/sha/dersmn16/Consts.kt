/*
 * Starts the smoke activity from the given activity through a static-style companion helper.
 */
package rtx.sha.dersmn16

import android.app.Activity
import android.content.Intent

class Consts {
    companion object{

    fun startSmoke(firstAct: Activity) =
    firstAct.startActivity(Intent(firstAct, smoke::class.java))

    }
}
