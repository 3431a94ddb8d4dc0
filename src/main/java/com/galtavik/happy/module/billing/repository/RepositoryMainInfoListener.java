/*
 * Callback that, on a main info response with status 1, rebuilds the SKU repository's cache and
 * then tells the repository's GooglePayChannel that main info was refreshed; null or other
 * statuses are ignored.
 */
package com.galtavik.happy.module.billing.repository;

import app.billing.purchase.GooglePayChannel;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.ResultCallback;

public final class RepositoryMainInfoListener implements ResultCallback {
    public final SkuRepository repository;

    public RepositoryMainInfoListener(SkuRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onResult(Object result) {
        VCProto.MainInfoResponse mainInfo = (VCProto.MainInfoResponse) result;
        if (mainInfo != null && mainInfo.status == 1) {
            // The rebuild comes first, so the listener is told only after skuCache holds the new
            // items.
            repository.refreshCache();
            GooglePayChannel listener = repository.listener;
            if (listener != null) {
                listener.onMainInfoRefreshed();
            }
        }
    }
}
