/*
 * Receives the result of loading a chat entry's icon data and builds the entry view for it. Kind 0
 * inflates the video chat entry layout and any other kind the message layout; both reset the
 * presenter's flags, attach a click listener and pass everything to ChatEntryPresenter.showEntry.
 * On failure it sets the presenter's dismissed flag back to false, undoing what attach set before
 * the load.
 */
package app.callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.account2.SessionManager;
import app.activity.LoadCallback;
import databinding.ChatMessageEntryBinding;
import databinding.VideoChatEntryBinding;
import props.PropSelectListener;
import app.chat.report.ActionClickListener;
import result.LoadResult;

import com.topu.livechat.R;

public final class EntryIconCallback implements LoadCallback {

    public final ChatEntryPresenter presenter;

    public final ViewGroup parent;

    public final Activity activity;

    public final PropSelectListener entryData;

    public final String url;

    /**
     * 0 picks the video layout; any other value picks the message layout.
     */
    public final int kind;

    public EntryIconCallback(ChatEntryPresenter presenter, ViewGroup parent, Activity activity, PropSelectListener entryData, String url, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.parent = parent;
        this.activity = activity;
        this.entryData = entryData;
        this.url = url;
    }

    @Override
    public final void onSuccess(LoadResult result) {
        switch (kind) {
            case 0:
                ChatEntryPresenter videoPresenter = presenter;
                videoPresenter.getClass();
                // Only non-anchors get a tip, so only they start with animating set, and the
                // request gate starts open.
                videoPresenter.animating = !SessionManager.isAnchor();
                videoPresenter.intervalElapsed = true;

                VideoChatEntryBinding binding = (VideoChatEntryBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_video_chat_entry_icon,
                        parent, false);
                binding.setClickListener(new ActionClickListener(this, activity, entryData, 4));
                // url is the brief key passed from attach, which showEntry loads with Glide as the
                // icon.
                ChatEntryPresenter.showEntry(presenter, binding.chatEntryView, binding.badgeContainer, binding.getRoot(), binding.rootLayout, activity, entryData, binding, parent, result, url);
                return;

            default:
                ChatEntryPresenter messagePresenter = presenter;
                messagePresenter.getClass();
                messagePresenter.animating = !SessionManager.isAnchor();
                messagePresenter.intervalElapsed = true;

                ChatMessageEntryBinding messageBinding = (ChatMessageEntryBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_message_chat_entry_icon, parent, false);
                messageBinding.setClickListener(new ActionClickListener(this, activity, entryData, 5));
                ChatEntryPresenter.showEntry(presenter, messageBinding.chatEntryView, messageBinding.badgeContainer, messageBinding.getRoot(), messageBinding.rootLayout, activity, entryData, messageBinding, parent, result, url);
                break;
        }

    }

    @Override
    public final void onFailure(Throwable error) {

        // Every kind ends with dismissed false.
        switch (kind) {
            case 0:
                presenter.dismissed = false;
            default:
                presenter.dismissed = false;
        }

    }
}
