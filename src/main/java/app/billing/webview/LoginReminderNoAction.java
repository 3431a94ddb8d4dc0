package app.billing.webview;

import com.galtavik.happy.base.MiVideoChatActivity;

/**
 * The login reminder's "no" (kind 2): the login stops there and its progress goes.
 */
public final class LoginReminderNoAction implements Runnable {
    public final MiVideoChatActivity activity;
    public final int kind;

    public LoginReminderNoAction(MiVideoChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.dismissLoading();
    }
}
