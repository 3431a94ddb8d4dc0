package com.galtavik.happy.utility;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.text.TextUtils;

import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

import app.conversation.ConversationListFragment;
import app.databinding.EmptyListBinding2;
import app.jaltevia.AnchorApiCallback;
import app.jaltevia.JalteViaItem;
import app.rtc.ResultCallback;
import com.galtavik.rtc.apprtc.RtcClient;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import rtc.CallEventListener;
import rtc.EventHolder;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Shared small holder with an int kind (the shrinker merged several into one class):
 * <ul>
 * <li>a pair (first, second), e.g. a gift resource's type and its cached file;</li>
 * <li>getInstance(): the process-wide ringtone player (player, listener, release/reset);</li>
 * <li>kind 9: insets listener sizing a divider (second: its layout params) to the navigation bar;</li>
 * <li>kind 10: error consumer of a call-log upload (the log stays for the next upload);</li>
 * <li>kind 11: answer of the call's signalling connect (first: the RtcClient), told to its
 * listeners;</li>
 * <li>kind 13: emits the list position of the row with the fetched item's jid (first: the
 * AnchorApiCallback, second: the JalteViaItem), -1 when it is gone;</li>
 * <li>kind 21: hands a call's stats report to the consumer in second;</li>
 * <li>kind 28: completion of a conversation's deletion, which drops the row (second) from the list
 * of the ConversationListFragment (first).</li>
 * </ul>
 */
public final class CacheEntry implements OnApplyWindowInsetsListener, Consumer, Action, ResultCallback,
        ObservableOnSubscribe, RTCStatsCollectorCallback {
    private static CacheEntry instance;

    public final int kind;
    public Object first;
    public Object second;
    public Object player;
    public Object listener;

    public CacheEntry(Object first, Object second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    public CacheEntry(Object first, Object second, int kind, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    private CacheEntry() {
        this.kind = 0;
        this.listener = new MediaPlayerListener(this);
    }

    public static synchronized CacheEntry getInstance() {
        if (instance == null) instance = new CacheEntry();
        return instance;
    }

    /** Stops and frees the ringtone player, if one is playing. */
    public void release() {
        MediaPlayer mediaPlayer = (MediaPlayer) player;
        player = null;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // Not prepared yet: nothing was playing.
            }
            mediaPlayer.release();
        }
    }

    public void reset() { release(); }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) second;
        params.height = Math.max(1, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
        v.requestLayout();
        return insets;
    }

    @Override
    public void accept(Object value) {
        if (kind == 28) run();
        else if (value instanceof Throwable) ((Throwable) value).printStackTrace();
    }

    @Override
    public void run() {
        ConversationListFragment fragment = (ConversationListFragment) first;
        if (fragment.getAdapter() != null) fragment.removeItem(fragment.getAdapter().items.indexOf(second));
    }

    @Override
    public void onSuccess(Object result) {
        for (EventHolder holder : ((RtcClient) first).listeners) {
            CallEventListener listener = holder.client.listener;
            if (listener != null) listener.onServerConnected();
        }
    }

    @Override
    public void onFailure(Exception e) {
        RtcClient client = (RtcClient) first;
        for (EventHolder holder : client.listeners) {
            CallEventListener listener = holder.client.listener;
            if (listener != null) listener.onServerDisconnected("connect failed");
        }
        client.finish();
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        List items = ((EmptyListBinding2) ((AnchorApiCallback) first).fragment.binding).list.getAdapter().items;
        int position = -1;
        for (int i = 0; i < items.size() && position < 0; i++) {
            if (items.get(i) instanceof JalteViaItem && TextUtils.equals(((JalteViaItem) items.get(i)).jid, ((JalteViaItem) second).jid)) position = i;
        }
        emitter.onNext(position);
        emitter.onComplete();
    }

    @Override
    public void onStatsDelivered(RTCStatsReport report) {
        try {
            ((Consumer) second).accept(report);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
