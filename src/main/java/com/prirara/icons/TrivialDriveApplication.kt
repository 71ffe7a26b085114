/*
 * The application builds one AppContainer on startup, which wires the billing data source and
 * repository to GlobalScope, and then starts the Mobile Ads SDK. The container also runs a
 * one-second countdown as a flow. Each tick decrements the shared countDown, so a later call
 * resumes from the remaining seconds. Each value is formatted as hours:minutes:seconds for onTick,
 * and onFinish runs when the flow completes or is cancelled.
 */
package com.prirara.icons

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.prirara.icons.billing.BillingDataSource
import com.prirara.icons.billing.TrivialDriveRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class TrivialDriveApplication: Application() {

    inner class AppContainer {
        private var globalCountdownJob: Job? = null

        private val applicationScope = GlobalScope

        /**
         * Remaining seconds, shared across countdown runs; 1800 formats as 00:30:00.
         */
        var countDown = 1800

        private val billingDataSource = BillingDataSource.getInstance(this@TrivialDriveApplication, applicationScope,
            TrivialDriveRepository.INAPP_SKUS, TrivialDriveRepository.SUBSCRIPTION_SKUS,
            TrivialDriveRepository.AUTO_CONSUME_SKUS)
        val trivialDriveRepository = TrivialDriveRepository(billingDataSource, applicationScope)


        fun countDownCoroutines(
            scope: CoroutineScope,
            onTick: (String) -> Unit,  //接口回调
            //可空的可选参数，计时结束时回调
            onFinish: (() -> Unit)? = null
        ): Job {
            val countDownFlow = flow {
                // The range includes 0, so a start of 1800 emits 1801 values, one per second.
                for (i in countDown downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }.flowOn(Dispatchers.Main)
                //onCompletion()在计时结束后调用
                .onCompletion {
                    onFinish?.invoke()

                }
                .onEach {
                    // Runs after each emit, so a restart begins one below the last value shown.
                    countDown --
                    // 回调给 UI 进行显示
                    onTick(sumSecondToTime(it))
                }

            globalCountdownJob = countDownFlow.launchIn(scope)
            return globalCountdownJob!!
        }

        internal fun sumSecondToTime(sumSecond: Int): String {
            val time =
                if (sumSecond<=0) "00:00:00"
                else {
                    val hour = sumSecond / 3600
                    val minute = (sumSecond-hour*3600)/60
                    // Example: 3725 gives hour 1, minute 2, second 5, which formats as "01:02:05".
                    val second = sumSecond - hour * 3600 -minute*60
                    String.format("%02d:%02d:%02d", hour, minute, second)
                }
            return time
        }

    }




    lateinit var appContainer: AppContainer


    override fun onCreate() {
        super.onCreate()
        // Must be assigned here before anything reads appContainer, because the lateinit property
        // throws if read earlier.
        appContainer = AppContainer()
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this) {}
    }

}
