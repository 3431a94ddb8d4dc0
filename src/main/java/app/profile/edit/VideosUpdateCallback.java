/*
 * Handles the server's answer to saving the edited video list. Both outcomes first hide the
 * fragment's loading state. Success marks the result OK, shows the success message and flags a
 * pending upload, while failure only shows a short save-failed toast.
 */
package app.profile.edit;

import android.widget.Toast;

import co.weldania.core.types.AnchorVideoInfo;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.ApiCallback;

import java.util.List;

/**
 * Result of saving a video list (public for edit type 10, private otherwise): the public one also
 * becomes the profile's video.
 */
public final class VideosUpdateCallback implements ApiCallback {
    public final UserProfileEditFragment fragment;
    /**
     * A raw list whose first element is cast to AnchorVideoInfo when the edit type is 10.
     */
    public final List videos;

    public VideosUpdateCallback(UserProfileEditFragment fragment, List videos) {
        this.fragment = fragment;
        this.videos = videos;
    }

    @Override
    public void onSuccess(Object result) {
        UserProfileEditFragment fragment = this.fragment;
        fragment.hideLoading();
        if (fragment.editType == 10) {
            // An empty list clears the profile's video to null instead of calling get(0), which
            // would throw.
            fragment.profile.setVideo(videos.isEmpty() ? null : (AnchorVideoInfo) videos.get(0));
        }
        fragment.setResultOk();
        UserProfileEditFragment.showEditSuccess(fragment);
        fragment.hasPendingUpload = true;
    }

    @Override
    public void onFail(String msg) {
        UserProfileEditFragment fragment = this.fragment;
        fragment.hideLoading();
        Toast.makeText(fragment.getActivity(), R.string.save_fail, Toast.LENGTH_SHORT).show();
    }
}
