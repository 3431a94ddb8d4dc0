/*
 * Mirrors the album listener for the cover video. Each list callback sets the fragment's shared
 * edit type to 11 before handing the videos to UserProfileEditFragment.updateVideos. Upload
 * progress becomes a 0 to 99 value for the fragment's label, and dismissal reopens the video
 * options dialog through DatabaseHolder with this listener.
 */
package app.profile.edit;

import app.callbacks.DatabaseHolder;
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener;
import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.BottomOptionsDialog;
import com.galtavik.happy.ui.widgets.ListDataCallback;

import java.util.Arrays;
import java.util.List;

public final class CoverPhotoListener implements UploadProgressListener, ListDataCallback {
    public final UserProfileEditFragment fragment;

    public CoverPhotoListener(UserProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded(List videos) {
        UserProfileEditFragment fragment = this.fragment;
        // Written on every callback because editType is shared with AlbumPhotoListener, which
        // writes 10.
        fragment.editType = 11;
        UserProfileEditFragment.updateVideos(fragment, videos);
    }

    @Override
    public void onDataChanged(List videos) {
        UserProfileEditFragment fragment = this.fragment;
        fragment.editType = 11;
        UserProfileEditFragment.updateVideos(fragment, videos);
    }

    @Override
    public void onUploadProgress(long uploaded, long total) {
        if (total <= 0L) {
            return;
        }
        // Caps at 99 when the upload completes; 300 of 600 gives 300*99/600 = 49. Totals of zero
        // or less return early, avoiding a division by zero.
        int progress = (int) (uploaded * 99L / total);
        fragment.updateProgress(progress);
    }

    @Override
    public void onDismiss() {
        UserProfileEditFragment fragment = this.fragment;
        fragment.editType = 11;
        List options = Arrays.asList(fragment.getResources().getStringArray(R.array.video_selections));
        BottomOptionsDialog dialog = new BottomOptionsDialog(fragment.getActivity(), options, new DatabaseHolder(this, options, 11));
        dialog.show();
    }
}
