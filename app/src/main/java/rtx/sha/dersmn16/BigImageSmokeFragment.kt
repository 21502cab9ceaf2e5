/*
 * Shows the full-size image of one entry from the asset JSON list: the index given to the
 * secondary constructor is stored in the arguments, read back when the view is created, and Glide
 * loads that entry's image from the assets mixed folder.
 */
package rtx.sha.dersmn16

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import rtx.sha.dersmn16.databinding.FragmentBigImageSmokeBinding

class BigImageSmokeFragment() : Fragment() {

    /**
     * Keeping the index in the arguments bundle lets it survive the system recreating the fragment
     * through the no-argument constructor.
     */
    constructor(positionList: Int) : this() {
        arguments = bundleOf("positionList" to positionList)
    }

    /**
     * This throws if no arguments were set, and a missing key yields 0, so the first entry is
     * shown.
     */
    private val positionList get() = requireArguments().getInt("positionList")

    lateinit var bigImageSmokeBinding: FragmentBigImageSmokeBinding

    /**
     * The whole JSON list is parsed again on each view creation, and an index beyond its end
     * throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        //layout fragment add
        bigImageSmokeBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_big_image_smoke, container, false
        )

        /*image smoke mod details*/
        Glide.with(requireContext())
            .load(
                Uri.parse(
                    "file:///android_asset/mixed/${
                        BigUtilsCjClass
                            .getBigModsSmokeFromJson(requireContext())[positionList]
                            .big_smoke_image_name_cj}"
                )
            )
            .into(bigImageSmokeBinding.bigImageSmokeDetails)


    return bigImageSmokeBinding.root
    }

    }
