package com.galtavik.happy.module.billing.ui.intent

import android.content.DialogInterface
import disposables.DisposableTask
import billing.PaymentManager
import sdkinternal.SdkWebDialog

class IntentCancelListener(val owner: Any, val type: Int) : DialogInterface.OnCancelListener {

    /**
     * type decides what owner is cast to: 0 finishes the activity, 1 cancels the dialog, and
     * anything else disposes the pending tasks.
     */
    override fun onCancel(dialog: DialogInterface) {
        when (type) {
            0 -> (owner as IntentPaymentActivity).finish()
            1 -> (owner as SdkWebDialog).cancel()
            else -> (owner as PaymentManager).pendingDisposables.also { list ->
                    list.forEach { disposable -> (disposable as DisposableTask).dispose() }
                    // Clearing after disposing stops a later cancel from disposing the same tasks
                    // again.
                    list.clear()
                }
        }
    }
}
