/*
 * Sits between the view model and BillingDataSource, mostly passing flows through. buySku picks an
 * upgrade SKU for the two subscription SKUs. getSubFlow merges their states into one flag. init
 * collects the consumed-purchase flow for as long as defaultScope lives.
 */
package com.prirara.icons.billing

import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class TrivialDriveRepository(
    private val billingDataSource: BillingDataSource,
    private val defaultScope: CoroutineScope
) {

    init {
        defaultScope.launch {
            // Runs for the life of defaultScope.
            billingDataSource.getConsumedPurchases().collect { list ->
                list.forEach {
                    when (it) {
                        SKU_GAS -> {
                        }
                    }
                }
            }
        }
    }

    // Each subscription SKU is bought as an upgrade from the other one
    fun buySku(activity: Activity, sku: String) {
        // Any other SKU is bought without replacing anything.
        val upgradeSku = when (sku) {
            SKU_SCEOND -> SKU_FIRST
            SKU_FIRST -> SKU_SCEOND
            else -> null
        }
        if (upgradeSku == null)
            billingDataSource.launchBillingFlow(activity, sku)
        else
            billingDataSource.launchBillingFlow(activity, sku, upgradeSku)
    }

    fun getBillingState(sku: String) = billingDataSource.getBillingFlow(sku)

    fun isPurchased(sku: String): Flow<Boolean> {
        return billingDataSource.isPurchased(sku)
    }

    suspend fun isSub(): Boolean {
        return billingDataSource.queryIsSub()
    }

    fun getSubFlow(): Flow<Boolean> {
        // True only when a subscription is acknowledged; a pending or unacknowledged one gives
        // false. The state flows give combine a first value at once.
        return billingDataSource.getSkuStateFlow(SKU_FIRST).combine(
            billingDataSource.getSkuStateFlow(SKU_SCEOND)) { state1, state2 ->
            state1 == BillingDataSource.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                    || state2 == BillingDataSource.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
        }
    }

    fun getSkuState(sku: String): Flow<BillingDataSource.SkuState> {
        return billingDataSource.getSkuStateFlow(sku)
    }

    suspend fun refreshPurchases() {
        billingDataSource.refreshPurchases()
    }

    /**
     * Registering this with a lifecycle makes BillingDataSource.onResume re-query details and
     * purchases.
     */
    fun getBillingLifecycleObserver(): LifecycleObserver = billingDataSource

    fun getSkuTitle(sku: String) = billingDataSource.getSkuTitle(sku)

    fun getSkuPrice(sku: String) = billingDataSource.getSkuPrice(sku)

    fun getSkuDescription(sku: String): Flow<String> {
        return billingDataSource.getSkuDescription(sku)
    }

    fun getBillingFlowInProcess() = billingDataSource.getBillingFlowInProcess()

    companion object {

        const val SKU_PREMIUM = "premium"
        const val SKU_GAS = "gas"
        const val SKU_FIRST = "dijia423"
        const val SKU_SCEOND = "youhuihuodong423"

        val TAG = TrivialDriveRepository::class.simpleName

        val INAPP_SKUS = arrayOf(SKU_PREMIUM, SKU_GAS)
        val SUBSCRIPTION_SKUS = arrayOf(SKU_FIRST, SKU_SCEOND)
        // Kept as arrays to match the Array parameters of BillingDataSource.getInstance.
        val AUTO_CONSUME_SKUS = arrayOf(SKU_GAS)

        const val GAS_TANK_MIN = 0
        const val GAS_TANK_MAX = 4
        const val GAS_TANK_INFINITE = 5
    }
}
