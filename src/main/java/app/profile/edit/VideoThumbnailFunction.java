package app.profile.edit;

import com.galtavik.happy.module.api.ApiHelper;

import java.io.File;

import data.MessageWrapper;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Middle step of an anchor video upload: the uploaded
 * video's url goes into the fragment's videoInfo, then the thumbnail is uploaded for
 * UploadedVideoFunction (an empty result when no thumbnail could be made).
 */
public final class VideoThumbnailFunction implements Function<MessageWrapper, Observable<MessageWrapper>> {
    public final UserProfileEditFragment fragment;
    public final File thumbnail;

    public VideoThumbnailFunction(UserProfileEditFragment fragment, File thumbnail) {
        this.fragment = fragment;
        this.thumbnail = thumbnail;
    }

    @Override
    public Observable<MessageWrapper> apply(MessageWrapper uploaded) {
        fragment.videoInfo.b = uploaded.url;
        if (thumbnail == null) {
            return Observable.just(new MessageWrapper((String) null));
        }
        return ApiHelper.uploadFile(thumbnail, null);
    }
}
