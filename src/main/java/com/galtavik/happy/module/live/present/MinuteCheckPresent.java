/*
 * Presenter that re-runs a call-length check once a minute for as long as it is started. start
 * runs onEnter at once; onEnter does the check and queues handler message 2 one minute out, and
 * handleMessage turns that message back into onEnter, so the loop keeps itself going until release
 * removes the pending message. Paid, non-banner gifts also have their icon downloaded when sent.
 */
package com.galtavik.happy.module.live.present;

import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.fragment.LiveVideoFragment;
import com.galtavik.happy.module.live.view.LiveRoomCallback;

import gift.GiftIconResolver;

import java.util.concurrent.TimeUnit;

import download.MaterialDownloader;

public class MinuteCheckPresent extends BaseLivePresenter {
    public MinuteCheckPresent(FragmentActivity activity, LiveVideoFragment fragment) {
        super(activity, fragment);
    }

    @Override
    public void onEnter() {
        if (enabled) {
            int i = getMaxCallSeconds();
            // The value from getMaxCallSeconds is treated as minutes below: 2 passes and
            // onProgress gets 120000 ms, while 3 is skipped.
            if (((long) i) <= 2 && !freeCallState.freeCallChecked) {
                LiveRoomCallback liveRoomCallback = this.liveFragment;
                liveRoomCallback.onPageChanged(i);
                liveRoomCallback.onProgress(TimeUnit.MINUTES.toMillis((long) i));
            }
        }
        // Check again every minute.
        this.handler.sendEmptyMessageDelayed(2, TimeUnit.MINUTES.toMillis(1));
    }

    @Override
    public final void release() {
        super.release();
        this.handler.removeMessages(2);
    }

    @Override
    public final void start() {
        super.start();
        onEnter();
    }

    @Override
    public final boolean handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what != 2) {
            return false;
        }
        // Dropping any queued copy before onEnter queues a new one keeps duplicate checks from
        // piling up.
        this.handler.removeMessages(2);
        onEnter();
        return true;
    }

    @Override
    public final void sendGiftMessage(VCProto.VPBProp prop, String nameStrAppendTxt, String giftId) {
        super.sendGiftMessage(prop, nameStrAppendTxt, giftId);
        if (!GiftIconResolver.isFreeGift(prop) && !GiftIconResolver.isBannerGift(prop)) {
            MaterialDownloader.getInstance().getClass();
            MaterialDownloader.download(GiftIconResolver.getIconUrl(prop));
        }
    }
}
