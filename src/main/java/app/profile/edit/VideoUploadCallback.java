/*
 * Ends the video upload chain after UploadedVideoFunction's vCard save. It reads the same
 * fragment.videoInfo that the earlier steps filled and makes the same editType choice of list.
 */
package app.profile.edit;

import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.ui.widgets.AlbumViewBase;

import app.analytics.EventTracker;

/**
 * Result of a video upload and save: the new video shows in its list, and the upload's duration
 * (from startTime, in ms) is tracked.
 */
public final class VideoUploadCallback implements ApiCallback {
    public final UserProfileEditFragment fragment;
    public final long startTime;

    public VideoUploadCallback(UserProfileEditFragment fragment, long startTime) {
        this.fragment = fragment;
        this.startTime = startTime;
    }

    @Override
    public void onSuccess(Object result) {
        UserProfileEditFragment fragment = this.fragment;
        fragment.hideLoading();
        // Edit type 10 picks the public list, as in UploadedVideoFunction, so the video appears in
        // the list it was saved to.
        AlbumViewBase view = fragment.editType == 10 ? fragment.binding.publicVideoView : fragment.binding.videoView;
        // videoInfo is the item's data, which UploadedVideoFunction reads back as AnchorVideoInfo
        // on the next upload.
        view.addBitmap(fragment.videoInfo.a, fragment.videoInfo);
        view.setTitleColor(R.color.message_title);
        // The elapsed time is sent as a string of milliseconds. For example, a startTime of 10000
        // and a current time of 14500 give "4500".
        EventTracker.trackSuccess("event_edit_video_save", String.valueOf(System.currentTimeMillis() - startTime));
        fragment.setResultOk();
        UserProfileEditFragment.showEditSuccess(fragment);
        fragment.hasPendingUpload = true;
    }

    @Override
    public void onFail(String msg) {
        UserProfileEditFragment fragment = this.fragment;
        fragment.hideLoading();
        // Only the failure message is tracked here; no duration is sent.
        EventTracker.trackFailure("event_edit_video_save", msg);
        Toast.makeText(fragment.getActivity(), R.string.upload_fail, Toast.LENGTH_SHORT).show();
    }
}
