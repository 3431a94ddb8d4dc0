/*
 * Plain holder for one payment choice: a selection flag, a label, an icon and a description.
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.graphics.drawable.Drawable;

public final class PaymentOption {
    public boolean selected;
    public String label;
    public Drawable icon;
    public String description;
}
