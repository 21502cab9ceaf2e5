/*
 * Shows one row per BigSmokeCj, with its title, description, preview image and liked state. The
 * adapter only inflates rows and passes each item and the shared NavController to its view holder,
 * which does all the binding. Tapping a row navigates to the detail destination with the row
 * position. The heart icon toggles the item in BigDatabaseSmokeRepository and swaps its icon to
 * match. Like state is read from the repository on every bind, so the list itself holds no like
 * flags.
 */
package rtx.sha.dersmn16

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

class MainBigSmokeAdap(
    var bigModsSmokeList: List<BigSmokeCj>, private val bigNavSmokeController: NavController
) : RecyclerView.Adapter<MainBigSmokeAdap.BigAllSmokeModsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BigAllSmokeModsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.big_mod_smoke_item, parent, false)
        return BigAllSmokeModsViewHolder(view)
    }

    override fun onBindViewHolder(holder: BigAllSmokeModsViewHolder, position: Int) {
        bigBindSmokeMod(holder, position, bigNavSmokeController)
    }

    private fun bigBindSmokeMod(
        holder: BigAllSmokeModsViewHolder,
        position: Int,
        bigNavSmokeController: NavController
    ) {
        holder.bindCjSmokeCj(bigModsSmokeList[position], bigNavSmokeController)
        // Marking the holder non-recyclable keeps RecyclerView from reusing this row's views for
        // another position, so the icon and listeners set here stay tied to this item.
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        return bigModsSmokeList.size
    }

    class BigAllSmokeModsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val bigImageSmokePreview: ImageView =
            itemView.findViewById(R.id.big_image_smoke_preview)
        private val bigTextSmokeViewTitle: TextView =
            itemView.findViewById(R.id.big_text_smoke_view_title)
        private val bigTextSmokeViewDesc: TextView =
            itemView.findViewById(R.id.big_text_smoke_view_desc)

        private val bigButtonSmokeSetLike: ImageView =
            itemView.findViewById(R.id.big_image_smoke_like)

        fun bindCjSmokeCj(bigSmokeBigSmokeCj: BigSmokeCj, bigNavSmokeController: NavController) {
            bindSmoke(bigSmokeBigSmokeCj, bigNavSmokeController)
        }

        private fun bindSmoke(
            bigSmokeBigSmokeCj: BigSmokeCj,
            bigNavSmokeController: NavController
        ) {
            // Texts, image and like icon are set before the listeners, and the like listener
            // captures this bind's item, so the icon tap acts on the item shown.
            setBigTextsSmoke(bigSmokeBigSmokeCj)
            setBigModSmokeImage(bigSmokeBigSmokeCj)
            setBigLikeSmokeStatus(bigSmokeBigSmokeCj)
            setBigListenersSmoke(this, bigNavSmokeController, bigSmokeBigSmokeCj)
        }

        private fun setBigTextsSmoke(bigSmokeBigSmokeCj: BigSmokeCj) {
            bigTextSmokeViewTitle.text = bigSmokeBigSmokeCj.big_smoke_title_mod_cj
            bigTextSmokeViewDesc.text = bigSmokeBigSmokeCj.big_smoke_description_mod_cj
        }

        private fun setBigListenersSmoke(
            holder: BigAllSmokeModsViewHolder, bigNavSmokeController: NavController,
            bigSmokeBigSmokeCj: BigSmokeCj
        ) {
            holder.itemView.setOnClickListener {
                holder.bigNavigateSmoke(
                    holder,
                    bigNavSmokeController
                )
            }
            holder.bigButtonSmokeSetLike.setOnClickListener {
                holder.bigPerformSmokeLikeClick(
                    bigSmokeBigSmokeCj
                )
            }
        }

        private fun bigNavigateSmoke(
            holder: BigAllSmokeModsViewHolder, bigNavSmokeController: NavController
        ) {
            holder.navigateSmokeToDetails(holder, bigNavSmokeController)
        }

        private fun navigateSmokeToDetails(
            holder: BigAllSmokeModsViewHolder, bigNavSmokeController: NavController
        ) {
            // The row's adapter position goes into the bundle under key "position"; tapping the
            // third row, for example, sends position 2 to the detail destination.
            Pair("position", holder.position).apply {
                bigNavSmokeController.navigate(
                    R.id.action_firstFragment_to_detailFragment, bundleOf(this)
                )
            }
        }

        private fun bigPerformSmokeLikeClick(bigSmokeBigSmokeCj: BigSmokeCj) {
            // Acts as a toggle driven by the repository's current state: a liked item is removed
            // and shown with the disliked icon, an unliked one is added and shown as liked.
            when (BigDatabaseSmokeRepository.checkBigModSmokeIsLiked(bigSmokeBigSmokeCj)) {
                true -> {
                    BigDatabaseSmokeRepository.bigRemoveSmokeModsFromDatabase(bigSmokeBigSmokeCj)
                    bigButtonSmokeSetLike.setImageResource(R.drawable.big_icon_mod_disliked)
                }
                false -> {
                    BigDatabaseSmokeRepository.bigAddSmokeItem(bigSmokeBigSmokeCj)
                    bigButtonSmokeSetLike.setImageResource(R.drawable.big_icon_mod_liked)
                }
            }
        }

        private fun setBigLikeSmokeStatus(bigSmokeBigSmokeCj: BigSmokeCj) {
            // Only the liked case sets an image; for an item that is not liked the icon stays as
            // the inflated layout provides it.
            val isLiked = BigDatabaseSmokeRepository.checkBigModSmokeIsLiked(bigSmokeBigSmokeCj)
            if (isLiked) {
                bigButtonSmokeSetLike.setImageResource(R.drawable.big_icon_mod_liked)
            }
        }

        private fun setBigModSmokeImage(bigSmokeBigSmokeCj: BigSmokeCj) {
            try {
                // The preview is read from the app assets at mixed/ plus the item's image name; if
                // opening fails, the IOException is caught and the preview keeps its current
                // drawable.
                bigImageSmokePreview.setImageDrawable(
                    Drawable.createFromStream(
                        itemView.context.assets
                            .open("mixed/${bigSmokeBigSmokeCj.big_smoke_image_name_cj}"), null
                    )
                )
            } catch (e: IOException) {

            }
        }
    }
}
