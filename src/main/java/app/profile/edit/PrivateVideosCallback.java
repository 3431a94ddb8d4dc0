/*
 * Loads the private video list into the fragment. The list is converted into the vCard's private
 * video array, and each video is added to the video view. A failed request changes nothing.
 */
package app.profile.edit;

import co.weldania.core.types.AnchorVideoInfo;

import com.galtavik.happy.module.api.ApiCallback;

import java.util.List;

public final class PrivateVideosCallback implements ApiCallback {
    public final UserProfileEditFragment fragment;

    public PrivateVideosCallback(UserProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        List videos = (List) result;
        UserProfileEditFragment page = this.fragment;
        page.vCard.privateVideos = UserProfileEditFragment.toVideoInfoArray(videos);
        for (AnchorVideoInfo video : (List<AnchorVideoInfo>) videos) {
            page.binding.videoView.addBitmap(video.a, video);
        }
    }

    @Override
    public void onFail(String msg) {
    }
}
