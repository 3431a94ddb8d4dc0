package com.galtavik.happy.module.dialog;

import io.reactivex.observers.DisposableObserver;

/**
 * The block's end timer: shows the time left when it starts, and when the block is over the
 * dialog closes and main info is fetched again.
 */
public final class BlockCountdownObserver extends DisposableObserver<Long> {
    public final BlockDialog blockDialog;
    public final long remaining;

    public BlockCountdownObserver(BlockDialog blockDialog, long remaining) {
        this.blockDialog = blockDialog;
        this.remaining = remaining;
    }

    @Override
    protected void onStart() {
        blockDialog.showRemaining(remaining);
    }

    @Override
    public void onNext(Long tick) {
        if (blockDialog.dialog != null && blockDialog.dialog.isShowing()) {
            blockDialog.dialog.dismiss();
        }
        app.account2.SessionManager.getInstance().fetchMainInfo(null);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
