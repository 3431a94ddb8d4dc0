package com.galtavik.happy.module.rank;

import com.galtavik.happy.module.api.ApiProvider;

import ch.h_2;

/**
 * The input is cast to String[]. Any other type throws ClassCastException.
 */
public final class OnlineStatusRequester implements h_2 {

    @Override
    public final Object apply(Object o) {
        return ApiProvider.requestMultiOnlineStatus(null, (String[]) o);
    }
}
