/*
 * Handles a date chosen in the birthday picker: it stores and shows the formatted date on the
 * fragment, checks the age against the server clock and then revalidates the form.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.utility.DateTimeUtils;

import app.databinding.ReportFormBinding;

public final class BirthdayPickerListener implements DatePickerDialog.OnDateSetListener {
    public final ProfileAgeFragment dialog;

    public BirthdayPickerListener(ProfileAgeFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        ProfileAgeFragment dialog = this.dialog;
        // DatePicker months are 0-based, so month + 1 turns the picker's 0 into calendar month 1.
        UserProfile.Birthday birthday = new UserProfile.Birthday(year, month + 1, day);
        dialog.birthday = birthday.toFormatedString();
        ((ReportFormBinding) dialog.binding).countText.setText(dialog.birthday);
        int age = DateTimeUtils.yearsBetween(ProfileAgeFragment.getCurrentServerTime(), dialog.birthday);
        ((ReportFormBinding) dialog.binding).titleText.setVisibility(age < 18 ? 0 : 8);
        dialog.validateForm();
    }
}
