/*
 * Checks a stored button id in a profile radio group, then reports it to the group's
 * checked-change listener, if one is set.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

public final class ProfileRadioCheckListener implements View.OnClickListener {
    public final ProfileRadioGroup radioGroup;
    public final int checkedId;

    public ProfileRadioCheckListener(ProfileRadioGroup profileRadioGroup, int i) {
        this.radioGroup = profileRadioGroup;
        this.checkedId = i;
    }

    @Override
    public void onClick(View view) {
        ProfileRadioGroup profileRadioGroup = this.radioGroup;
        int i = this.checkedId;
        profileRadioGroup.check(i);
        if (ProfileRadioGroup.getCheckedChangeListener(profileRadioGroup) != null) {
            // The group argument is null, so listeners must rely on the id alone.
            ProfileRadioGroup.getCheckedChangeListener(profileRadioGroup).onCheckedChanged(null, i);
        }
    }
}
