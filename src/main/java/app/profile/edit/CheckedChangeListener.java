/*
 * Saves the city selection through the fragment whenever the radio group's checked button changes,
 * whichever button it is.
 */
package app.profile.edit;

import android.widget.RadioGroup;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final UserProfileEditFragment fragment;

    public CheckedChangeListener(UserProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.saveCities();
    }
}
