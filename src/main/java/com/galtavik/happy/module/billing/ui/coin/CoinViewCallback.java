package com.galtavik.happy.module.billing.ui.coin;

/**
 * Callbacks for a coin screen: loading state changes and the screen being closed.
 */
public interface CoinViewCallback {
    void onLoadingChanged(boolean loading);

    void onClosed();
}
