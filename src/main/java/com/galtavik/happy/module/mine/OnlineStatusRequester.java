/*
 * Turns a String[] of jids into the multi-online-status request from ApiProvider, passing null as
 * the first argument.
 */
package com.galtavik.happy.module.mine;

import com.galtavik.happy.module.api.ApiProvider;

public final class OnlineStatusRequester implements io.reactivex.functions.Function {

    @Override
    public final Object apply(Object jids) {
        return ApiProvider.requestMultiOnlineStatus(null, (String[]) jids);
    }
}
