/*
 * Turns the callbacks of one BillingClient into per-SKU state, details and outcome flows. A
 * successful connection runs querySkuDetails and then refreshPurchases in one coroutine. Every
 * purchase list goes through processPurchaseList, which sets states and launches acknowledge or
 * consume calls that update the states again when they succeed. launchBillingFlow records the SKU
 * it started in billingFlowSkus and raises billingFlowInProcess, and onPurchasesUpdated reads and
 * clears both to report the outcome. onResume reads the same flag and the details timestamp to
 * decide what to query again.
 */
package com.prirara.icons.billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Cap of the reconnect back-off. Delays double from one second (1, 2, 4 … 512 s), so the tenth
 * retry waits 512 s and the eleventh and later ones wait 900 s.
 */
private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15 * 60 * 1000L // 15 minutes
private const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L
/**
 * skuDetailsResponseTime starts at minus this value, so elapsedRealtime minus it always exceeds
 * this age and the first onResume check treats the details as stale.
 */
private const val SKU_DETAILS_REQUERY_TIME = 4 * 60 * 60 * 1000L // 4 hours

/**
 * Talks to Play Billing for a fixed set of SKUs and exposes what it learns as flows: the
 * state and details of each SKU, the outcome of each purchase flow, and consumed SKUs.
 *
 * There is one instance per process, made by [getInstance]. It connects on creation,
 * reconnects with a back-off when the service drops, and re-queries SKU details on resume
 * once they are older than [SKU_DETAILS_REQUERY_TIME].
 */
