/*
 * Handles the two buttons on the account deletion screen. The mode given at construction picks the
 * action. Mode 0 closes the hosting activity. Any other mode opens a confirmation dialog whose
 * listener points back at the same fragment, so the dialog's confirm path can reach that fragment
 * later.
 */
package deleteaccount;

import android.os.Bundle;
import android.view.View;

import com.galtavik.happy.utility.SwitchDelegate;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int mode;
    public final DeleteAccountFragment fragment;

    public DeleteAccountClickListener(DeleteAccountFragment deleteAccountFragment, int i) {
        this.mode = i;
        this.fragment = deleteAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                DeleteAccountFragment deleteAccountFragment = fragment;
                // The activity is closed only while the fragment is still attached, so a click
                // arriving after detach does nothing.
                if (deleteAccountFragment.getActivity() != null && deleteAccountFragment.isAdded()) {
                    deleteAccountFragment.getActivity().finish();
                }
                break;
            default:
                DeleteAccountFragment deleteAccountFragment2 = fragment;
                Bundle bundle = new Bundle();
                DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog();
                deleteAccountDialog.setArguments(bundle);
                // When the user confirms, the dialog reads this delegate's target back as a
                // DeleteAccountFragment.
                deleteAccountDialog.listener = new SwitchDelegate(deleteAccountFragment2, 10);
                // Showing through the child fragment manager ties the dialog's lifetime to this
                // fragment rather than to the activity.
                deleteAccountDialog.show(deleteAccountFragment2.getChildFragmentManager(), "DeleteAccountFragment");
                break;
        }
    }
}
