package com.galtavik.happy.module.live;

import app.chat.util.ApiClient;
import callback.LoaderCallback;
import mainthread.MainThreadScheduler;
import pipeline.ImageLoadJob;
import pipeline.MediaUrlSource;
import resource.ResourceLoader;
import scheduler.SchedulerPool;
import source.FileUriUtils;

public final class LiveRoomDataLoader extends ResourceLoader {
    public static LiveRoomDataLoader sInstance;
    public final int loaderType;

    public LiveRoomDataLoader(int loaderType) {
        super();
        this.loaderType = loaderType;
    }

    @Override
    public final void loadData(int requestId) {
        // Type 0 loads sticker and filter materials and reports through consumers tagged with
        // requestId. Any other type fetches the online count on io and observes it on the main
        // thread.
        switch (this.loaderType) {
            case 0:
                MediaUrlSource mediaSource = FileUriUtils.toMediaSource(requestId);
                MaterialResourceLoader materialResourceLoader = new MaterialResourceLoader();
                com.bumptech.glide.g.j(new ImageLoadJob(mediaSource, materialResourceLoader, 1), new MaterialSuccessConsumer(this, requestId), new ChatLoadErrorConsumer(this, requestId));
                return;
            default:
                ApiClient.getService().getOnlineNum().observeOn(MainThreadScheduler.get()).subscribeOn(SchedulerPool.io).subscribe(new LoaderCallback(this, 9));
                return;
        }
    }
}
