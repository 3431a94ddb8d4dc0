/*
 * Each type refreshes different UI from the text. Types 0 to 2 show the current length in a
 * counter on one of three complaint and report dialogs. Type 3 switches the chat send button
 * background. Types 4 and 5 re-filter the city or country list after each edit. Any other type
 * keeps MiTextEditActivity within its length limit and sets its confirm button. beforeTextChanged
 * does nothing for any type.
 */
package com.galtavik.happy.module.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ChatInputBinding2;
import app.databinding.ProfileEditBinding3;
import app.databinding.SearchListBinding;
import app.databinding.SearchListBinding2;
import app.databinding.ToolbarInputBinding;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.fragment.ComplainDialog;
import com.galtavik.happy.module.live.view.VideoChatInputView;
import com.galtavik.happy.module.mine.edit.MiSelectCitiesActivity;
import com.galtavik.happy.module.mine.edit.MiSelectCountryActivity;
import com.galtavik.happy.module.mine.edit.MiTextEditActivity;

/**
 * Shared text watcher; {@code type} selects which screen {@code t} belongs to.
 */
public final class InputWatcher implements TextWatcher {
    /**
     * type must match the class of t. A mismatch throws ClassCastException on the first edit.
     */
    public final int type;
    public final Object t;

    public InputWatcher(Object obj, int type) {
        this.type = type;
        this.t = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Only types 4 and 5 act after the change. Types 0 to 3 and the default case do their work
        // in onTextChanged.
        int type = this.type;
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
            case 4:
                int unusedCities = MiSelectCitiesActivity.DEFAULT_VALUE;
                MiSelectCitiesActivity miSelectCitiesActivity = (MiSelectCitiesActivity) this.t;
                ((SearchListBinding) miSelectCitiesActivity.binding).searchInput.setDrawable();
                // The query is trimmed, so "  ab " filters the same as "ab", and whitespace-only
                // input filters with an empty string.
                miSelectCitiesActivity.filterCities(editable.toString().trim());
                return;
            case 5:
                int unusedCountries = MiSelectCountryActivity.DEFAULT_VALUE;
                MiSelectCountryActivity miSelectCountryActivity = (MiSelectCountryActivity) this.t;
                ((SearchListBinding2) miSelectCountryActivity.binding).searchInput.setDrawable();
                // The trimming rule is the same as for the city list.
                miSelectCountryActivity.filterCountries(editable.toString().trim());
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (this.type) {
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int type = this.type;
        switch (type) {
            case 0:
                ComplainDialogFragment complainDialogFragment = (ComplainDialogFragment) this.t;
                // The counter uses the raw length including spaces, so "hi " counts 3, even though
                // the submit path trims the description.
                complainDialogFragment.binding.labelView.setText(String.format(complainDialogFragment.getString(R.string.report_reason_max_count), Integer.valueOf(charSequence.length())));
                return;
            case 1:
                ReportDialogFragment reportDialogFragment = (ReportDialogFragment) this.t;
                // The report dialog gets the same counter in badgeView, using the untrimmed
                // length.
                reportDialogFragment.binding.badgeView.setText(String.format(reportDialogFragment.getString(R.string.report_reason_max_count), Integer.valueOf(charSequence.length())));
                return;
            case 2:
                int defaultCode = ComplainDialog.DEFAULT_CODE;
                ComplainDialog complainDialog = (ComplainDialog) this.t;
                ((ProfileEditBinding3) complainDialog.binding).titleView.setText(String.format(complainDialog.getString(R.string.report_reason_max_count), Integer.valueOf(charSequence.length())));
                return;
            case 3:
                VideoChatInputView videoChatInputView = (VideoChatInputView) this.t;
                ((ChatInputBinding2) videoChatInputView.binding).sendButton.setBackground(videoChatInputView.getResources().getDrawable(charSequence.length() > 0 ? R.drawable.bg_send_enable : R.drawable.bg_send));
                return;
            case 4:
            case 5:
                return;
            default:
                // Every type outside 0 to 5, whatever its value, is handled as MiTextEditActivity.
                MiTextEditActivity miTextEditActivity = (MiTextEditActivity) this.t;
                // A trailing newline is stripped instead of being accepted.
                if (charSequence.length() > 0 && charSequence.charAt(charSequence.length() - 1) == '\n') {
                    // For example, typing Enter after "abc" gives "abc\n", and
                    // setInitialText("abc") is called. This branch returns before the counter or
                    // confirm updates.
                    String text = charSequence.toString().substring(0, charSequence.length() - 1);
                    int unusedText = MiTextEditActivity.DEFAULT_VALUE;
                    miTextEditActivity.setInitialText(text);
                    return;
                }
                int length = charSequence.toString().length();
                // With limit 10, pasting 12 characters resets the text to its first 10. This
                // branch does not update the counter label itself.
                if (length > miTextEditActivity.limit) {
                    miTextEditActivity.setInitialText(charSequence.toString().substring(0, miTextEditActivity.limit));
                } else {
                    ((ToolbarInputBinding) miTextEditActivity.binding).title.setText(length + "/" + miTextEditActivity.limit);
                }
                ((ToolbarInputBinding) miTextEditActivity.binding).toolbar.setConfirmEnabled(!charSequence.toString().equals(miTextEditActivity.originalText));
                return;
        }
    }
}
