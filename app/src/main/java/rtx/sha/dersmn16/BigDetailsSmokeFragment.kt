/*
 * Shows the detail screen for one item: it loads the item list from JSON, picks the entry at the
 * "position" argument, and fills the title, description, image pager and like icon. The back
 * button resets a shared position and navigates up, and the like button toggles the item in
 * BigDatabaseSmokeRepository. The download button keeps its state in its own label: a first press
 * shows a downloading label and, after a fixed delay, an install label. A later press copies the
 * item's asset into app-specific external storage, wraps it in a FileProvider URI and opens it, or
 * opens a store page when the checked package is absent.
 */
package rtx.sha.dersmn16

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.findNavController
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import rtx.sha.dersmn16.databinding.BigFragmentSmokeDetailsBinding

/**
 * Argument key read in onCreate; when the key is absent, getInt yields 0, so the first item is
 * shown.
 */
private const val BIG_SMOKE_POSITION = "position"
/**
 * Milliseconds between the downloading label and the install label, that is two seconds.
 */
const val BIG_DELAY_SMOKE_DOWNLOAD = 2000L
val SMOKE_PERMISSIONS_ARRAY = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
)
/**
 * Must equal the authority of a FileProvider declared for the app, or getUriForFile throws
 * IllegalArgumentException and createBigFileSmokeUri yields null.
 */
const val BIG_FILE_SMOKE_PROVIDER = "rtx.sha.dersmn16.fileprovider"
const val BIG_PLAY_SMOKE_LINK = "https://play.google.com/store/apps/details?id=com.mojang.minecraftpe"
const val BIG_NUM_SMOKE_PAGES = 1
/**
 * Size in bytes of the chunk used when copying an asset to a file.
 */
const val BIG_BUFFER_SMOKE = 1024


