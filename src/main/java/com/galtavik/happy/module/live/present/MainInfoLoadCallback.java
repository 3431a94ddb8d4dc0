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
import flow.ImageLoadJob;
import flow.MediaUrlSource;
import tasks.FileUriUtils;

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
        // getClass() forces a NullPointerException here if the presenter is null.
        livePresenter.getClass();
        // The three lists are set up independently, in the same shape: a source, a mapper, a job,
        // then the job with two handlers. Each consumer reloads only its own view.
        EmojiListConsumer emojiConsumer = new EmojiListConsumer(livePresenter);
        MediaUrlSource emojiSource = FileUriUtils.create(MaterialType.EMOJI);
        BillingHelper emojiMapper = new BillingHelper(18);
        ImageLoadJob emojiJob = new ImageLoadJob(emojiSource, emojiMapper, 1);
        EventRouter emojiRouter = new EventRouter(emojiConsumer, 17);
        ActionDispatcher emojiDispatcher = new ActionDispatcher(emojiConsumer, 11);
        com.bumptech.glide.g.j(emojiJob, emojiRouter, emojiDispatcher);

        GiftListConsumer giftConsumer = new GiftListConsumer(livePresenter);
        // Gifts are the only list whose source is not built from a MaterialType.
        MediaUrlSource giftSource = FileUriUtils.create("");
        MultiTypeHandler giftMapper = new MultiTypeHandler(18);
        ImageLoadJob giftJob = new ImageLoadJob(giftSource, giftMapper, 1);
        CallbackDispatcher giftCallback = new CallbackDispatcher(giftConsumer, 16);
        TaskDispatcher giftDispatcher = new TaskDispatcher(giftConsumer, 13);
        com.bumptech.glide.g.j(giftJob, giftCallback, giftDispatcher);

        StickerListConsumer stickerConsumer = new StickerListConsumer(livePresenter);
        MediaUrlSource stickerSource = FileUriUtils.create(MaterialType.STICKER);
        // Stickers use MaterialSortMapper instead of a numbered mapper.
        MaterialSortMapper stickerMapper = new MaterialSortMapper();
        ImageLoadJob stickerJob = new ImageLoadJob(stickerSource, stickerMapper, 1);
        // Only the sticker path wraps its consumer in PresenterListConsumer, passing it before the
        // EventRouter.
        PresenterListConsumer stickerListConsumer = new PresenterListConsumer(stickerConsumer);
        EventRouter stickerRouter = new EventRouter(stickerConsumer, 18);
        com.bumptech.glide.g.j(stickerJob, stickerListConsumer, stickerRouter);
    }
}
