package app.zalrarix;

import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;

import app.launch.EventCallback;
import app.launch.Launcher;

import android.view.View;

import com.galtavik.happy.ui.widgets.AlbumItemsClickListener;
import com.galtavik.happy.ui.widgets.AlbumViewBase;
import com.galtavik.happy.ui.widgets.ChatBarView;
import com.galtavik.happy.ui.widgets.SelectionListener;
import com.galtavik.happy.ui.widgets.like.LikeButton;
import com.galtavik.happy.ui.widgets.like.OnLikeListener;

import java.util.List;

/**
 * Holder used in two roles, told apart by its constructor: an animated frame sequence started as a
 * Launcher (ImageLoadRequest: the callback hears onComplete when the frames have played), and the
 * chat bar's follow button listener (ChatBarView: the button is disabled until setFollowResult,
 * then the screen's listener runs the request). animator is the running animation, if any. A third
 * role: the options of a tapped album item (AlbumItemsClickListener's BottomOptionsDialog).
 */
public final class IncludedLayouts implements Launcher, OnLikeListener, SelectionListener {
    public Object drawable;
    public FrameSequence sequence;
    public Object animator;
    public ChatBarView chatBar;
    public String targetJid;
    public OnLikeListener listener;
    public AlbumItemsClickListener albumClick;
    public View itemView;

    public IncludedLayouts(FrameSequenceDrawable drawable, FrameSequence sequence) {
        this.drawable = drawable;
        this.sequence = sequence;
    }

    public IncludedLayouts(ChatBarView chatBar, String targetJid, OnLikeListener listener) {
        this.chatBar = chatBar;
        this.targetJid = targetJid;
        this.listener = listener;
    }

    public IncludedLayouts(AlbumItemsClickListener albumClick, List<String> options, View itemView) {
        this.albumClick = albumClick;
        this.itemView = itemView;
    }

    /**
     * An option of the tapped album item: the first replaces it (it goes, and the album's add-item
     * listener offers a new one); the others (hidden for the last item when the album may not be
     * emptied) delete it. Either way the listener hears the changed list.
     */
    @Override
    public void onIndexSelected(int index) {
        AlbumViewBase album = albumClick.albumView;
        AlbumViewBase.getAlbumItems(album).remove(itemView.getTag());
        album.refresh();
        if (album.addItemListener != null) {
            album.addItemListener.onDataChanged(album.getDataList());
            if (index == 0) {
                album.addItemListener.onDismiss();
            }
        }
    }

    @Override
    public void attach(EventCallback callback) {
        ((FrameSequenceDrawable) drawable).setOnFinishedListener(finished -> {
            if (callback != null) {
                callback.onComplete();
            }
        });
    }

    @Override
    public void start() {
        ((FrameSequenceDrawable) drawable).start();
    }

    @Override
    public void onLiked(LikeButton likeButton) {
        chatBar.setFollowEnabled(false);
        if (listener != null) {
            listener.onLiked(likeButton);
        }
    }

    @Override
    public void onUnliked(LikeButton likeButton) {
        chatBar.setFollowEnabled(false);
        if (listener != null) {
            listener.onUnliked(likeButton);
        }
    }
}
