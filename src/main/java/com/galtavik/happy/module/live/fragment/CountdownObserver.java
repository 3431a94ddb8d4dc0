/*
 * Shows a gift countdown for one of two fragment types picked by mode. Mode 0 casts the host to
 * AnchorVideoChatFragment and any other value casts it to QuickMatchFragment, so a mode that does
 * not match the host's class throws ClassCastException on the first event. Each value l is shown
 * as 9 minus l. On completion the host's stored disposable is disposed and the display is reset to
 * 0, while errors are ignored.
 */
package com.galtavik.happy.module.live.fragment;

import io.reactivex.disposables.Disposable;

import com.galtavik.happy.random.QuickMatchFragment;
import com.galtavik.happy.utility.UIHelper;

public final class CountdownObserver extends io.reactivex.observers.DisposableObserver<Object> {
    public final int mode;
    public final LiveVideoFragment host;

    public CountdownObserver(LiveVideoFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onNext(Object o) {
        switch (mode) {
            case 0: {
                Long l = (Long) o;
                ((AnchorVideoChatFragment) this.host).binding.giftsView.setCountDown(9L - l);
                break;
            }
            default: {
                Long l = (Long) o;
                ((QuickMatchFragment) this.host).binding.giftsView.setCountDown(9L - l);
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0: {
                AnchorVideoChatFragment fragment = (AnchorVideoChatFragment) this.host;
                UIHelper.dispose(fragment.countdownObserver);
                fragment.binding.giftsView.setCountDown(0L);
                break;
            }
            default: {
                QuickMatchFragment fragment = (QuickMatchFragment) this.host;
                UIHelper.dispose((Disposable) fragment.matchDisposable2);
                fragment.binding.giftsView.setCountDown(0L);
                break;
            }
        }
    }

    private final void discardError(Throwable e) {
    }

    private final void discardErrorSilently(Throwable e) {
    }
}
