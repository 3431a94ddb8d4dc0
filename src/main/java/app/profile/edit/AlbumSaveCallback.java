/*
 * Finishes an album save once the vCard update returns. On success it logs the photo list as JSON,
 * adds the newly uploaded URL to the album widget and flags a pending upload. On failure it logs
 * the message and shows an upload-failed toast. The loading dialog is hidden in both paths.
 */
package app.profile.edit;

import android.widget.Toast;

import app.analytics.EventTracker;

import com.google.gson.Gson;
import com.topu.livechat.R;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.ArrayList;

public final class AlbumSaveCallback implements ApiCallback {
    public final UserProfileEditFragment fragment;
    public final ArrayList photos;

    public AlbumSaveCallback(UserProfileEditFragment fragment, ArrayList photos) {
        this.fragment = fragment;
        this.photos = photos;
    }

    @Override
    public void onSuccess(Object result) {
        VCProto.UpdateVCardResponse response = (VCProto.UpdateVCardResponse) result;
        EventTracker.trackSuccess("event_edit_album_save", new Gson().toJson(photos));
        UserProfileEditFragment fragment = this.fragment;
        fragment.hideLoading();
        // pendingAlbumUploadUrl is stored by AlbumSaveFunction.apply before the update request, so
        // that mapping must already have run; the same URL fills both arguments.
        fragment.binding.album.addBitmap(fragment.pendingAlbumUploadUrl, fragment.pendingAlbumUploadUrl);
        fragment.binding.album.setTitleColor(R.color.message_title);
        UserProfileEditFragment.showEditSuccess(fragment);
        fragment.hasPendingUpload = true;
    }

    @Override
    public void onFail(String msg) {
        UserProfileEditFragment fragment = this.fragment;
        fragment.hideLoading();
        EventTracker.trackFailure("event_edit_album_save", msg);
        Toast.makeText(fragment.getActivity(), R.string.upload_fail, Toast.LENGTH_SHORT).show();
    }
}
