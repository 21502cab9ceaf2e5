/*
 * Robolectric tests for the smoke activity, whose navigation host moves between FirstFragment (the
 * mods list), SecondFragment (favourites) and DetailFragment. Likes persist through Paper, so each
 * test first wipes the book and resets smoke's two static positions. The helpers start the
 * activity, read the current destination's label, collect the RecyclerView rows and tap views, and
 * each advances the main looper by 100 ms so posted work settles. The tests cover the catalogue
 * list, liking from the list, favourites and details, the download-then-install flow, recreation
 * and back handling.
 */
package rtx.sha.dersmn16

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import io.paperdb.Paper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The catalogue as the app parses it from JSON. The tests index it 0 and 1 and expect Creeper
     * House, then Sky Island.
     */
    private val catalogue = BigUtilsCjClass.getBigModsSmokeFromJson(context)

    @Before
    fun noLikes() {
        Paper.init(context)
        // Likes stored by one test would otherwise still be in Paper's default book for the next,
        // and would change both the icons and the favourites list.
        Paper.book().destroy()
        // These positions are static on smoke and outlive any single activity, so one test's
        // navigation could steer the next test's screens unless they are reset.
        smoke.bigModsSmokePos = 0
        smoke.favoriteBigModsSmokePos = 0
    }

    /**
     * 100 ms of simulated time runs posts delayed by less than that. Longer delays, such as the
     * download delay, need their own idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun start(): smoke = Robolectric.buildActivity(smoke::class.java).setup().get().also { idle() }

    private fun smoke.screen() =
        Navigation.findNavController(this, R.id.host_big_navigation_smoke).currentDestination!!.label.toString()

    /**
     * Only rows the RecyclerView has laid out are its children. The tests rely on this covering
     * the whole two-mod catalogue.
     */
    private fun smoke.items(): List<View> {
        val recycler = findViewById<RecyclerView>(R.id.big_recycler_smoke_view)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The drawable shadow remembers which resource id a drawable came from, so the like state can
     * be compared by id instead of by pixels.
     */
    private fun View.drawableId(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    /**
     * With no id, the view itself is clicked. Each tap then idles so that navigation and adapter
     * updates land before the next check.
     */
    private fun View.tap(id: Int = View.NO_ID) = (if (id == View.NO_ID) this else findViewById(id)).performClick().also { idle() }

    private fun smoke.tap(id: Int) = findViewById<View>(id).tap()

    private fun smoke.details(position: Int): View {
        items()[position].tap()
        assertEquals("DetailFragment", screen())
        // Returns the root view, so later lookups search the whole detail screen and not only the
        // title.
        return findViewById<View>(R.id.big_text_smoke_titile).rootView
    }

    @Test
    fun theModsListShowsTheCatalogue() {
        val items = start().items()
        assertEquals(listOf("Creeper House", "Sky Island"), items.map { it.text(R.id.big_text_smoke_view_title) })
        assertEquals(catalogue.map { it.big_smoke_description_mod_cj }, items.map { it.text(R.id.big_text_smoke_view_desc) })
        items.forEach { assertNotNull(it.findViewById<ImageView>(R.id.big_image_smoke_preview).drawable) }
    }

    @Test
    fun aLikeFromTheListIsStoredAndSurvivesANewScreen() {
        start().items()[0].tap(R.id.big_image_smoke_like)
        // The like is written to the repository at once, not merely shown on the icon.
        assertTrue(BigDatabaseSmokeRepository.checkBigModSmokeIsLiked(catalogue[0]))

        // A fresh activity rebuilds the list, so these icons come from storage and not from the
        // earlier screen.
        val again = start().items()
        assertEquals(R.drawable.big_icon_mod_liked, again[0].drawableId(R.id.big_image_smoke_like))
        assertEquals(R.drawable.big_icon_mod_disliked, again[1].drawableId(R.id.big_image_smoke_like))
        again[0].tap(R.id.big_image_smoke_like)
        assertEquals(R.drawable.big_icon_mod_disliked, again[0].drawableId(R.id.big_image_smoke_like))
        assertFalse(BigDatabaseSmokeRepository.checkBigModSmokeIsLiked(catalogue[0]))
    }

    @Test
    fun theLikeStatesAndTheModImagesShowInTheirOwnColours() {
        val like = listOf(R.drawable.big_icon_mod_liked, R.drawable.big_icon_mod_disliked)
            .map { (context.getDrawable(it) as GradientDrawable).color!!.defaultColor }
        // Both like colours must be fully opaque and differ from each other, or the two states
        // could not be told apart.
        like.forEach { assertEquals(0xFF, Color.alpha(it)) }
        assertNotEquals(like[0], like[1])
        // Each mod image is read from the assets folder mixed, under the file name its catalogue
        // entry carries, and the two first pixels must differ.
        val images = catalogue.map { BitmapFactory.decodeStream(context.assets.open("mixed/" + it.big_smoke_image_name_cj)) }
        images.forEach { assertTrue(it.width > 1 && Color.alpha(it.getPixel(0, 0)) == 0xFF) }
        assertNotEquals(images[0].getPixel(0, 0), images[1].getPixel(0, 0))
    }

    @Test
    fun theFavouritesTabShowsTheLikedModsUntilTheyAreUnliked() {
        val activity = start()
        activity.items()[1].tap(R.id.big_image_smoke_like)
        activity.tap(R.id.big_smoke_favorites_top_button)
        assertEquals("SecondFragment", activity.screen())
        val favourite = activity.items().single()
        assertEquals("Sky Island", favourite.text(R.id.big_text_smoke_view_title))
        assertNotNull(favourite.findViewById<ImageView>(R.id.big_image_smoke_preview).drawable)
        assertEquals(Color.BLACK, activity.findViewById<TextView>(R.id.big_smoke_favorites_top_button).currentTextColor)
        assertEquals(Color.parseColor("#90608B"), activity.findViewById<TextView>(R.id.big_smoke_mods_top_button).currentTextColor)

        favourite.tap(R.id.big_image_smoke_like)
        // Unliking inside favourites removes the row at once. With only one like made, that also
        // leaves the repository empty.
        assertTrue(activity.items().isEmpty())
        assertTrue(BigDatabaseSmokeRepository.getBigAllSmokeModsFromStorageDb().isEmpty())

        activity.tap(R.id.big_smoke_mods_top_button)
        assertEquals("FirstFragment", activity.screen())
        assertEquals(2, activity.items().size)
        assertEquals(Color.BLACK, activity.findViewById<TextView>(R.id.big_smoke_mods_top_button).currentTextColor)
    }

    @Test
    fun detailsFromTheModsListShowTheModAndToggleItsLike() {
        val activity = start()
        val details = activity.details(1)
        assertEquals("Sky Island", details.text(R.id.big_text_smoke_titile))
        assertEquals(catalogue[1].big_smoke_description_mod_cj, details.text(R.id.big_text_smoke_description))
        // The detail pager holds a single page for this mod.
        assertEquals(1, details.findViewById<ViewPager>(R.id.big_view_smoke_pager).adapter!!.count)
        assertNotNull(details.findViewById<ImageView>(R.id.big_image_smoke_details))

        details.tap(R.id.big_button_smoke_add)
        assertTrue(BigDatabaseSmokeRepository.checkBigModSmokeIsLiked(catalogue[1]))
        details.tap(R.id.big_button_smoke_add)
        assertFalse(BigDatabaseSmokeRepository.checkBigModSmokeIsLiked(catalogue[1]))

        // A sentinel value, so the check below proves that going back resets the position to 0.
        smoke.bigModsSmokePos = 300
        details.tap(R.id.big_iamge_smoke_back)
        assertEquals("FirstFragment", activity.screen())
        assertEquals(0, smoke.bigModsSmokePos)
    }

    @Test
    fun detailsFromFavouritesOpenTheModAtItsCataloguePosition() {
        // Liked before start, so favourites shows only Sky Island at row 0. Its details must still
        // show the liked icon, although its catalogue position is 1.
        BigDatabaseSmokeRepository.bigAddSmokeItem(catalogue[1])
        val activity = start()
        activity.tap(R.id.big_smoke_favorites_top_button)
        val details = activity.details(0)
        assertEquals("Sky Island", details.text(R.id.big_text_smoke_titile))
        assertEquals(R.drawable.big_icon_mod_liked, details.drawableId(R.id.big_button_smoke_add))
    }

    @Test
    fun downloadThenInstallHandsTheAddOnToMinecraftOrItsStorePage() {
        val activity = start()
        val details = activity.details(0)
        val button = details.findViewById<TextView>(R.id.big_download_smoke_button)
        assertEquals(activity.getString(R.string.download), button.text.toString())
        button.tap()
        assertEquals(activity.getString(R.string.downloading), button.text.toString())
        // Advancing the clock by the download delay changes the label to install without a real
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BIG_DELAY_SMOKE_DOWNLOAD))
        assertEquals(activity.getString(R.string.install), button.text.toString())

        button.tap()
        val store = shadowOf(activity).nextStartedActivity
        // With the package targeted below still absent, install opens the store link and copies
        // the add-on byte for byte into the app's external files folder.
        assertEquals(Uri.parse(BIG_PLAY_SMOKE_LINK), store.data)
        val copy = File(activity.getExternalFilesDir(""), "creeper_house.mcaddon")
        assertArrayEquals(activity.assets.open("mixed/creeper_house.mcaddon").readBytes(), copy.readBytes())

        // Once that package counts as installed, install sends a VIEW intent for the copied file
        // through the app's file provider, under mods/.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.mojang.minecraftpe" })
        button.tap()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("content://$BIG_FILE_SMOKE_PROVIDER/mods/creeper_house.mcaddon", open.data.toString())
    }

    @Test
    fun detailsSurviveTheScreenBeingRecreated() {
        val screen = Robolectric.buildActivity(smoke::class.java).setup()
        idle()
        screen.get().details(1)
        // recreate destroys and rebuilds the activity. The restored navigation state must bring
        // back DetailFragment for Sky Island with its image.
        val again = screen.recreate().get().also { idle() }
        assertEquals("DetailFragment", again.screen())
        assertEquals("Sky Island", again.findViewById<TextView>(R.id.big_text_smoke_titile).text.toString())
        assertNotNull(again.findViewById<ImageView>(R.id.big_image_smoke_details))
    }

    @Test
    fun backClosesTheAppFromTheListsAndResetsThePositionFromDetails() {
        val mods = start()
        // Back on either list finishes the activity instead of moving between tabs.
        mods.onBackPressed()
        assertTrue(mods.isFinishing)

        val favourites = start()
        favourites.tap(R.id.big_smoke_favorites_top_button)
        favourites.onBackPressed()
        assertTrue(favourites.isFinishing)

        val details = start()
        details.details(0).tap(R.id.big_download_smoke_button)
        // Back from details while a download is still pending. After the download delay has
        // passed, the position is 0, the list is showing and the activity stays open.
        smoke.bigModsSmokePos = 300
        details.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BIG_DELAY_SMOKE_DOWNLOAD))
        assertEquals(0, smoke.bigModsSmokePos)
        assertEquals("FirstFragment", details.screen())
        assertFalse(details.isFinishing)
    }
}
