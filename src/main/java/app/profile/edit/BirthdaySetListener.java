/*
 * Turns the date chosen in the picker into a UserProfile.Birthday and passes it to the fragment's
 * updateField.
 */
package app.profile.edit;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.galtavik.happy.model.UserProfile;

public final class BirthdaySetListener implements DatePickerDialog.OnDateSetListener {
    public final UserProfileEditFragment fragment;

    public BirthdaySetListener(UserProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months run 0 to 11, so March arrives as 2 and is stored as 3.
        UserProfile.Birthday birthday = new UserProfile.Birthday(year, month + 1, dayOfMonth);
        fragment.updateField(birthday);
    }
}
