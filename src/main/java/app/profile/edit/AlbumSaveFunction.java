/*
 * Maps a finished upload into the vCard update request. It records the uploaded URL on the
 * fragment, rebuilds the album array and returns the update call for the stream to continue with.
 */
package app.profile.edit;

import data.MessageWrapper;
import io.reactivex.functions.Function;
import com.galtavik.happy.module.api.ApiProvider;

import java.util.ArrayList;
import java.util.List;

public final class AlbumSaveFunction implements Function {
    public final UserProfileEditFragment fragment;
    public final ArrayList photos;

    public AlbumSaveFunction(UserProfileEditFragment fragment, ArrayList photos) {
        this.fragment = fragment;
        this.photos = photos;
    }

    @Override
    public final Object apply(Object o) {
        MessageWrapper message = (MessageWrapper) o;
        UserProfileEditFragment fragment = this.fragment;
        fragment.pendingAlbumUploadUrl = message.url;
        List<String> uploadedAlbums = fragment.binding.album.getDataList();
        ArrayList albums = photos;
        // The array holds the constructor's list first, then the album widget's current entries,
        // then the new URL; the passed list itself is mutated in place.
        albums.addAll(uploadedAlbums);
        albums.add(fragment.pendingAlbumUploadUrl);
        fragment.vCard.albums = (String[]) albums.toArray(new String[albums.size()]);
        return ApiProvider.requestUpdateVCard(fragment.vCard);
    }
}