class BigDetailsSmokeFragment : Fragment() {
    private lateinit var bfsdb: BigFragmentSmokeDetailsBinding
    /**
     * Empty until onCreateView loads it, so nothing may index it earlier.
     */
    private var bigModsSmokeList = listOf<BigSmokeCj>()
    private var bigPositionSmoke = 0
    /**
     * Index into bigModsSmokeList used by every helper, the pager page and the file copy.
     */
    private var bigPositionSmokeInList = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bigPositionSmoke = it.getInt(BIG_SMOKE_POSITION)
        }
        bigPositionSmokeInList = bigPositionSmoke
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        bfsdb = DataBindingUtil.inflate(
            inflater, R.layout.big_fragment_smoke_details,
            container, false
        )
        // Must load before createBigSmokeDetailsView, which indexes the list at once; a position
        // outside the list throws IndexOutOfBoundsException.
        bigModsSmokeList = BigUtilsCjClass.getBigModsSmokeFromJson(requireContext())
        createBigSmokeDetailsView()
        return bfsdb.root
    }


    private fun createBigSmokeDetailsView(){
        bigSmokePagerCj()
        // The item is captured here and handed to the listeners, so later like toggles act on this
        // same item.
        val bigCurrentSmokeBigSmokeCj = bigModsSmokeList[bigPositionSmokeInList]
        setBigSmokeTextsCj()
        setBigLikeDrawable(bigCurrentSmokeBigSmokeCj)
        val bigIamgeSmokeBack = bfsdb.bigIamgeSmokeBack
        val bigDownloadSmokeButton = bfsdb.bigDownloadSmokeButton
        val bigButtonSmokeAdd = bfsdb.bigButtonSmokeAdd
        setupBigListenersSmoke(
            bigIamgeSmokeBack,
            bigDownloadSmokeButton,
            bigButtonSmokeAdd,
            bigCurrentSmokeBigSmokeCj
        )
    }





    /**
     * Only switches to the liked icon; otherwise the icon set in the layout is left in place.
     */
    private fun setBigLikeDrawable(bigCurrentSmokeBigSmokeCj: BigSmokeCj) {
        if (BigDatabaseSmokeRepository.checkBigModSmokeIsLiked(
                bigCurrentSmokeBigSmokeCj
            )){
            bfsdb.bigButtonSmokeAdd
                .setImageResource(R.drawable.big_icon_mod_liked)
        }
    }

    private inner class ScreenSlidePagerAdapter(
        val fm: FragmentManager,
        val NUM_PAGES: Int
    ) :
        FragmentStatePagerAdapter(fm, NUM_PAGES) {

        override fun getCount() = NUM_PAGES

        /**
         * The position argument is ignored: every page gets a new fragment built for the same list
         * index.
         */
        override fun getItem(position: Int): Fragment {
            return BigImageSmokeFragment(bigPositionSmokeInList)
        }

    }

    private fun bigSmokePagerCj() {
        bfsdb.bigViewSmokePager.adapter =
            ScreenSlidePagerAdapter(
                requireFragmentManager(),
                BIG_NUM_SMOKE_PAGES
            )
    }


    private fun setBigSmokeTextsCj() {
        bfsdb.bigTextSmokeTitile.text =
            bigModsSmokeList[bigPositionSmokeInList].big_smoke_title_mod_cj
        bfsdb.bigTextSmokeDescription.text =
            bigModsSmokeList[bigPositionSmokeInList].big_smoke_description_mod_cj
    }

    private fun setupBigListenersSmoke(
        bigIamgeSmokeBack: ImageButton,
        bigDownloadSmokeButton: Button,
        bigButtonSmokeAdd: ImageButton,
        bigCurrentSmokeBigSmokeCj: BigSmokeCj
    ) {
        bigIamgeSmokeBack
            .setOnClickListener { bigNavigateSmokeBack() }
        bigDownloadSmokeButton.
        setOnClickListener { bigPerformSmokeClickDownload(bigDownloadSmokeButton) }
        bigButtonSmokeAdd
            .setOnClickListener {
                bigUpdateSmokeSelectOnClick(
                    bigCurrentSmokeBigSmokeCj,
                    bigButtonSmokeAdd
                ) }
    }


    private fun bigPerformSmokeClickDownload(bigDownloadSmokeButton: Button) {
        // requestPermissions returns at once, so the download step runs without waiting for the
        // user's answer.
        bigRequireSmokePermissions()
        bigDownloadOrInstallSmoke(bigDownloadSmokeButton)
    }


    private fun bigDownloadOrInstallSmoke(bigDownloadSmokeButton: Button) {
        // Any label other than download takes the else branch. For example, the first press shows
        // downloading, 2000 ms later install; a second press, even within those two seconds, goes
        // on to copy and open the file.
        if (isTextDownloadButtonDownload(bigDownloadSmokeButton)) {
            setDownloadButtonDownloadingText(
                bigDownloadSmokeButton
            )
            // A Handler created this way posts to the current thread's looper, here the main
            // thread of the click, so the label change runs on the UI thread.
            val handler = Handler()
            handler.postDelayed(
                { setDownloadButtonInstallText(bigDownloadSmokeButton) },
                BIG_DELAY_SMOKE_DOWNLOAD
            )
        } else {
            // The copy happens inside createBigFileSmokeUri, so each install press rewrites the
            // file before it is opened.
            createBigIntentSmoke(createBigFileSmokeUri())
        }
    }

    private fun setDownloadButtonInstallText(bigDownloadSmokeButton: Button) {
        bigDownloadSmokeButton.text =
            bigDownloadSmokeButton.context.getText(R.string.install)
    }

    private fun setDownloadButtonDownloadingText(bigDownloadSmokeButton: Button) {
        bigDownloadSmokeButton.text =
            this.getText(R.string.downloading)
    }

    private fun isTextDownloadButtonDownload(bigDownloadSmokeButton: Button) =

        bigDownloadSmokeButton.text == this.getText(R.string.download)


    private fun createBigIntentSmoke(fileUri: Uri?) {
        val bigIntentCj = Intent(Intent.ACTION_VIEW)
        bigIntentCj.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            data = fileUri
        }
        // When the package is missing, the prepared intent is dropped and the store page opens
        // instead.
        if (isMinecraftInstalled()){
            startActivity(bigIntentCj)
        } else {
            openBigMinecraftSmokeStore()
        }
    }


    // Returns true when Minecraft is installed on the device.
    private fun isMinecraftInstalled() : Boolean {
        val packageManager = requireContext().packageManager
        return try {
            // getPackageInfo throws NameNotFoundException when no package with this name is
            // installed, which the catch turns into false.
            packageManager.getPackageInfo("com.mojang.minecraftpe", 0)
            true
        } catch (e: PackageManager.NameNotFoundException){
            e.printStackTrace()
            false
        }
    }


    private fun openBigMinecraftSmokeStore() {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse(BIG_PLAY_SMOKE_LINK)))
    }


    /**
     * run returns the value of the try expression: the content URI, or null when the provider
     * rejects the file.
     */
    private fun createBigFileSmokeUri() = run {
        // getExternalFilesDir("") gives the app-specific external directory; the file takes the
        // asset's own name, big_smoke_file.
        val bigMinecraftSmokeFile = File(requireContext()
            .getExternalFilesDir(""),
            bigModsSmokeList[bigPositionSmokeInList].big_smoke_file
        )
        // Copying before the URI is built means the URI points to a complete file;
        // FileOutputStream replaces any earlier copy.
        copyBigSmokeAsset(bigMinecraftSmokeFile)
        try {
            FileProvider.getUriForFile(
                requireContext(),
                BIG_FILE_SMOKE_PROVIDER,
                bigMinecraftSmokeFile
            )
        } catch (e : IllegalArgumentException){
            null
        }
    }


    // Copies the asset file into the given file.
    private fun copyBigSmokeAsset(bigMinecraftSmokeFile: File) {
        // Assets are looked up under "mixed/" with the same name used for the destination file.
        val input: InputStream = requireContext()
            .assets.open("mixed/" +
                    bigModsSmokeList[bigPositionSmokeInList].big_smoke_file)
        val output = FileOutputStream(bigMinecraftSmokeFile)
        val buffer = ByteArray(BIG_BUFFER_SMOKE)
        var read: Int = input.read(buffer)
        // read returns -1 at end of stream, which ends the loop; a read of 0 also ends it.
        while (read > 0) {
            output.write(buffer, 0, read)
            read = input.read(buffer)
        }
        input.close()
        output.close()
    }

    private fun bigRequestSmokePermissionsApi29() {
        ActivityCompat.requestPermissions(
            requireActivity(), SMOKE_PERMISSIONS_ARRAY, 1
        )
    }

    private fun bigRequestSmokePermissionsApi30() {
        ActivityCompat.requestPermissions(
            requireActivity(), SMOKE_PERMISSIONS_ARRAY, 1
        )
    }



    private fun bigRequireSmokePermissions() {
        // Both branches request the same permission array with the same request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            bigRequestSmokePermissionsApi30()
        }
        else {
            bigRequestSmokePermissionsApi29()
        }
    }


    private fun bigNavigateSmokeBack() {
        // The shared position is reset to 0 before leaving, so the next screen that reads it
        // starts from the first item.
        smoke.bigModsSmokePos = 0
        findNavController().navigateUp()
    }


    private fun bigUpdateSmokeSelectOnClick(
        bigCurrentSmokeBigSmokeCj: BigSmokeCj,
        bigButtonSmokeAdd: ImageButton
    ){
        // The toggle follows the stored list rather than the current icon, so the icon is reset to
        // match the stored state after each press.
        if (BigDatabaseSmokeRepository.checkBigModSmokeIsLiked(
                bigCurrentSmokeBigSmokeCj)) {
            BigDatabaseSmokeRepository.bigRemoveSmokeModsFromDatabase(
                bigCurrentSmokeBigSmokeCj
            )
            bigButtonSmokeAdd.setImageResource(R.drawable.big_icon_mod_disliked)
        }
        else {
            BigDatabaseSmokeRepository.bigAddSmokeItem(bigCurrentSmokeBigSmokeCj)
            bigButtonSmokeAdd.setImageResource(R.drawable.big_icon_mod_liked)
        }
    }
}
