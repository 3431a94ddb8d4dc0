/*
 * Click handler that closes the host activity through the fragment's finishActivity, whatever view
 * was tapped.
 */
package app.profile.edit;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final UserProfileEditFragment fragment;

    public FragmentClickListener(UserProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finishActivity();
    }
}
