package com.galtavik.happy.module.live.fragment;

/**
 * Call task for CallFragment. Action 0 finishes the call; any other value shows the call (connecting) UI.
 */
public final class LiveTaskRunnable implements Runnable {
    /**
     * 挂断电话
     */
    public static final int ACTION_FINISH_CALL = 0;
    public static final int ACTION_NETWORK_CHECK = 1;

    public final int action;
    public final CallFragment owner;

    public LiveTaskRunnable(CallFragment owner, int val) {
        this.action = val;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (action) {
            case ACTION_FINISH_CALL:
                owner.finishCall();
                break;
            default:
                owner.showCallUi();
                break;
        }
    }
}
