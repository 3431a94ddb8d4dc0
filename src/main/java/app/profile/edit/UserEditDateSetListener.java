package app.profile.edit;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.galtavik.happy.model.UserProfile;

/**
 * Saves the picked birthday as field type 4. DatePicker months are zero-based and Birthday months
 * one-based.
 */
public final class UserEditDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final UserEditFragment fragment;

    public UserEditDateSetListener(UserEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        fragment.updateField(4, new UserProfile.Birthday(year, month + 1, dayOfMonth));
    }
}
