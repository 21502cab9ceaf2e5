/*
 * Shows the favourite mods in a RecyclerView, each row with a title, a description, an image from
 * assets and a like toggle. The adapter owns the mutable list and handles the like button: it
 * writes likes to BigDatabaseSmokeRepository and drops unliked rows from the list. The holder
 * fills the row's views, reads each item's like status from the same repository, and navigates to
 * the detail screen when the row is tapped.
 */
package rtx.sha.dersmn16

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException

/**
 * The list is held by reference, so removals made here also change the list the caller passed in.
 */
class BigFavoriteSmokeModsAdapter(
    private val bigAppContextSmoke: Context,
    var bigAppSmokeSelectedBigSmokeCjs: MutableList<BigSmokeCj>,
    private val bigNavSmokeController: NavController
) :
    RecyclerView.Adapter<BigFavoriteSmokeModsAdapter.FavoritesEnViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesEnViewHolder {
        return FavoritesEnViewHolder(
            LayoutInflater.from(bigAppContextSmoke)
                .inflate(R.layout.big_mod_smoke_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FavoritesEnViewHolder, position: Int) {
        bindSmokeHolder(holder, position)
    }

    private fun bindSmokeHolder(holder: FavoritesEnViewHolder, position: Int) {

        // A non-recyclable holder is never reused for another item, so the liked icon set in
        // bigSetSmokeModLikeStatus cannot carry over to an unliked row.
        holder.setIsRecyclable(false)
        holder.bindFavSmoke(
            bigAppSmokeSelectedBigSmokeCjs[position],
            bigNavSmokeController
        )

        // The lambda captures position at bind time; it stays correct because every removal calls
        // notifyDataSetChanged, which rebinds every row with its new position.
        holder.bigImageSmokeFavoriteLikeButton.setOnClickListener {
            smokeLikeClickCj(bigAppSmokeSelectedBigSmokeCjs[position], holder, position)
        }
    }

    private fun smokeLikeClickCj(currentBigSmokeCj: BigSmokeCj, holder: FavoritesEnViewHolder, position: Int) {
        // A liked item is deleted from the database and from this list, so tapping row 2 of 5
        // leaves 4 rows; an unliked item is saved again and stays shown with the liked icon.
        if (BigDatabaseSmokeRepository.checkBigModSmokeIsLiked(currentBigSmokeCj)) {
            BigDatabaseSmokeRepository.bigRemoveSmokeModsFromDatabase(currentBigSmokeCj)
            holder.bigImageSmokeFavoriteLikeButton.setImageResource(R.drawable.big_icon_mod_disliked)
            removeBigSmokeFromFavorites(position)
        } else {
            BigDatabaseSmokeRepository.bigAddSmokeItem(bigAppSmokeSelectedBigSmokeCjs[position])
            holder.bigImageSmokeFavoriteLikeButton.setImageResource(R.drawable.big_icon_mod_liked)
        }
    }

    fun removeBigSmokeFromFavorites(position: Int) {
        // remove(element) drops the first entry equal to the item at position, and an out-of-range
        // position throws IndexOutOfBoundsException.
        bigAppSmokeSelectedBigSmokeCjs.remove(bigAppSmokeSelectedBigSmokeCjs[position])
        // A full refresh rebinds all rows, so the like listeners on rows after the removed one
        // pick up their shifted positions.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = bigAppSmokeSelectedBigSmokeCjs.size


    /**
     * Each holder fills its row from one BigSmokeCj, using both views the adapter touches
     * directly: the image and the like button.
     */
    class FavoritesEnViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var bigFavoriteSmokeImageView: ImageView = view.findViewById(R.id.big_image_smoke_preview)
        private var bigTextSmokeFavoriteModTextTitle: TextView = view.findViewById(R.id.big_text_smoke_view_title)
        private var bigTextSmokeFavoriteModTextDescription: TextView = view.findViewById(R.id.big_text_smoke_view_desc)
        var bigImageSmokeFavoriteLikeButton: ImageView = view.findViewById(R.id.big_image_smoke_like)


        fun bindFavSmoke(bigSmokeBigSmokeCj: BigSmokeCj, bigNavSmokeController: NavController) {
            bindSmoke(
                bigSmokeBigSmokeCj,
                bigNavSmokeController
            )
        }

        private fun bindSmoke(
            bigSmokeBigSmokeCj: BigSmokeCj,
            bigNavSmokeController: NavController
        ) {
            // Texts, like icon and image are set first, then the row click listener, which
            // replaces the one from any earlier bind.
            setBigTextsSmoke(bigSmokeBigSmokeCj)
            bigSetSmokeModLikeStatus(bigSmokeBigSmokeCj)
            setBigModSmokeImageFromAssets(bigSmokeBigSmokeCj)
            performBigItemSmokeClick(bigSmokeBigSmokeCj, bigNavSmokeController)
        }

        private fun setBigTextsSmoke(bigSmokeBigSmokeCj: BigSmokeCj) {
            bigTextSmokeFavoriteModTextTitle.text = bigSmokeBigSmokeCj.big_smoke_title_mod_cj
            bigTextSmokeFavoriteModTextDescription.text =
                bigSmokeBigSmokeCj.big_smoke_description_mod_cj
        }

        private fun performBigItemSmokeClick(
            bigSmokeBigSmokeCj: BigSmokeCj,
            bigNavSmokeController: NavController
        ) {
            itemView.setOnClickListener {
                itemSmokeClick(bigSmokeBigSmokeCj, bigNavSmokeController)
            }
        }

        private fun itemSmokeClick(
            bigSmokeBigSmokeCj: BigSmokeCj,
            bigNavSmokeController: NavController
        ) {
            // The detail screen receives the value that BigUtilsCjClass.getBigSmokePositionCj
            // returns for the item's title, not this row's adapter position.
            bigNavSmokeController.navigate(
                R.id.action_secondFragment_to_detailFragment,
                bundleOf(
                    "position" to BigUtilsCjClass.getBigSmokePositionCj(
                        bigSmokeBigSmokeCj.big_smoke_title_mod_cj,
                        itemView.context
                    )
                )
            )
        }

        private fun setBigModSmokeImageFromAssets(bigSmokeBigSmokeCj: BigSmokeCj) {
            // The file is opened from the "mixed/" asset folder; if opening it throws IOException,
            // the image view keeps whatever drawable it already had.
            try {
                bigFavoriteSmokeImageView.setImageDrawable(
                    Drawable.createFromStream(
                        itemView.context.assets.open("mixed/" + bigSmokeBigSmokeCj.big_smoke_image_name_cj),
                        null
                    )
                )
            } catch (e: IOException) {
            }
        }

        private fun bigSetSmokeModLikeStatus(bigSmokeBigSmokeCj: BigSmokeCj) {
            // Only the liked icon is set here, so an unliked item keeps the icon from the freshly
            // inflated layout.
            if (bigLiked(bigSmokeBigSmokeCj))
                bigImageSmokeFavoriteLikeButton.setImageResource(R.drawable.big_icon_mod_liked)
        }

        private fun bigLiked(bigSmokeBigSmokeCj: BigSmokeCj) =
            BigDatabaseSmokeRepository.checkBigModSmokeIsLiked(bigSmokeBigSmokeCj)
    }
}
