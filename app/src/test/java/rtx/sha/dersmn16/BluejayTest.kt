/*
 * Robolectric tests for the bluejay paywall, run against PlayStore's lists of products and
 * purchases, which the billing client reads. Before each test both lists are emptied. Each test
 * then builds the activity and drains the main looper so that the billing client's posted answers
 * (connection, product lookup, purchase updates, acknowledgement) have run before any check. The
 * tests cover the price shown, the redirect to smoke when a purchase already exists, the three
 * outcomes of the continue button, the two link buttons and the looping background video.
 */
package rtx.sha.dersmn16

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class BluejayTest {
    /**
     * The billing client returns a product only if both its id and its type match the query, so
     * the paywall shows this price only if it asks for this id as a subscription.
     */
    private val subscription = """{"productId":"evangelion","type":"subs","price":"4.49 €"}"""
    /**
     * Its productId equals the subscription's, and that is the field launchBillingFlow matches to
     * report a paid flow; its token t1 is what acknowledgement looks up.
     */
    private val purchase = """{"productId":"evangelion","packageName":"rtx.sha.dersmn16","purchaseToken":"t1"}"""

    /**
     * PlayStore's lists are static and shared by every test in the JVM, so they must be emptied
     * before each test or purchases would leak between tests.
     */
    @Before
    fun emptyStore() {
        PlayStore.products.clear()
        PlayStore.purchases.clear()
    }

    private fun paywall(): bluejay {
        val activity = Robolectric.buildActivity(bluejay::class.java).setup().get()
        // Billing answers arrive as posts to the main looper. Idling runs them, so the paywall has
        // connected and queried before the test looks at it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun bluejay.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun bluejay.clickContinue() {
        findViewById<View>(R.id.animated_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onceConnectedThePaywallShowsTheStorePrice() {
        PlayStore.products.add(SkuDetails(subscription))
        val activity = paywall()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.blocker).visibility)
        for (id in listOf(R.id.main_disclaimer_text_view, R.id.sec_disclaimer_text_view)) {
            assertTrue(activity.text(id).contains("4.49 €"))
            assertFalse(activity.text(id).contains("25.99$"))
        }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aPreviousPurchaseGoesStraightToTheMainScreen() {
        // Present before launch, so queryPurchases returns it during startup and the paywall skips
        // straight to smoke.
        PlayStore.purchases.add(Purchase(purchase, ""))
        val activity = paywall()
        assertEquals(smoke::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun continueWithoutAProductShowsTheEmptyToast() {
        val activity = paywall()
        activity.clickContinue()
        assertEquals(activity.getString(R.string.my_sku_is_empty), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aCompletedPurchaseIsAcknowledgedAndOpensTheMainScreen() {
        PlayStore.products.add(SkuDetails(subscription))
        val activity = paywall()
        // Added only after launch, so the startup query finds nothing. The billing flow then finds
        // the purchase and posts OK with it, and acknowledgement matches its token.
        PlayStore.purchases.add(Purchase(purchase, ""))
        activity.clickContinue()
        assertEquals(smoke::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUnpaidBillingFlowStaysOnThePaywall() {
        PlayStore.products.add(SkuDetails(subscription))
        val activity = paywall()
        // With no purchase held, launchBillingFlow posts USER_CANCELED with a null list. The
        // paywall must neither navigate nor show a toast.
        activity.clickContinue()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyPolicyAndTermsOfUseOpenTheirLinks() {
        val activity = paywall()
        for ((id, page) in listOf(R.id.privacy_policy_text to "privacy-policy", R.id.terms_of_use_text to "terms-of-use")) {
            activity.findViewById<View>(id).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse("https://docs.example/document/$page"), intent.data)
        }
    }

    @Test
    fun theBackgroundVideoPlaysTheRawResourceInALoop() {
        val video = paywall().findViewById<VideoView>(R.id.video)
        assertEquals("android.resource://rtx.sha.dersmn16/${R.raw.billing_video}", shadowOf(video).videoURIString)
        assertEquals(ShadowVideoView.START, shadowOf(video).currentVideoState)
        val player = MediaPlayer()
        // The test calls the prepared listener by hand with its own player, to check that the
        // paywall turns looping on for whatever player it is given.
        shadowOf(video).onPreparedListener.onPrepared(player)
        assertTrue(player.isLooping)
    }
}
