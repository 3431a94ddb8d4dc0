/*
 * One dismiss listener serving two targets, chosen by kind: a home activity whose user info is
 * reloaded, or a billing holder whose connection and progress dialog are released.
 */
package com.galtavik.happy.module.home;

import android.content.DialogInterface;

import com.galtavik.happy.utility.BillingProgressDialog;
import billing.BillingClient;
import billing.BillingHolder;

public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Selects the branch; the target's type must match it, because each branch casts target
     * without a check.
     */
    public final int kind;
    public final Object target;

    public DismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        Object target = this.target;
        // kind 0 reloads the home user info, any other kind releases the billing holder
        switch (kind) {
            case 0:
                int i2 = NewHomeActivity.REQUEST_CODE;
                ((NewHomeActivity) target).loadUserInfo();
                return;
        }
        {
            BillingHolder holder = (BillingHolder) target;
            // An error from ending the billing connection is ignored, so the dialog and fields
            // below are still cleared.
            try {
                BillingClient billingClient = (BillingClient) holder.client;
                if (billingClient != null) {
                    billingClient.endConnection();
                }
            } catch (Exception unused) {
            }
            BillingProgressDialog progressDialog = (BillingProgressDialog) holder.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismissDialog();
                progressDialog.dialog = null;
            }
            // Both fields are nulled even when endConnection threw or the client was already null.
            holder.client = null;
            holder.progressDialog = null;
            return;
        }
    }
}
