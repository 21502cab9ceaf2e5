/*
 * Reads a JSON asset named by a string resource, parses it with Gson into BigSmokeCj entries, and
 * finds an entry's index by title. Every call rereads and reparses the file, with no caching.
 */
package rtx.sha.dersmn16

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.nio.charset.Charset

class BigUtilsCjClass {

    companion object {

        /*read json*/
        private fun readBigJsonSmokeFromAssets(appBigContextSmoke: Context): String {
            val inputStream = appBigContextSmoke.assets.open(
                appBigContextSmoke.getString(R.string.json_file_name)
            )
            val bigSize = inputStream.available()
            val bigBuffer0m = ByteArray(bigSize)
            inputStream.read(bigBuffer0m)
            inputStream.close()

            // On Android the default charset is UTF-8.
            val defaultCharset = Charset.defaultCharset()
            return String(bigBuffer0m, defaultCharset)
        }

        /*read json*/
        fun getBigModsSmokeFromJson(appBigContextSmoke: Context): MutableList<BigSmokeCj> {
            val bigGson = Gson()
            val bigJson = readBigJsonSmokeFromAssets(appBigContextSmoke)

            /*big modsList smoke*/
            val bigModsListSmoke = bigGson.fromJson<MutableList<BigSmokeCj>>(
                bigJson, object : TypeToken<MutableList<BigSmokeCj>>() {}.type
            )

            // The result is copied into a new list that the caller owns.
            return bigModsListSmoke.toMutableList()
        }

        /*get position big smoke mod cj*/
        fun getBigSmokePositionCj(biSmokeNameCj: String, bigSmokeContextCj: Context): Int {
            var bigPositionSmoke = 0

            var bigIndex = 0

            val bigMutableListCj = getBigModsSmokeFromJson(bigSmokeContextCj)

            // The loop never stops early, so the last match wins. For titles A, B, A, searching
            // for A gives 2. No match, or an empty list, gives 0, the same as a match on the first
            // entry.
            for (smokeList in bigMutableListCj) {
                bigIndex++
                if (smokeList.big_smoke_title_mod_cj == biSmokeNameCj) {
                    bigPositionSmoke = bigIndex - 1
                }
            }

            return bigPositionSmoke
        }
    }
}
