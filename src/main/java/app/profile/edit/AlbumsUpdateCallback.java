/*
 * fragment.profile holds the last saved albums and fragment.vCard the edited copy. Whichever way
 * the request ends, the two are brought back in line.
 */
package app.profile.edit;

import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.ApiCallback;

import java.util.List;

/**
 * Result of saving the anchor's album list: success commits it to the profile, failure puts the
 * profile's albums back into the vCard.
 */
public final class AlbumsUpdateCallback implements ApiCallback {
    public final UserProfileEditFragment fragment;
    public final List albums;

    public AlbumsUpdateCallback(UserProfileEditFragment fragment, List albums) {
        this.fragment = fragment;
        this.albums = albums;
    }

    @Override
    public void onSuccess(Object result) {
        UserProfileEditFragment fragment = this.fragment;
        fragment.hideLoading();
        // The list sent with the request becomes the saved one.
        fragment.profile.setAlbums(albums);
        fragment.setResultOk();
        UserProfileEditFragment.showEditSuccess(fragment);
        fragment.hasPendingUpload = true;
    }

    @Override
    public void onFail(String msg) {
        UserProfileEditFragment fragment = this.fragment;
        fragment.hideLoading();
        List<String> saved = fragment.profile.getAlbums();
        // The saved albums overwrite the failed edit. For example, three saved albums give a
        // three-element array, and a null list gives an empty array.
        fragment.vCard.albums = saved == null ? new String[0] : saved.toArray(new String[saved.size()]);
        Toast.makeText(fragment.getActivity(), R.string.save_fail, Toast.LENGTH_SHORT).show();
    }
}
