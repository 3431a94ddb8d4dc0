/*
 * Serves the fragment's album-video editing. Each list callback tags the fragment with edit type
 * 10 before passing the videos to UserProfileEditFragment.updateVideos. Upload progress is scaled
 * for the fragment's label, and dismissal reopens the video options dialog with this listener
 * handed to DownloadHost.
 */
package app.profile.edit;

import download.DownloadHost;
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener;
import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.BottomOptionsDialog;
import com.galtavik.happy.ui.widgets.ListDataCallback;

import java.util.Arrays;
import java.util.List;

public final class AlbumPhotoListener implements UploadProgressListener, ListDataCallback {
    public final UserProfileEditFragment fragment;

    public AlbumPhotoListener(UserProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded(List videos) {
        UserProfileEditFragment fragment = this.fragment;
        // editType is shared fragment state that CoverPhotoListener sets to 11, so every callback
        // writes 10 again first.
        fragment.editType = 10;
        UserProfileEditFragment.updateVideos(fragment, videos);
    }

    @Override
    public void onDataChanged(List videos) {
        UserProfileEditFragment fragment = this.fragment;
        fragment.editType = 10;
        UserProfileEditFragment.updateVideos(fragment, videos);
    }

    @Override
    public void onUploadProgress(long uploaded, long total) {
        if (total <= 0L) {
            return;
        }
        // Tops out at 99 when uploaded equals total; for example, 512 of 1024 gives 512*99/1024 =
        // 49. Totals of zero or less return above, so there is no division by zero.
        int progress = (int) (uploaded * 99L / total);
        fragment.updateProgress(progress);
    }

    @Override
    public void onDismiss() {
        UserProfileEditFragment fragment = this.fragment;
        fragment.editType = 10;
        List list = Arrays.asList(fragment.getResources().getStringArray(R.array.video_selections));
        BottomOptionsDialog dialog = new BottomOptionsDialog(fragment.getActivity(), list, new DownloadHost(this, list, 8, false));
        dialog.show();
    }
}
