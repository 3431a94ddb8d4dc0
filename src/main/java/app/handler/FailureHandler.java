package app.handler;

import app.profile.edit.TextEditSaveListener;

import io.reactivex.functions.Consumer;

/**
 * Error of a text-edit save check (kind 3): the loading indicator goes and the editor stays open.
 */
public final class FailureHandler implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public FailureHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        ((TextEditSaveListener) target).activity.hideLoading();
    }
}
