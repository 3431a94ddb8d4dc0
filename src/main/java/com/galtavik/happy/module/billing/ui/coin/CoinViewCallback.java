package com.galtavik.happy.module.billing.ui.coin;

/**
 * Callbacks for a coin screen: loading state changes and a retry request.
 */
public interface CoinViewCallback {
    void onLoadingChanged(boolean loading);

    void onRetry();
}
