/*
 * Success observer for one LiveRoomDataLoader material request: it wraps the MaterialResourceInfo
 * in a SUCCESS ResourceResult with no message and posts it through the loader only if requestId
 * still matches the loader's counter, so results of superseded requests are dropped.
 */
package com.galtavik.happy.module.live;

import com.galtavik.happy.model.MaterialResourceInfo;

import java.util.concurrent.atomic.AtomicInteger;

import resource.ResourceLoader;
import resource.ResourceResult;
import resource.ResultStatus;
import svga.MediaCoder;

public final class MaterialSuccessConsumer extends MediaCoder {
    public final LiveRoomDataLoader loader;
    public final int requestId;

    public MaterialSuccessConsumer(LiveRoomDataLoader loader, int requestId) {
        this.loader = loader;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object obj) {
        // The cast relies on the upstream map producing a MaterialResourceInfo.
        MaterialResourceInfo materialResourceInfo = (MaterialResourceInfo) obj;
        ResourceResult resourceResult = new ResourceResult(ResultStatus.SUCCESS, materialResourceInfo, null);
        ResourceLoader resourceLoader = this.loader;
        AtomicInteger requestCounter = resourceLoader.requestCounter;
        // Only the most recent request publishes its result.
        if (requestCounter.get() != this.requestId) {
            requestCounter.get();
        } else {
            resourceLoader.postResult(resourceResult);
        }
    }
}
