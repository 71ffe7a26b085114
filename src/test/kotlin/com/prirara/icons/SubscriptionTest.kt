/*
 * Covers the subscription screen, its offer dialog, and how delivered purchases change the
 * repository and lead to a pinned shortcut. Purchases are fed straight into BillingDataSource
 * through onPurchasesUpdated, so no Play connection is needed. AppTest clears that source after
 * each test, so each test starts unpaid.
 */
package com.prirara.icons

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.prirara.icons.activity.MainActivity
import com.prirara.icons.activity.guide.SubActivity
import com.prirara.icons.billing.BillingDataSource
import com.prirara.icons.fragment.SubOffDialogFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SubscriptionTest : AppTest() {

    private fun offerOf(sub: SubActivity) =
        sub.supportFragmentManager.findFragmentByTag("EditNameDialog") as SubOffDialogFragment?

    private fun failedBuy(): SubActivity = start<SubActivity>().also {
        // Here the buy fails, and the failure opens the offer.
        it.findViewById<View>(R.id.btn).performClick()
        idle()
    }

    @Test
    fun failedBuyOpensOfferWhoseBuyOpensMain() {
        val sub = failedBuy()
        val offer = offerOf(sub)!!
        // The offer's buy leads to main and finishes the subscription screen.
        offer.requireView().findViewById<View>(R.id.ll_sub).performClick()
        idle()
        assertTrue(sub.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(sub).nextStartedActivity.component!!.className)
    }

    @Test
    fun rotationWithTheOfferOpenClosesItAndKeepsTheBuyButton() {
        val screen = Robolectric.buildActivity(SubActivity::class.java).setup()
        screen.get().findViewById<View>(R.id.btn).performClick()
        idle()
        assertNotNull(offerOf(screen.get()))
        // Recreating drops the offer, but the buy button still works and opens a new one.
        val turned = screen.recreate().get()
        idle()
        assertNull(offerOf(turned))
        turned.findViewById<View>(R.id.btn).performClick()
        idle()
        assertNotNull(offerOf(turned))
    }

    @Test
    fun closeShowsAfterThreeSecondsAndOpensMain() {
        val sub = start<SubActivity>()
        val close = sub.findViewById<View>(R.id.iv_close)
        assertEquals(View.GONE, close.visibility)
        // The close button stays hidden until 3 seconds have passed.
        idleFor(3)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(sub).nextStartedActivity.component!!.className)
    }

    @Test
    fun offerIsFullScreenShakesCountsDownAndClosesAfterThreeSeconds() {
        val sub = failedBuy()
        val offer = offerOf(sub)!!
        val view = offer.requireView()
        // A full-screen style, so the dialog's window is not floating.
        assertEquals(R.style.Dialog_FullScreen, offer.theme)
        assertFalse(offer.requireDialog().window!!.isFloating)
        // ll_sub carries a running animation.
        assertNotNull(view.findViewById<View>(R.id.ll_sub).animation)
        // The offer counts down from 30 minutes, a second per tick.
        assertEquals("00:30:00", view.findViewById<TextView>(R.id.select_2).text.toString())
        idleFor(1)
        assertEquals("00:29:59", view.findViewById<TextView>(R.id.select_2).text.toString())
        val close = view.findViewById<View>(R.id.close)
        assertEquals(View.GONE, close.visibility)
        // With 3 seconds gone in all, the close button can be tapped.
        idleFor(2)
        close.performClick()
        idle()
        assertTrue(offerOf(sub) == null)
        assertEquals(MainActivity::class.java.name, shadowOf(sub).nextStartedActivity.component!!.className)
    }

    /** The purchase result as Play would deliver it; only this test's own call makes it paid. */
    fun deliverPurchase(sku: String, acknowledged: Boolean) {
        // A purchased item (purchaseState 1) in the JSON form that Purchase parses.
        val json = """{"productId":"$sku","purchaseToken":"token-$sku","purchaseState":1,"acknowledged":$acknowledged}"""
        // Reaches the source through getInstance, which returns the one the app made in this test.
        BillingDataSource.getInstance(app, GlobalScope, null, null, null).onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(json, "signature"))
        )
    }

    @Test
    fun subscribedOnlyOnceEitherSubscriptionIsAcknowledged() {
        val repository = app.appContainer.trivialDriveRepository
        val subscribed = { runBlocking { repository.getSubFlow().first() } }
        assertFalse(subscribed())
        // Unacknowledged: the item counts as purchased, but not yet as subscribed.
        deliverPurchase("dijia423", acknowledged = false)
        assertFalse(subscribed())
        assertTrue(runBlocking { repository.isPurchased("dijia423").first() })
        // An acknowledged purchase makes subscribed true.
        deliverPurchase("youhuihuodong423", acknowledged = true)
        assertTrue(subscribed())
    }

    @Test
    fun mainScreenBuyAndItsSuccessCreateTheShortcut() {
        val info = installLauncherApp()
        val main = startMain()
        chooseApp(main, info)
        chooseHotIcon(main, R.mipmap.theme_1_4)
        // tv_sub starts a buy, and nothing is pinned until a purchase arrives.
        main.findViewById<View>(R.id.tv_sub).performClick()
        idle()
        assertTrue(pinned().isEmpty())
        // The delivered purchase, though unacknowledged, makes main pin the pending shortcut.
        deliverPurchase("youhuihuodong423", acknowledged = false)
        idle()
        assertEquals(listOf("Example"), pinned())
    }
}
