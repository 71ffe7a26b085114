/*
 * Exposes the repository's per-SKU details, purchase outcomes and subscription state to the UI as
 * LiveData, and forwards purchase requests. The factory builds it with a repository.
 */
package com.prirara.icons.billing

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData

class MakePurchaseViewModel(
    private val tdr: TrivialDriveRepository
) : ViewModel() {

    /**
     * Each call builds new LiveData from the repository flows; the values appear once SKU details
     * have been fetched.
     */
    class SkuDetails(sku: String, tdr: TrivialDriveRepository) {
        val sku = sku
        val title = tdr.getSkuTitle(sku).asLiveData()
        val description = tdr.getSkuDescription(sku).asLiveData()
        val price = tdr.getSkuPrice(sku).asLiveData()
    }

    fun getSkuDetails(sku: String) = MakePurchaseViewModel.SkuDetails(sku, tdr)

    /**
     * False when billing cannot answer or no known subscription is fully purchased.
     */
    suspend fun querySubAndWait() = tdr.isSub()

    fun buySku(activity: Activity, sku: String) {
        tdr.buySku(activity, sku)
    }

    /**
     * Null for a SKU billing does not know.
     */
    fun getBillingState(sku: String) = tdr.getBillingState(sku)?.asLiveData()

    fun getSubFlow() = tdr.getSubFlow().asLiveData()

    class MakePurchaseViewModelFactory(private val trivialDriveRepository: TrivialDriveRepository) :
        ViewModelProvider.Factory {
        // Any other class fails with IllegalArgumentException.
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MakePurchaseViewModel::class.java)) {
                return MakePurchaseViewModel(trivialDriveRepository) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    companion object {
        val TAG = "TrivialDrive:" + "MakePurchaseViewModel"
    }
}
