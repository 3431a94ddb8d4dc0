package app.profile.edit;

import co.weldania.core.types.AnchorVideoInfo;

import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.ui.widgets.AlbumViewBase;

import java.util.ArrayList;
import java.util.List;

import data.MessageWrapper;
import io.reactivex.functions.Function;

/**
 * Last step of a video upload: the thumbnail's url completes the fragment's videoInfo, which is
 * appended to the edited list (public for edit type 10, private otherwise) and saved in the vCard.
 */
public final class UploadedVideoFunction implements Function {
    public final UserProfileEditFragment fragment;

    public UploadedVideoFunction(UserProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        MessageWrapper thumbnail = (MessageWrapper) o;
        UserProfileEditFragment fragment = this.fragment;
        AnchorVideoInfo info = fragment.videoInfo;
        if (thumbnail != null) {
            info.a = thumbnail.url;
        }
        AlbumViewBase view = fragment.editType == 10 ? fragment.binding.publicVideoView : fragment.binding.videoView;
        List<AnchorVideoInfo> videos = new ArrayList<>();
        for (AlbumViewBase.AlbumItem item : AlbumViewBase.getAlbumItems(view)) {
            videos.add((AnchorVideoInfo) item.data);
        }
        videos.add(info);
        if (fragment.editType == 10) {
            fragment.vCard.publicVideos = UserProfileEditFragment.toVideoInfoArray(videos);
        } else {
            fragment.vCard.privateVideos = UserProfileEditFragment.toVideoInfoArray(videos);
        }
        return ApiProvider.requestUpdateVCard(fragment.vCard);
    }
}
