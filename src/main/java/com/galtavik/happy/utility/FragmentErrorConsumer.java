package com.galtavik.happy.utility;

import androidx.fragment.app.Fragment;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of a fragment's background request: the failure is logged and the screen keeps
 * what it shows.
 */
public final class FragmentErrorConsumer implements Consumer<Throwable> {
    public final Fragment fragment;
    public final int kind;

    public FragmentErrorConsumer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) { throwable.printStackTrace(); }
}
