/*
 * Turns an array of jids into a multi online-status request; the input must be a String[].
 */
package com.galtavik.happy.module.mine;

import com.galtavik.happy.module.api.ApiProvider;

public final class OnlineStatusRequester2 implements io.reactivex.functions.Function {

    @Override
    public final Object apply(Object o) {
        return ApiProvider.requestMultiOnlineStatus(null, (String[]) o);
    }
}
