package download;

import android.os.Build;

import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.ui.widgets.SelectionListener;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;
import java.util.List;

import app.profile.edit.AlbumPhotoListener;
import app.profile.edit.UserEditFragment;
import app.profile.edit.UserProfileEditFragment;
import co.weldania.core.dao.User;
import data.MessageWrapper;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * The profile editors' option handlers, by kind: 8 the video row (0 record, 1 pick from the
 * gallery), 9 and 11 the avatar row of UserEditFragment and UserProfileEditFragment (0 camera,
 * 1 gallery); 12 maps an uploaded album photo to the user update that adds it to the albums.
 */
public final class DownloadHost implements SelectionListener, Function<MessageWrapper, CompletableSource> {
    public final Object target;
    public final List list;
    public final int kind;

    /** The boolean only tells this form apart from the others callers may use. */
    public DownloadHost(Object target, List list, int kind, boolean unused) {
        this.target = target;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void onIndexSelected(int index) {
        switch (kind) {
            case 8: {
                UserProfileEditFragment fragment = ((AlbumPhotoListener) target).fragment;
                if (index == 0) {
                    UserProfileEditFragment.openVideoRecorder(fragment);
                } else {
                    UIHelper.getVideoFromAlbum(fragment.getActivity());
                }
                break;
            }
            case 9: {
                UserEditFragment fragment = (UserEditFragment) target;
                if (index == 0) {
                    UserEditFragment.openCamera(fragment, false);
                } else {
                    pickPhoto(fragment.getActivity());
                }
                break;
            }
            default: {
                UserProfileEditFragment fragment = (UserProfileEditFragment) target;
                if (index == 0) {
                    UserProfileEditFragment.openCamera(fragment, false);
                } else {
                    pickPhoto(fragment.getActivity());
                }
            }
        }
    }

    private static void pickPhoto(android.app.Activity activity) {
        if (Build.VERSION.SDK_INT >= 33) {
            UIHelper.openPhotoSelector(activity);
        } else {
            UIHelper.getPhotoFromAlbum(activity);
        }
    }

    /** Kind 12: the uploaded photo's URL joins the user's albums (also recorded in list), then the user is pushed. */
    @Override
    public CompletableSource apply(MessageWrapper uploaded) {
        User user = ((UserEditFragment) target).user;
        List<String> albums = user.getAlbums() == null ? new ArrayList<>() : new ArrayList<>(user.getAlbums());
        albums.add(uploaded.url);
        user.setAlbums(albums);
        list.addAll(albums);
        return ApiHelper.updateUser();
    }
}