class BillingDataSource private constructor(
    application: Application,
    private val defaultScope: CoroutineScope,
    knownInappSKUs: Array<String>?,
    knownSubscriptionSKUs: Array<String>?,
    autoConsumeSKUs: Array<String>?
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * A bought SKU goes to PURCHASED and then to PURCHASED_AND_ACKNOWLEDGED once acknowledged; a
     * consumed SKU goes back to UNPURCHASED.
     */
    enum class SkuState {
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PENDING,
        SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    /**
     * Values emitted on billingFlowMap for each purchase flow.
     */
    enum class BillingState {
        STATE_SUCCESS,
        STATE_FAIL,
        STATE_USER_CANCEL
    }

    private val knownInappSKUs = knownInappSKUs?.toList() ?: emptyList()
    private val knownSubscriptionSKUs = knownSubscriptionSKUs?.toList() ?: emptyList()
    /**
     * Only SKUs also in the known lists can reach this set's check, because processPurchaseList
     * drops unknown SKUs first.
     */
    private val knownAutoConsumeSKUs = autoConsumeSKUs?.toSet() ?: emptySet()
    /**
     * The maps below are keyed by this list, so state updates and lookups ignore every other SKU.
     */
    private val allSKUs = this.knownInappSKUs + this.knownSubscriptionSKUs

    /**
     * One StateFlow per SKU, starting unpurchased, so a new collector gets the latest state at
     * once.
     */
    private val skuStateMap =
        allSKUs.associateWith { MutableStateFlow(SkuState.SKU_STATE_UNPURCHASED) }
    /**
     * Null until querySkuDetails stores details; skuDetailsFlow hides the null.
     */
    private val skuDetailsMap = allSKUs.associateWith { MutableStateFlow<SkuDetails?>(null) }

    /**
     * Outcomes of purchase flows. No replay: a new collector sees only outcomes that happen
     * after it starts collecting, never an old failure or success.
     */
    private val billingFlowMap = allSKUs.associateWith {
        // DROP_OLDEST with a buffer means tryEmit from a callback never fails: a slow collector
        // loses its oldest outcomes instead.
        MutableSharedFlow<BillingState>(
            extraBufferCapacity = 4, onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
    /**
     * SKU lists whose consumption succeeded; lists emitted while nobody collects are lost.
     */
    private val consumedPurchasesFlow = MutableSharedFlow<List<String>>(
        extraBufferCapacity = 4, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * True from just before launchBillingFlow until onPurchasesUpdated or a failure to start.
     */
    private val billingFlowInProcess = MutableStateFlow(false)

    /** SKUs of the purchase flow in progress, which its result is reported against. */
    @Volatile
    private var billingFlowSkus: List<String> = emptyList()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Delay of the next reconnect; doubled by each scheduleReconnect and reset by a successful
     * setup.
     */
    private var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
    /**
     * Written by the connection callbacks and read by onResume.
     */
    @Volatile
    private var billingSetupComplete = false
    /**
     * elapsedRealtime of the last query in which both SKU types succeeded.
     */
    @Volatile
    private var skuDetailsResponseTime = -SKU_DETAILS_REQUERY_TIME

    /**
     * enablePendingPurchases lets PENDING purchases reach this listener, where setSkuStates maps
     * them to SKU_STATE_PENDING.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        // The result arrives in onBillingSetupFinished or onBillingServiceDisconnected.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Resets the back-off so a later drop retries after one second again.
            reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
            billingSetupComplete = true
            // Details are queried before purchases, in order, in one coroutine.
            defaultScope.launch {
                querySkuDetails()
                refreshPurchases()
            }
        } else {
            // BILLING_UNAVAILABLE and the like do not get better by retrying; only a dropped
            // service does.
            billingSetupComplete = false
        }
    }

    override fun onBillingServiceDisconnected() {
        // Stops onResume from querying until a new setup succeeds.
        billingSetupComplete = false
        scheduleReconnect()
    }

    private fun scheduleReconnect() {
        // Posts one retry with the current delay, then doubles it for the next call; e.g. 4000 ms
        // becomes 8000 ms, 600000 ms becomes 900000 ms.
        handler.postDelayed({ billingClient.startConnection(this) }, reconnectMilliseconds)
        reconnectMilliseconds =
            (reconnectMilliseconds * 2).coerceAtMost(RECONNECT_TIMER_MAX_TIME_MILLISECONDS)
    }

    /**
     * A SKU not in the map gets a one-value flow of UNPURCHASED instead of null.
     */
    fun getSkuStateFlow(sku: String): Flow<SkuState> =
        skuStateMap[sku]?.asStateFlow() ?: flowOf(SkuState.SKU_STATE_UNPURCHASED)

    /**
     * PENDING counts as not purchased.
     */
    fun isPurchased(sku: String): Flow<Boolean> = getSkuStateFlow(sku).map { state ->
        state == SkuState.SKU_STATE_PURCHASED ||
            state == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    private fun skuDetailsFlow(sku: String): Flow<SkuDetails> =
        skuDetailsMap[sku]?.filterNotNull() ?: emptyFlow()

    fun getSkuTitle(sku: String): Flow<String> = skuDetailsFlow(sku).map { it.title }

    fun getSkuPrice(sku: String): Flow<String> = skuDetailsFlow(sku).map { it.price }

    fun getSkuDescription(sku: String): Flow<String> = skuDetailsFlow(sku).map { it.description }

    fun getConsumedPurchases(): Flow<List<String>> = consumedPurchasesFlow.asSharedFlow()

    /** Outcomes of the purchase flows of [sku] from now on; null for a SKU not known here. */
    fun getBillingFlow(sku: String): Flow<BillingState>? = billingFlowMap[sku]?.asSharedFlow()

    fun getBillingFlowInProcess(): Flow<Boolean> = billingFlowInProcess.asStateFlow()

    /**
     * One timestamp covers both types: if either query fails it is reset to stale, so the next
     * onResume retries both.
     */
    private suspend fun querySkuDetails() {
        val inappOk = querySkuDetails(BillingClient.SkuType.INAPP, knownInappSKUs)
        val subsOk = querySkuDetails(BillingClient.SkuType.SUBS, knownSubscriptionSKUs)
        skuDetailsResponseTime =
            if (inappOk && subsOk) SystemClock.elapsedRealtime() else -SKU_DETAILS_REQUERY_TIME
    }

    private suspend fun querySkuDetails(skuType: String, skus: List<String>): Boolean {
        // A type with no SKUs counts as success so it does not hold back the timestamp.
        if (skus.isEmpty()) return true
        if (!billingClient.isReady) return false
        val params = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skus).build()
        // The isActive check ignores a callback that arrives after the coroutine was cancelled; a
        // null result means a failed response and returns false.
        val detailsList = suspendCancellableCoroutine<List<SkuDetails>?> { cont ->
            billingClient.querySkuDetailsAsync(params) { billingResult, list ->
                val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                if (cont.isActive) cont.resume(if (ok) list.orEmpty() else null)
            }
        } ?: return false
        for (skuDetails in detailsList) {
            // Details for SKUs outside the map are dropped by the safe call.
            skuDetailsMap[skuDetails.sku]?.value = skuDetails
        }
        return true
    }

    /** The purchases of [skuType] held now, or null when billing cannot answer. */
    private suspend fun queryPurchases(skuType: String): List<Purchase>? {
        if (!billingClient.isReady) return null
        return try {
            suspendCancellableCoroutine { cont ->
                billingClient.queryPurchasesAsync(skuType) { billingResult, purchases ->
                    val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    if (cont.isActive) cont.resume(if (ok) purchases.orEmpty() else null)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Each type is handled on its own: a failed query leaves that type's states as they were, a
     * successful one also resets its missing SKUs.
     */
    suspend fun refreshPurchases() {
        queryPurchases(BillingClient.SkuType.INAPP)?.let {
            processPurchaseList(it, knownInappSKUs)
        }
        queryPurchases(BillingClient.SkuType.SUBS)?.let {
            processPurchaseList(it, knownSubscriptionSKUs)
        }
    }

    /** Whether a known subscription is purchased now; false when billing cannot tell. */
    suspend fun queryIsSub(): Boolean {
        // Reads the current purchases without touching skuStateMap; a pending subscription counts
        // as false.
        val purchases = queryPurchases(BillingClient.SkuType.SUBS) ?: return false
        return purchases.any { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                purchase.skus.any { it in knownSubscriptionSKUs }
        }
    }

    /**
     * Sets the state of every SKU in [purchases], acknowledging or consuming what needs it,
     * and marks the SKUs of [skusToUpdate] that are not among them as unpurchased.
     */
    private fun processPurchaseList(purchases: List<Purchase>, skusToUpdate: List<String>?) {
        // Known SKUs seen in any purchase, so the step at the end can reset the rest.
        val updatedSkus = HashSet<String>()
        for (purchase in purchases) {
            // A purchase may hold several SKUs; unknown ones are skipped.
            val knownSkus = purchase.skus.filter { it in skuStateMap }
            if (knownSkus.isEmpty()) continue
            updatedSkus.addAll(knownSkus)
            setSkuStates(knownSkus, purchase)
            // Only fully purchased items are acknowledged or consumed; pending ones wait for a
            // later update.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            // Consuming takes precedence when any SKU of the purchase is auto-consumed, whether it
            // is acknowledged or not.
            if (knownSkus.any { it in knownAutoConsumeSKUs }) {
                // Launched, so this method returns before the call ends and the state changes
                // later.
                defaultScope.launch { consumePurchase(purchase, knownSkus) }
            } else if (!purchase.isAcknowledged) {
                defaultScope.launch { acknowledgePurchase(purchase, knownSkus) }
            }
        }
        // A null list means the purchases may be partial, so nothing is reset. E.g. an INAPP query
        // holding only premium marks gas unpurchased.
        skusToUpdate?.filterNot { it in updatedSkus }?.forEach { sku ->
            skuStateMap[sku]?.value = SkuState.SKU_STATE_UNPURCHASED
        }
    }

    private fun setSkuStates(skus: List<String>, purchase: Purchase) {
        // PURCHASED splits on isAcknowledged; every other state, such as unspecified, maps to
        // UNPURCHASED.
        val state = when (purchase.purchaseState) {
            Purchase.PurchaseState.PENDING -> SkuState.SKU_STATE_PENDING
            Purchase.PurchaseState.PURCHASED ->
                if (purchase.isAcknowledged) SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                else SkuState.SKU_STATE_PURCHASED
            else -> SkuState.SKU_STATE_UNPURCHASED
        }
        skus.forEach { skuStateMap[it]?.value = state }
    }

    private suspend fun acknowledgePurchase(purchase: Purchase, skus: List<String>) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val billingResult = suspendCancellableCoroutine<BillingResult> { cont ->
            billingClient.acknowledgePurchase(params) { if (cont.isActive) cont.resume(it) }
        }
        // On failure the SKU stays PURCHASED and still unacknowledged, so the next
        // refreshPurchases tries again.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            skus.forEach {
                skuStateMap[it]?.value = SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
            }
        }
    }

    private suspend fun consumePurchase(purchase: Purchase, skus: List<String>) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        val billingResult = suspendCancellableCoroutine<BillingResult> { cont ->
            billingClient.consumeAsync(params) { result, _ ->
                if (cont.isActive) cont.resume(result)
            }
        }
        // On failure the SKU stays PURCHASED, so the next refreshPurchases tries to consume it
        // again.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            skus.forEach { skuStateMap[it]?.value = SkuState.SKU_STATE_UNPURCHASED }
            consumedPurchasesFlow.emit(skus)
        }
    }

    /**
     * Starts the purchase of [sku]; when one of [upgradeSkusVarargs] is held as a subscription,
     * the purchase replaces it. The outcome arrives on [getBillingFlow] of [sku]; a flow that
     * cannot start is reported there as [BillingState.STATE_FAIL].
     */
    fun launchBillingFlow(activity: Activity?, sku: String, vararg upgradeSkusVarargs: String) {
        // Details are only present after querySkuDetails has succeeded for this SKU.
        val skuDetails = skuDetailsMap[sku]?.value
        if (activity == null || skuDetails == null || !billingClient.isReady) {
            // An unknown SKU has no flow, so nothing is emitted.
            billingFlowMap[sku]?.tryEmit(BillingState.STATE_FAIL)
            return
        }
        // The SKU being bought is never treated as the one to replace.
        val upgradeSkus = upgradeSkusVarargs.filter { it != sku }
        defaultScope.launch {
            // If the query fails or no active subscription matches, the purchase goes ahead
            // without replacing anything.
            val oldPurchaseToken = if (upgradeSkus.isEmpty()) null else {
                queryPurchases(BillingClient.SkuType.SUBS)?.firstOrNull { purchase ->
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                        purchase.skus.any { it in upgradeSkus }
                }?.purchaseToken
            }
            // An exception while building or launching counts as not started.
            val started = try {
                val builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
                if (oldPurchaseToken != null) {
                    builder.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldSkuPurchaseToken(oldPurchaseToken)
                            .build()
                    )
                }
                val params = builder.build()
                withContext(Dispatchers.Main) {
                    // Set before launching so onPurchasesUpdated reports against this SKU.
                    billingFlowSkus = listOf(sku)
                    billingFlowInProcess.value = true
                    billingClient.launchBillingFlow(activity, params).responseCode ==
                        BillingClient.BillingResponseCode.OK
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            // Undoes the marks so onResume refreshes again and a later callback reports against
            // nothing.
            if (!started) {
                billingFlowSkus = emptyList()
                billingFlowInProcess.value = false
                billingFlowMap[sku]?.emit(BillingState.STATE_FAIL)
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Read and cleared so each flow's outcome is reported once; later callbacks without a flow
        // report only per-purchase success.
        val flowSkus = billingFlowSkus
        billingFlowSkus = emptyList()
        when (billingResult.responseCode) {
            // A pending purchase reports its success later, when it completes.
            BillingClient.BillingResponseCode.OK -> if (!purchases.isNullOrEmpty()) {
                // A null list because this callback may not hold every purchase, so no SKU is
                // reset.
                processPurchaseList(purchases, null)
                // Success is emitted per purchased SKU in the list, not per flow SKU; a purchase
                // still pending emits nothing yet.
                purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    .flatMap { it.skus }
                    .distinct()
                    .forEach { billingFlowMap[it]?.tryEmit(BillingState.STATE_SUCCESS) }
            } else {
                // OK with no purchases is reported as a failure of the flow's SKUs.
                flowSkus.forEach { billingFlowMap[it]?.tryEmit(BillingState.STATE_FAIL) }
            }
            BillingClient.BillingResponseCode.USER_CANCELED ->
                flowSkus.forEach { billingFlowMap[it]?.tryEmit(BillingState.STATE_USER_CANCEL) }
            else -> flowSkus.forEach { billingFlowMap[it]?.tryEmit(BillingState.STATE_FAIL) }
        }
        // Cleared in every branch.
        billingFlowInProcess.value = false
    }

    override fun onResume(owner: LifecycleOwner) {
        // Skips until a connection has succeeded.
        if (!billingSetupComplete) return
        defaultScope.launch {
            // E.g. details fetched five hours ago exceed the four-hour limit and are queried
            // again.
            if (SystemClock.elapsedRealtime() - skuDetailsResponseTime > SKU_DETAILS_REQUERY_TIME) {
                querySkuDetails()
            }
            // Purchases may have changed outside the app; skip while a flow reports its own.
            if (!billingFlowInProcess.value) refreshPurchases()
        }
    }

    companion object {
        @Volatile
        private var sInstance: BillingDataSource? = null

        fun getInstance(
            application: Application,
            defaultScope: CoroutineScope,
            knownInappSKUs: Array<String>?,
            knownSubscriptionSKUs: Array<String>?,
            autoConsumeSKUs: Array<String>?
        ): BillingDataSource = sInstance ?: synchronized(this) {
            sInstance ?: BillingDataSource(
                application, defaultScope, knownInappSKUs, knownSubscriptionSKUs, autoConsumeSKUs
            ).also { sInstance = it }
        }
    }
}
