package com.google.android.exoplayer2;

import android.content.Context;

import com.galtavik.happy.utility.CacheEntry;

import java.io.File;

import app.image2.ImageLoadRequest;
import app.zalrarix.ActionDispatcher;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import resource.ResourceType;

/**
 * The app's (not ExoPlayer's; moved here by the shrinker) gift-animation loader: turns a gift's
 * cached resource (CacheEntry: type, file) into an ImageLoadRequest for an image view. A WebP file
 * plays as a frame sequence; an SVGA file needs the svga part's parser, which fills source.
 */
public final class l_2 {
    public Context a;

    public Single<ImageLoadRequest> f(CacheEntry entry, ActionDispatcher callback) {
        return Single.fromCallable(() -> {
            File file = (File) entry.second;
            if (entry.first == ResourceType.SVGA) {
                ImageLoadRequest request = new ImageLoadRequest();
                request.callback = callback;
                return request;
            }
            return new ImageLoadRequest(file, callback);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
