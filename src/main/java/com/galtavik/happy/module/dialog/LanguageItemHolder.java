/*
 * Caches the name text and radio button of one language row, stored as the row view's tag by
 * LanguageListAdapter.
 */
package com.galtavik.happy.module.dialog;

import android.widget.RadioButton;
import android.widget.TextView;

public final class LanguageItemHolder {
    public TextView nameView;
    public RadioButton radioButton;
}
