package com.galtavik.happy.module.billing.ui.intent

import android.content.DialogInterface
import io.reactivex.disposables.Disposable
import billing.PaymentManager

class IntentCancelListener(val owner: Any, val type: Int) : DialogInterface.OnCancelListener {

    /**
     * type decides what owner is cast to: 0 finishes the activity, and anything else disposes the
     * pending tasks.
     */
    override fun onCancel(dialog: DialogInterface) {
        when (type) {
            0 -> (owner as IntentPaymentActivity).finish()
            else -> (owner as PaymentManager).pendingDisposables.also { list ->
                    list.forEach { disposable -> (disposable as Disposable).dispose() }
                    // Clearing after disposing stops a later cancel from disposing the same tasks
                    // again.
                    list.clear()
                }
        }
    }
}
