/*
 * Hosts a navigation graph with two top buttons that switch between a mods list and a favorites
 * list. Each button tries every navigate action that could reach its screen and swallows the
 * failures, so only the action owned by the current destination takes effect. topSmokeClicked then
 * swaps the two buttons' colors and backgrounds. Pressing back on either list screen closes the
 * whole task, while leaving the detail screen resets the shared bigModsSmokePos.
 */
package rtx.sha.dersmn16

import android.graphics.Color
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation

import io.paperdb.Paper

import rtx.sha.dersmn16.databinding.BigActivitySmokeMainBinding

class smoke : AppCompatActivity() {
    /**
     * Companion fields live for the whole process and can be read or written from anywhere.
     * bigModsSmokePos goes back to 0 when the user backs out of DetailFragment.
     */
    companion object {
        var favoriteBigModsSmokePos = 0
        var bigModsSmokePos = 0
    }

    lateinit var abmb: BigActivitySmokeMainBinding
    private lateinit var bigNavSmokeController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        abmb = DataBindingUtil.setContentView(this@smoke, R.layout.big_activity_smoke_main)
        bigNavSmokeController =
            Navigation.findNavController(this@smoke, R.id.host_big_navigation_smoke)



        setBigBottomSmokeNavigation()


    }

    override fun onBackPressed() {
        handleBigBackSmokeClick()
        // super still runs after finishAffinity; on DetailFragment it pops back to the previous
        // destination.
        super.onBackPressed()
    }

    private fun handleBigBackSmokeClick() {
        // Destinations are matched by their label text, so renaming a label in the graph changes
        // this behavior.
        if (bigNavSmokeController.currentDestination!!.label.toString() == "FirstFragment") {
            // finishAffinity closes this activity and every activity below it in the task, so back
            // from a list screen exits instead of popping.
            finishAffinity()
        } else if (bigNavSmokeController.currentDestination!!.label.toString() == "SecondFragment") {
            finishAffinity()
        }

        if (bigNavSmokeController.currentDestination!!.label.toString() == "DetailFragment") {
            bigModsSmokePos = 0
        }
    }

    private fun onFavoritesClicked() {
        topSmokeClicked(true)
    }

    private fun onModsClicked() {
        topSmokeClicked(false)
    }


    private fun topSmokeClicked(isFavorites: Boolean) {
        when {
            isFavorites -> {
                // The selected button gets black text and background_button; the other gets
                // #90608B text and background_top_purple.
                abmb.bigSmokeFavoritesTopButton.setTextColor(Color.parseColor("#000000"))
                abmb.bigSmokeModsTopButton.setTextColor(Color.parseColor("#90608B"))
                abmb.bigSmokeFavoritesTopButton.background =
                    getDrawable(R.drawable.background_button)
                abmb.bigSmokeModsTopButton.background =
                    getDrawable(R.drawable.background_top_purple)
            }
            !isFavorites -> {
                abmb.bigSmokeModsTopButton.setTextColor(Color.parseColor("#000000"))
                abmb.bigSmokeFavoritesTopButton.setTextColor(Color.parseColor("#90608B"))
                abmb.bigSmokeModsTopButton.background = getDrawable(R.drawable.background_button)
                abmb.bigSmokeFavoritesTopButton.background =
                    getDrawable(R.drawable.background_top_purple)
            }
        }
    }

    private fun setBigBottomSmokeNavigation() {
        // Paper storage is initialized before the click listeners are attached.
        Paper.init(this@smoke)


        // Nav
        abmb.bigSmokeFavoritesTopButton.setOnClickListener {
            tryNavigateToFavorite()

        }

        abmb.bigSmokeModsTopButton.setOnClickListener {
            tryNavigateToMods()

        }
    }

    private fun tryNavigateToFavorite() {
        try {


            this.onFavoritesClicked()
            // This throws unless the current destination owns the action, for example when
            // favorites is already shown. The catch logs the error, and the second attempt covers
            // the detail screen.
            bigNavSmokeController.navigate(R.id.action_firstFragment_to_secondFragment)



        } catch (e: java.lang.Exception) {
            Log.e("Top bar exception", e.toString())
        }
        try {
            // Styling runs before navigate in both attempts, so favorites looks selected even if
            // neither action succeeds.
            this.onFavoritesClicked()
            bigNavSmokeController.navigate(R.id.action_detailFragment_to_secondFragment)

        } catch (e: java.lang.Exception) {
        }
    }

    private fun tryNavigateToMods() {
        try {
            bigNavSmokeController.navigate(R.id.action_secondFragment_to_firstFragment)
            // Here styling follows navigate, so the mods button changes only when one of the
            // actions succeeds.
            this.onModsClicked()

        } catch (e: java.lang.Exception) {
        }

        try {
            bigNavSmokeController.navigate(R.id.action_detailFragment_to_firstFragment)
            this.onModsClicked()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
