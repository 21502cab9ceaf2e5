/*
 * Keeps the user's liked items as one list stored with Paper under the key "mod". Each add or
 * remove reads the whole list, changes it in memory and writes it back, and the liked check
 * searches that same stored list.
 */
package rtx.sha.dersmn16

import io.paperdb.Paper

class BigDatabaseSmokeRepository {
    companion object {
        fun bigAddSmokeItem(bigSmokeCj: BigSmokeCj) {
            val newList = getBigAllSmokeModsFromStorageDb()
            newList.add(bigSmokeCj)
            commitBigDatabaseSmokeChanges(newList)
        }


        fun bigRemoveSmokeModsFromDatabase(bigSmokeCj: BigSmokeCj) {
            val newList = getBigAllSmokeModsFromStorageDb()
            // remove drops only the first element equal to the argument; if none matches, the
            // unchanged list is written back.
            newList.remove(bigSmokeCj)
            commitBigDatabaseSmokeChanges(newList)
        }


        private fun commitBigDatabaseSmokeChanges(mods: MutableList<BigSmokeCj>){
            Paper.book().write(
                "mod",
                mods
            )
        }


        fun getBigAllSmokeModsFromStorageDb(): MutableList<BigSmokeCj> {
            // With nothing stored yet, the empty mutable list passed as default is returned, so
            // callers can add to it directly.
            return Paper.book().read("mod", mutableListOf<BigSmokeCj>())
        }


        fun checkBigModSmokeIsLiked(bigSmokeCj: BigSmokeCj): Boolean {
            return Companion.getBigAllSmokeModsFromStorageDb().contains(bigSmokeCj)
        }
    }
}
