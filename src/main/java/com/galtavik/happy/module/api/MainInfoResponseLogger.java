/*
 * A consumer of main-info responses that calls toString on each non-null response and skips null
 * ones.
 */
package com.galtavik.happy.module.api;

import io.reactivex.functions.Consumer;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

class MainInfoResponseLogger implements Consumer<VCProto.MainInfoResponse> {
    @Override
    public void accept(VCProto.MainInfoResponse response) throws Exception {
        if (response != null) {
            response.toString();
        }
    }
}
