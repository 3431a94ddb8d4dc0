/*
 * Finishes the activity on click, without the completion check used on the anchor screen.
 */
package app.profile.edit;

import android.view.View;

/**
 * Back on the user's profile-edit toolbar closes the screen.
 */
public final class UserEditBackClickListener implements View.OnClickListener {
    public final UserEditFragment fragment;

    public UserEditBackClickListener(UserEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity is null once the fragment is detached.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
