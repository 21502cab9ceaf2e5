/*
 * Shows the stored smoke mods in a list whose adapter gets the nav controller, and keeps the
 * list's scroll place across visits. onPause writes the vertical scroll offset into the shared
 * smoke.favoriteBigModsSmokePos, and onCreateView reads it back after the adapter is attached.
 */
package rtx.sha.dersmn16

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import rtx.sha.dersmn16.databinding.BigFragmentSmokeSelectedModsBinding

class BigFavoriteSmokeFragmentCjDamn : Fragment() {

    /**
     * Set in onCreateView and read again in onPause, so the view must be created before onPause
     * runs.
     */
    lateinit var secondSmokeAndCjBinding : BigFragmentSmokeSelectedModsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        secondSmokeAndCjBinding = DataBindingUtil.inflate(inflater, R.layout.big_fragment_smoke_selected_mods, container, false)

        secondSmokeAndCjBinding.bigRecyclerSmokeView.adapter = BigFavoriteSmokeModsAdapter(
            requireContext(),
            BigDatabaseSmokeRepository.getBigAllSmokeModsFromStorageDb(),
            findNavController()
        ).apply {
            // RecyclerView holds back restoring saved layout state until this adapter has at least
            // one item.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        secondSmokeAndCjBinding.bigRecyclerSmokeView.scrollToPosition(smoke.favoriteBigModsSmokePos)
        secondSmokeAndCjBinding.bigRecyclerSmokeView.smoothScrollBy(0, smoke.favoriteBigModsSmokePos)

        return secondSmokeAndCjBinding.root
    }

    override fun onPause() {
        // The stored value is a pixel offset from the top of the list content, not an item index.
        smoke.favoriteBigModsSmokePos = secondSmokeAndCjBinding.bigRecyclerSmokeView.computeVerticalScrollOffset()
        super.onPause()
    }

}
