/*
 * ResourceLoader whose loaderType picks what loadData fetches: type 0 maps a just(requestId)
 * stream through MaterialResourceLoader and reports through the success and error consumers, while
 * any other type subscribes on the io scheduler to the online-count request and observes on the
 * main thread.
 */
package com.galtavik.happy.module.live;

import app.chat.util.ChatHelper;
import app.dispatch2.DispatchListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import resource.ResourceLoader;

public final class LiveRoomDataLoader extends ResourceLoader {
    public static LiveRoomDataLoader instance;
    public final int loaderType;

    public LiveRoomDataLoader(int loaderType) {
        super();
        this.loaderType = loaderType;
    }

    @Override
    public final void loadData(int requestId) {
        switch (this.loaderType) {
            case 0:
                // The requestId travels into both consumers so that each can drop its result once
                // a newer request has started.
                Observable<Integer> mediaSource = Observable.just(requestId);
                MaterialResourceLoader materialResourceLoader = new MaterialResourceLoader();
                com.bumptech.glide.g.j(mediaSource.map(materialResourceLoader), new MaterialSuccessConsumer(this, requestId), new ChatLoadErrorConsumer(this, requestId));
                return;
            default:
                ChatHelper.getWebIqService().getOnlineNum().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DispatchListener(this, 9));
                return;
        }
    }
}
