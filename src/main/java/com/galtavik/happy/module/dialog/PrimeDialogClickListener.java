/*
 * Shared click handler for PrimeDialogFragment's three buttons, told apart by the action code: 0
 * and 1 only close the dialog, while any other value opens PrimeActivity and then closes it.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import com.galtavik.happy.module.mine.prime.PrimeActivity;

public final class PrimeDialogClickListener implements View.OnClickListener {

    public final int action;
    public final PrimeDialogFragment fragment;

    public PrimeDialogClickListener(PrimeDialogFragment fragment, int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
            case 1:
                // dismissAllowingStateLoss lets a click close the dialog even after the host has
                // saved its state, where dismiss() would throw.
                this.fragment.dismissAllowingStateLoss();
                break;
            default:
                PrimeDialogFragment primeDialogFragment = this.fragment;

                PrimeActivity.start(primeDialogFragment.getContext(), "home_prompt", "match");
                primeDialogFragment.dismissAllowingStateLoss();
                break;
        }
    }
}
