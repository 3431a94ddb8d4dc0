/*
 * Keeps a nickname length counter and the form's validity in step with an edit field: after each
 * edit it writes the current length into hintText and asks the fragment to revalidate.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.topu.livechat.R;

import app.databinding.ReportFormBinding;

public final class NicknameTextWatcher implements TextWatcher {
    public final ReportFormBinding binding;
    public final ProfileAgeFragment fragment;

    public NicknameTextWatcher(ReportFormBinding binding, ProfileAgeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ReportFormBinding binding = this.binding;
        TextView hintText = binding.hintText;
        // A null Editable counts as length 0. The count fills the one format argument of
        // nickname_length_counter, so typing five characters passes 5.
        Object[] args = {s != null ? s.length() : 0};
        ProfileAgeFragment fragment = this.fragment;
        hintText.setText(fragment.getString(R.string.nickname_length_counter, args));
        fragment.validateForm();
    }
}
