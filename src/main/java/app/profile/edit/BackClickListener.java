package app.profile.edit;

import android.view.View;

/**
 * Back on the anchor's profile-edit toolbar: missing required fields are highlighted and confirmed
 * before the screen closes.
 */
public final class BackClickListener implements View.OnClickListener {
    public final UserProfileEditFragment fragment;

    public BackClickListener(UserProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.checkProfileCompletion();
    }
}
