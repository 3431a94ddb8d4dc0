/*
 * Starts three separate jobs, one each for emojis, gifts and stickers. Each job maps an
 * Observable.just seed through its own mapper and is handed, together with two objects wrapping
 * that job's list consumer, to com.bumptech.glide.g.j. The three consumers share the one presenter
 * and each reloads a different view on its fragment binding.
 */
package com.galtavik.happy.module.live.present;

import com.galtavik.happy.model.MaterialType;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.live.MaterialSortMapper;
import com.galtavik.happy.module.live.PresenterListConsumer;
import com.galtavik.happy.module.notify.MultiTypeHandler;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.ResultCallback;
import com.galtavik.happy.utility.TaskDispatcher;

import app.analytics.EventRouter;
import app.zalrarix.ActionDispatcher;
import io.reactivex.Observable;

/**
 * Consumes a MainInfo server response by loading the emoji, gift and sticker
 * lists into the live fragment's views.
 */
public final class MainInfoLoadCallback implements ResultCallback {

    public final BaseLivePresenter presenter;

    public MainInfoLoadCallback(BaseLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object serverResponse) {
        VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) serverResponse;
        BaseLivePresenter livePresenter = this.presenter;
        // Called only for its effect: it throws NullPointerException before any job is built if
        // presenter is null.
        livePresenter.getClass();
        EmojiListConsumer emojiConsumer = new EmojiListConsumer(livePresenter);
        // The emoji job is seeded with MaterialType.EMOJI, and both the EventRouter and
        // ActionDispatcher passed with it wrap the same emojiConsumer.
        Observable emojiSource = Observable.just(MaterialType.EMOJI);
        BillingHelper emojiMapper = new BillingHelper(18);
        Observable emojiJob = emojiSource.map(emojiMapper);
        EventRouter emojiRouter = new EventRouter(emojiConsumer, 17);
        ActionDispatcher emojiDispatcher = new ActionDispatcher(emojiConsumer, 11);
        com.bumptech.glide.g.j(emojiJob, emojiRouter, emojiDispatcher);

        GiftListConsumer giftConsumer = new GiftListConsumer(livePresenter);
        // The gift job is seeded with a string rather than a MaterialType, and MultiTypeHandler
        // maps it; both handlers wrap giftConsumer.
        Observable giftSource = Observable.just("");
        MultiTypeHandler giftMapper = new MultiTypeHandler(18);
        Observable giftJob = giftSource.map(giftMapper);
        CallbackDispatcher giftCallback = new CallbackDispatcher(giftConsumer, 16);
        TaskDispatcher giftDispatcher = new TaskDispatcher(giftConsumer, 13);
        com.bumptech.glide.g.j(giftJob, giftCallback, giftDispatcher);

        StickerListConsumer stickerConsumer = new StickerListConsumer(livePresenter);
        Observable stickerSource = Observable.just(MaterialType.STICKER);
        MaterialSortMapper stickerMapper = new MaterialSortMapper();
        Observable stickerJob = stickerSource.map(stickerMapper);
        // The argument order differs from the other two jobs: here the consumer wrapper comes
        // second and the EventRouter third.
        PresenterListConsumer stickerListConsumer = new PresenterListConsumer(stickerConsumer);
        EventRouter stickerRouter = new EventRouter(stickerConsumer, 18);
        com.bumptech.glide.g.j(stickerJob, stickerListConsumer, stickerRouter);
    }
}
