/*
 * Robolectric tests for the freedom launcher. It fills a loading bar and then opens either the
 * bluejay paywall or smoke, depending on whether PlayStore holds a purchase. launch alternates
 * real sleeps with looper idles, because idling alone does not bring the next screen. Once a
 * screen opens, it checks that the bar is full and that the launcher is finishing.
 */
package rtx.sha.dersmn16

import android.os.Looper
import android.widget.ProgressBar
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FreedomTest {
    @Before
    fun emptyStore() {
        PlayStore.products.clear()
        PlayStore.purchases.clear()
    }

    /** Runs the launcher until its loading bar is full and it has opened the next screen. */
    private fun launch(): String {
        val activity = Robolectric.buildActivity(freedom::class.java).setup().get()
        // A 20-second wall-clock cap. If nothing has started by then, next stays null and the
        // checks below fail the test.
        val deadline = System.currentTimeMillis() + 20_000
        var next = shadowOf(activity).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            // The sleep lets real time pass between idles, and each idle runs whatever the main
            // looper has queued by then.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }
        val bar = activity.findViewById<ProgressBar>(R.id.big_smoke_and_big_progress_bar)
        assertEquals(100, bar.progress)
        assertEquals(true, activity.isFinishing)
        return next.component!!.className
    }

    @Test
    fun withoutSubscriptionTheLoadingBarOpensThePaywall() {
        assertEquals(bluejay::class.java.name, launch())
    }

    @Test
    fun aPurchaseOfThisPackageOpensTheMainScreen() {
        // With an empty store the launcher goes to bluejay. This single purchase of the app's own
        // package is what switches the target to smoke.
        PlayStore.purchases.add(
            Purchase("""{"productId":"evangelion","packageName":"rtx.sha.dersmn16","purchaseToken":"t1"}""", "")
        )
        assertEquals(smoke::class.java.name, launch())
    }
}
