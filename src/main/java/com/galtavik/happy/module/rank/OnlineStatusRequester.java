/*
 * RxJava function that takes a String array and returns the ApiProvider multi-online-status
 * request for it, with null as the first argument.
 */
package com.galtavik.happy.module.rank;

import com.galtavik.happy.module.api.ApiProvider;

import io.reactivex.functions.Function;
public final class OnlineStatusRequester implements Function {

    @Override
    public final Object apply(Object o) {
        return ApiProvider.requestMultiOnlineStatus(null, (String[]) o);
    }
}
