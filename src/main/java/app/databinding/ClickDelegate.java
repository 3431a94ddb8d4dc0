/*
 * Click listener whose only action is to dereference target, so a click throws
 * NullPointerException while target is null.
 */
package app.databinding;

import android.view.View;

import app.lifecycle2.BillingEntryHolder;

public final class ClickDelegate implements View.OnClickListener {
    public BillingEntryHolder target;

    @Override
    public void onClick(View v) {
        this.target.getClass();
    }
}
