package app.profile;

import android.view.View;

import app.databinding.ReportFormBinding;

/**
 * Click on the complete-profile form: kind 0 is the nickname's clear button, which empties the
 * nickname so the form is checked again.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileAgeFragment fragment;
    public final int kind;

    public ProfileClickListener(ProfileAgeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ReportFormBinding binding = fragment.binding;
        if (binding != null) {
            binding.inputEdit.setText("");
        }
    }
}
