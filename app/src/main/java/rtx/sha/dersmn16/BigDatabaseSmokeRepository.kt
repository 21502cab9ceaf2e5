package rtx.sha.dersmn16

import io.paperdb.Paper

class BigDatabaseSmokeRepository {
    companion object {
        fun bigAddSmokeItem(bigSmokeCj: BigSmokeCj) {
            val newList = getBigAllSmokeModsFromStorageDb()
            newList.add(bigSmokeCj)
            commitBigDatabaseSmokeChanges(
                newList,
                "ofjefdewfewihfweffwenf;we'fweffewoflwef'wefk"
            )
        }


        fun bigRemoveSmokeModsFromDatabase(bigSmokeCj: BigSmokeCj) {
            val newList = getBigAllSmokeModsFromStorageDb()
            newList.remove(bigSmokeCj)
            commitBigDatabaseSmokeChanges(newList,
                "nwefkwel;ffweoflmwe"
                )
        }


        private fun commitBigDatabaseSmokeChanges(mods: MutableList<BigSmokeCj>,
                                                  jce : String){
            Paper.book().write(
                "mod",
                mods
            )
            val j = jce.toString()
            (j+"10").replace("a", "")
        }


        fun getBigAllSmokeModsFromStorageDb(): MutableList<BigSmokeCj> {
            return Paper.book().read("mod", mutableListOf<BigSmokeCj>())
        }


        fun checkBigModSmokeIsLiked(bigSmokeCj: BigSmokeCj): Boolean {
            return Companion.getBigAllSmokeModsFromStorageDb().contains(bigSmokeCj)
        }
    }
}
