/*
 * Shows the main mods list, using an adapter built from the mods that
 * BigUtilsCjClass.getBigModsSmokeFromJson loads and the fragment's NavController. The vertical
 * scroll offset is saved to smoke.bigModsSmokePos on pause and scrolled back to when the view is
 * recreated.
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
import rtx.sha.dersmn16.databinding.BigFragmentSmokeModsBinding

class BigMainSmokeFragmentModsCj  : Fragment() {

    /**
     * This is assigned in onCreateView, which the fragment lifecycle runs before onViewCreated and
     * onPause read it.
     */
    private lateinit var bfsmb : BigFragmentSmokeModsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bfsmb.bigRecyclerSmokeView.adapter = MainBigSmokeAdap(
            BigUtilsCjClass.getBigModsSmokeFromJson(requireContext()),
            findNavController()
        ).apply {
            // RecyclerView restores saved scroll state only once the adapter has items.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        // Scrolls down by the saved offset in pixels, so a saved 600 moves the new list 600 px
        // from its top.
        bfsmb.bigRecyclerSmokeView.smoothScrollBy(0, smoke.bigModsSmokePos)
    }

    override fun onPause() {
        // The offset is read while the view still exists and is kept outside the fragment, so a
        // recreated fragment can use it.
        smoke.bigModsSmokePos = bfsmb.bigRecyclerSmokeView.computeVerticalScrollOffset()
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        bfsmb = DataBindingUtil.inflate(inflater, R.layout.big_fragment_smoke_mods, container, false)

        return bfsmb.root
    }

}
