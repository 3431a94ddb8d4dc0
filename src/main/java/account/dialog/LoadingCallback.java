/*
 * Wraps a callback so the activity's loading indicator is dismissed before the result is passed
 * on, on success and on failure alike.
 */
package account.dialog;

import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiCallback;

public final class LoadingCallback implements ApiCallback<Void> {
    private final MiVideoChatActivity activity;
    private final ApiCallback callback;

    public LoadingCallback(MiVideoChatActivity activity, ApiCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void result) {
        activity.dismissLoading();
        // Success is always forwarded as null. callback must be non-null because neither path
        // checks it.
        callback.onSuccess(null);
    }

    @Override
    public void onFail(String error) {
        activity.dismissLoading();
        callback.onFail(error);
    }
}
