/*
 * Gates entry to the smoke activity behind a subscription bought through the Google Play Billing
 * Library. onCreate wires the click listeners and connects the BillingClient. If an existing
 * myCoolIdentifier purchase is found after a successful setup, the user skips straight on;
 * otherwise the blocker is hidden and the price is loaded into the disclaimers. The continue tap
 * starts a purchase only once myFirstSku is stored. A matching purchase result is acknowledged
 * before onAcknowledgePurchaseResponse moves on. The activity is itself both listeners, so these
 * callbacks share myFirstSku and myPurchase.
 */
package rtx.sha.dersmn16

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import pl.droidsonroids.gif.GifImageView

class bluejay : AppCompatActivity(), View.OnClickListener, PurchasesUpdatedListener,
    AcknowledgePurchaseResponseListener {

    /**
     * Compared with each BillingResult's responseCode; 0 is the billing library's OK code, so any
     * other code counts as failure.
     */
    private var OK = 0                  // billing response state

    lateinit var myFirstBilling : BillingClient
    /**
     * Stays null until updatePrices finds the matching SKU; continueButtonClicked uses this to
     * choose between launching the flow and showing a toast.
     */
    private var myFirstSku : SkuDetails? = null              // represent our "Product"
    /**
     * Set only by checkPurchasesList and read by onPurchasesUpdated for the purchase token to
     * acknowledge.
     */
    private var myPurchase : Purchase? = null        // data of current successful purchasing

    private val skuType = BillingClient.SkuType.SUBS        // google billing product type
    private val myCoolIdentifier = "evangelion"            // exclusive identifier

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate( savedInstanceState )
        setContentView( R.layout.activity_billing_page )
        setupListeners() ;
        setupBillingClient()
    }

    private fun setupBillingClient() {

        // setListener(this) routes purchase updates from the billing flow to onPurchasesUpdated.
        myFirstBilling = BillingClient
            .newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        myFirstBilling.startConnection(object : BillingClientStateListener {

            override fun onBillingServiceDisconnected() {}
            override fun onBillingSetupFinished(billingResult  : BillingResult) {
                // On a non-OK setup result neither branch runs, so the blocker stays visible; the
                // previous-purchase check comes first so a returning subscriber skips the billing
                // page.
                if (checkBillingResult(billingResult)) {
                    if (checkPreviousTransactions()) {
                        startSplashActivity()
                    } else showBillingPage()
                }
            }
        })
    }

    private fun showBillingPage() {
        // method hide blocker and update pricing conditions on billing layout screenview
        findViewById<FrameLayout>(R.id.blocker).run {
            visibility = View.GONE
        }
        updatePrices()
    }

    private fun updatePrices() {
        myFirstBilling.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder()
                .setType(skuType)
                .setSkusList(listOf(myCoolIdentifier))
                .build(), object : SkuDetailsResponseListener {
            override fun onSkuDetailsResponse(
                billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?
            ) {
                // Each matching entry is stored, and its localized price replaces the literal
                // "25.99$" in both disclaimer strings, e.g. a returned price of €4.99 appears
                // where 25.99$ was.
                if (checkBillingResult(billingResult) && skuDetailsList != null) {
                    for (details in skuDetailsList) {
                        if (details.sku == myCoolIdentifier) {
                            myFirstSku = details
                            findViewById<TextView>(R.id.main_disclaimer_text_view).text =
                                resources.getString(R.string.primary_billing_disclaimer_text)
                                .replace("25.99$", myFirstSku!!.price)
                            findViewById<TextView>(R.id.sec_disclaimer_text_view).text =
                                resources.getString(R.string.sec_billing_disclaimer_text)
                                    .replace("25.99$", myFirstSku!!.price)
                        }
                    }
                }
            }
        })
    }

    private fun checkPreviousTransactions(): Boolean {

        // True means a held purchase of the subscription type has the myCoolIdentifier sku; a null
        // list or no match gives false.
        val purchasesList = myFirstBilling.queryPurchases(skuType).purchasesList
        if (purchasesList != null) {
            for (purchase in purchasesList) {
                if (purchase.sku == myCoolIdentifier) {
                    return true
                }

            }
        }

        return false

    }

    private fun setupListeners() {
        findViewById<TextView>(R.id.privacy_policy_text).setOnClickListener(this)
        findViewById<TextView>(R.id.terms_of_use_text).setOnClickListener(this)
        findViewById<GifImageView>(R.id.animated_text).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when ( v?.id ) {
            R.id.privacy_policy_text -> privacyPolicyClick()            // PRIVACY POLICY CLICK
            R.id.terms_of_use_text -> termOfUseClick()                  // TERMS OF USE CLICK
            R.id.animated_text -> continueButtonClicked()               // CONTINUE BTN
        }
    }

    private fun continueButtonClicked() {
        // myFirstSku is filled only by a successful price query, so a tap before that response
        // arrives, or after a failed one, shows the toast instead.
        if (myFirstSku != null) launchBill() else {
        showToast(resources.getString(R.string.my_sku_is_empty))            // if it is empty
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT)
            .show()
    }

    private fun launchBill() {

        var flowParams : BillingFlowParams

        flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(myFirstSku!!)
            .build()

        // The outcome arrives later in onPurchasesUpdated, not as a return value here.
        myFirstBilling.launchBillingFlow( this, flowParams )

    }

    private fun termOfUseClick() {
        val link = "https://docs.example/document/terms-of-use"
        openBrowser( Uri.parse( link ) )
    }

    private fun openBrowser(link : Uri) {
                                                                    // browser request
        startActivity( Intent( Intent.ACTION_VIEW, link ) )
    }

    private fun privacyPolicyClick() {
        // Policy Data Resource

        val link = "https://docs.example/document/privacy-policy"
        openBrowser( Uri.parse( link ) )
    }

    override fun onPurchasesUpdated(billingResult  : BillingResult,
          purchases: MutableList<Purchase>?) {

        when {
            // && evaluates checkPurchasesList only after an OK result, and that call sets
            // myPurchase as a side effect, which the non-null assertion below depends on.
            checkBillingResult( billingResult ) && checkPurchasesList( purchases ) -> {

                val params = AcknowledgePurchaseParams
                    .newBuilder()                       // params set for acknowledge cheking
                    .setPurchaseToken( myPurchase!!.purchaseToken )
                             // valid identificator. is received during the purchase process
                    .build()

                myFirstBilling.acknowledgePurchase( params, this)
            }
        }
    }

    private fun checkPurchasesList(purchases: MutableList<Purchase>?) : Boolean {

        // Returns on the first entry with a matching sku, so with several matches only the first
        // becomes myPurchase.
        if (purchases != null) {
                for (purchase in purchases) {       // sycle of purchasing list check
                    if (purchase.sku == myCoolIdentifier) {
                        myPurchase = purchase                            // mine is current
                        return true
                    }
                }
            }

        return false

    }

    private fun checkBillingResult(billingResult  : BillingResult) : Boolean {
        return billingResult!!.responseCode == OK
    }

    override fun onAcknowledgePurchaseResponse
        (billingResult: BillingResult) {
        when (checkBillingResult( billingResult )) {
            // Only an OK acknowledgement moves on; any other code leaves the user on the billing
            // page.
            true -> startSplashActivity()
            else -> {}
        }
    }

    private fun startSplashActivity() {
        startActivity( Intent( this, smoke::class.java ) )
        // finish removes the billing page from the back stack, so back from the next activity does
        // not return here.
        finish()
    }

    private fun displayVideo() {
        val videoPath = "android.resource://$packageName/${R.raw.billing_video}"
        val videoURI = Uri.parse(videoPath)
        findViewById<VideoView>(R.id.video).setVideoURI(videoURI)
        // Looping is enabled once the player is prepared, so the video restarts when it ends.
        findViewById<VideoView>(R.id.video).setOnPreparedListener { player -> player.isLooping = true }
        findViewById<VideoView>(R.id.video).start()
    }

    override fun onResume() {
        // Calling displayVideo here restarts the video each time the activity returns to the
        // foreground.
        super.onResume()
        displayVideo()
    }
}
