/*
 * Shows a full-screen subscription offer that the user must act on. Tapping the subscribe row runs
 * block, and a close button appears only after three seconds; it dismisses the dialog and then
 * runs onCloseClick. While the dialog is shown, countdown text from the application container
 * streams into one label, and a product price observed from MakePurchaseViewModel fills the button
 * label. Both callbacks exist only in the instance, which is why a restored dialog dismisses
 * itself.
 */
package com.prirara.icons.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.prirara.icons.R
import com.prirara.icons.TrivialDriveApplication
import com.prirara.icons.billing.MakePurchaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubOffDialogFragment(var block: () -> Unit = {}, var onCloseClick: () -> Unit = {}) : DialogFragment() {

    private var makePurchaseViewModel: MakePurchaseViewModel? = null

    override fun isCancelable(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so the full-screen theme applies to
        // it.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
        // Restored after rotation, the dialog has lost its caller's actions, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_sub_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // status_view is handed to ImmersionBar as the status-bar spacer before init applies the
        // bar settings.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarView(view.findViewById(R.id.status_view))
        immersionBar.init()

        val close = view.findViewById<View>(R.id.close)
        val subBtn = view.findViewById<View>(R.id.ll_sub)
        val select2 = view.findViewById<TextView>(R.id.select_2)
        val btnPrice = view.findViewById<TextView>(R.id.btn_price)
        subBtn.setOnClickListener {
            block()
        }

        val applicationContext = context?.applicationContext
        val mShake: Animation =
            AnimationUtils.loadAnimation(applicationContext, R.anim.shake)
        subBtn.startAnimation(mShake)


        // The close button only appears after a short delay
        lifecycleScope.launch {
            // The wait runs in lifecycleScope, so it is cancelled if the fragment is destroyed
            // first. The close listener is only attached after the wait, so close cannot be tapped
            // early.
            delay(3000)
            close.visibility = View.VISIBLE
            close.setOnClickListener {
                dismissAllowingStateLoss()
                onCloseClick.invoke()
            }
        }
        (getContext()?.applicationContext as TrivialDriveApplication).appContainer.countDownCoroutines(
            lifecycleScope, onTick = {
                select2.text = it
            },
            onFinish = {

            }
        )

        context?.applicationContext?.let {
            val appContainer = (it as TrivialDriveApplication).appContainer
            val repository = appContainer.trivialDriveRepository
            makePurchaseViewModel =
                ViewModelProvider(
                    this,
                    MakePurchaseViewModel.MakePurchaseViewModelFactory(
                        repository
                    )
                )
                    .get(MakePurchaseViewModel::class.java)
            // The price LiveData is observed with the fragment as owner, and each emitted value is
            // put into the sub_string resource to form the button text. If getSkuDetails returns
            // null, no observer is added.
            makePurchaseViewModel?.getSkuDetails("youhuihuodong423")?.price?.observe(this) {
                val sub_string = resources.getString(R.string.sub_string)
                btnPrice.text = String.format(sub_string,it)
            }
        }
    }
}
