package com.galtavik.happy.ui.widgets;

import io.reactivex.functions.Function;
import com.galtavik.happy.module.live.LiveRoomUtils;
import gift.GiftIconResolver;

/**
 * Resolves an icon for the prop that LiveRoomUtils finds under the stored path.
 */
public final class LiveUrlFunction implements Function<String, String> {
    public final String path;

    public LiveUrlFunction(String ns) {
        path = ns;
    }

    // The argument is ignored; the lookup always uses the path given at construction.
    @Override
    public String apply(String id) {
        Object prop = LiveRoomUtils.findPropById(path);
        return GiftIconResolver.resolve(prop);
    }
}
