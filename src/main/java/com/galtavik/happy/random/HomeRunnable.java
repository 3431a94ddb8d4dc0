/*
 * Runs a deferred UI step for QuickMatchFragment. Action 0, posted by setLoadingVisible, starts
 * the waiting animation. Any other action, posted 50 ms into showConnectedUser, calls
 * applyLocalVideoLayout(false).
 */
package com.galtavik.happy.random;

public final class HomeRunnable
implements Runnable {
    public final int action;
    public final QuickMatchFragment fragment;

    public HomeRunnable(QuickMatchFragment quickMatchFragment, int n) {
        this.action = n;
        this.fragment = quickMatchFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.fragment.binding6.routerAnim.startLoading();
                return;
            default:
                this.fragment.applyLocalVideoLayout(false);
                return;
        }
    }
}
