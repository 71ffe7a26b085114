/*
 * Shows the subscription offer to users without an active subscription. The button starts a
 * purchase of dijia423 through the purchase view model, and a close icon appears after three
 * seconds. Billing states are watched per product id. A failed or cancelled main purchase opens a
 * discount dialog that can buy youhuihuodong423 or skip, and the final outcomes of both products
 * lead to the main screen. The dijia423 price is written into the bottom text.
 */
package com.prirara.icons.activity.guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.prirara.icons.R
import com.prirara.icons.TrivialDriveApplication
import com.prirara.icons.activity.MainActivity
import com.prirara.icons.billing.MakePurchaseViewModel
import com.prirara.icons.billing.BillingDataSource
import com.prirara.icons.fragment.SubOffDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider

class SubActivity : AppCompatActivity() {
    private var makePurchaseViewModel: MakePurchaseViewModel? = null
    /**
     * Called by the close icon, the dialog's skip callback and both billing observers, and
     * finishing keeps the offer page off the back stack.
     */
    internal fun goMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sub_activity)
        ImmersionBar.with(this, false)
            .statusBarView(R.id.status_view)
            .init()
        // 用于订阅和购买
        val repository =
            (application as TrivialDriveApplication).appContainer.trivialDriveRepository
        makePurchaseViewModel =
            ViewModelProvider(
                this,
                MakePurchaseViewModel.MakePurchaseViewModelFactory(repository)
            ).get(MakePurchaseViewModel::class.java)
        findViewById<View>(R.id.btn).setOnClickListener {
            // The outcome is not returned here but arrives through the getBillingState observer
            // for the same product id below.
            makePurchaseViewModel?.buySku(this, "dijia423")
        }
        val iv_close = findViewById<View>(R.id.iv_close)
        val tv_bottom = findViewById<TextView>(R.id.tv_bottom)
        iv_close.setOnClickListener {
            goMain()
        }
        // Shows the close icon after 3000 ms, and lifecycleScope cancels the delay if the activity
        // is destroyed sooner.
        lifecycleScope.launch {
            delay(3000)
            iv_close.visibility = View.VISIBLE
        }
        // With the activity as lifecycle owner, states arrive only while it is at least started,
        // and observation ends at destroy.
        makePurchaseViewModel?.getBillingState("dijia423")?.observe(this) {

            if (it == BillingDataSource.BillingState.STATE_FAIL
                || it == BillingDataSource.BillingState.STATE_USER_CANCEL
            ) {
                // The first callback buys youhuihuodong423 and the second goes to the main screen,
                // and every fail or cancel state delivered shows a new dialog.
                val dialogFragment =
                    SubOffDialogFragment({
                        makePurchaseViewModel?.buySku(this, "youhuihuodong423")
                    }, {
                        goMain()
                    })
                dialogFragment.show(supportFragmentManager, "EditNameDialog")
            }
            if (it == BillingDataSource.BillingState.STATE_SUCCESS) {
                goMain()
            }
        }
        // For the discount product, fail, cancel and success all end at the main screen, so no
        // second dialog can follow.
        makePurchaseViewModel?.getBillingState("youhuihuodong423")?.observe(this) {
            if (it == BillingDataSource.BillingState.STATE_FAIL
                || it == BillingDataSource.BillingState.STATE_USER_CANCEL
            ) {
                goMain()
            }
            if (it == BillingDataSource.BillingState.STATE_SUCCESS) {
                goMain()
            }
        }
        // Each price update is placed into the sub_string template with String.format, using the
        // default locale.
        makePurchaseViewModel?.getSkuDetails("dijia423")?.price?.observe(this) {
            val string = resources.getString(R.string.sub_string)
            tv_bottom.text = String.format(string, it);
        }
    }
}
