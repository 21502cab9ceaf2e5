/*
 * Shows a loading screen whose progress bar is stepped up by a background thread while a billing
 * client connects and checks subscriptions. The worker thread posts each new counter value to the
 * main thread through a Handler. When the bar reaches HUNDRED, the activity ends the billing
 * connection and leaves, either through Consts.startSmoke or by starting bluejay, depending on
 * BIG. BIG is set only in onBillingSetupFinished, so the route taken depends on whether setup has
 * finished before the bar fills.
 */
package rtx.sha.dersmn16

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

import rtx.sha.dersmn16.databinding.BigSmokeLoadingScreenBinding

class freedom : AppCompatActivity(), PurchasesUpdatedListener, BillingClientStateListener {
    private lateinit var bslsb: BigSmokeLoadingScreenBinding
    private var cjAndBigSmokeCounter = ZERO
    private lateinit var cjAndBigSmokeHandler: Handler
    private lateinit var billing: BillingClient
    /**
     * Becomes true when any subscription purchase returned at setup carries this app's package
     * name; it is read only when the bar reaches HUNDRED.
     */
    private var BIG = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bslsb = DataBindingUtil.setContentView(this, R.layout.big_smoke_loading_screen)
        // This activity is the purchase listener, so purchase updates arrive in
        // onPurchasesUpdated.
        billing = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()
        // Connection results come back asynchronously to onBillingSetupFinished or
        // onBillingServiceDisconnected; the progress thread starts without waiting for them.
        billing.startConnection(this)
        startBigSmokeThreadCj()
    }

    private fun startBigSmokeThreadCj() {
        cjAndBigSmokeHandler = Handler()
        Thread(object : Runnable {
            override fun run() {
                // Each pass adds ONE and then sleeps THIRDY milliseconds, so a full run lasts
                // about HUNDRED divided by ONE steps times that delay.
                while (cjAndBigSmokeCounter < HUNDRED) {
                    cjAndBigSmokeCounter += ONE
                    // View updates must run on the main thread, so each step is posted through the
                    // Handler created there.
                    cjAndBigSmokeHandler.post(object : Runnable {
                        override fun run() {
                            // The posted block reads the counter when it runs, not when it was
                            // posted.
                            bslsb.bigSmokeAndBigProgressBar.progress = cjAndBigSmokeCounter
                            if (bslsb.bigSmokeAndBigProgressBar.progress != HUNDRED) {
                                Log.d("bigSmoke", cjAndBigSmokeCounter.toString())
                            } else {
                                if (BIG) {
                                    billing.endConnection()
                                    Consts.startSmoke(this@freedom)
                                    finish()
                                } else {
                                    billing.endConnection()
                                    startActivity(Intent(this@freedom, bluejay::class.java))
                                    finish()
                                }
                            }
                        }
                    })
                    threadBigSleepSmokeCj()
                }
            }
        }).start()
    }

    fun threadBigSleepSmokeCj() {
        try {
            Thread.sleep(THIRDY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBillingSetupFinished(p0: BillingResult) {
        if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
            // The billing client is ready. You can query purchases here.
            val queryPurchases = billing.queryPurchases(BillingClient.SkuType.SUBS)
            val purchasesList = queryPurchases.purchasesList
            purchasesList?.let {
                for (i in it) {
                    // A null or empty list, or no matching purchase, leaves BIG false.
                    if (i.packageName == packageName) {
                        BIG = true
                    }
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        TODO("Not yet implemented")
    }

    override fun onPurchasesUpdated(
        p0: BillingResult,
        p1: MutableList<Purchase>?
    ) {
        TODO("Not yet implemented")
    }
}
