/*
 * Click handler for a manager-message bubble, whose action depends on the message's fileUrl code.
 * "a2" opens the profile editor, and "a3" calls ApiHelper.disablePush with chained callbacks. Both
 * log an analytics event, and any other code does nothing.
 */
package app.chat.managermsg;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.profile.ApiResultCallback;
import app.analytics.EventTracker;
import app.databinding.ManagerMessageBinding;
import app.gift.FileMessage;
import delegate.BindingViewHolder;

import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.mine.edit.MiUserEditActivity;

public final class ManagerMessageClickListener implements View.OnClickListener {
    public final BindingViewHolder holder;
    public final FileMessage message;

    public ManagerMessageClickListener(FileMessage message, BindingViewHolder holder) {
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        FileMessage message = this.message;
        // The context comes from the binding's root view. The a2 branch casts it to Activity, so
        // the row must be hosted in an Activity.
        Context context = ((ManagerMessageBinding) holder.binding).getRoot().getContext();
        // "a2": profile review failed, "a3": user is asked to resign in
        if (TextUtils.equals(message.fileUrl, "a2")) {
            MiUserEditActivity.launch((Activity)context);
            EventTracker.trackSimpleEvent("event_my_manager_review_fail_edit_click");
        } else if (TextUtils.equals(message.fileUrl, "a3")) {
            // The view stops taking clicks before the request starts, so repeated taps cannot send
            // a second request. viewCallback is given this same view together with the context.
            v.setClickable(false);
            ApiResultCallback viewCallback = new ApiResultCallback(v, context, 5);
            // The outer callback wraps viewCallback and is the one handed to disablePush.
            ApiResultCallback enableCallback = new ApiResultCallback(null,
                    viewCallback,
                    4);
            ApiHelper.disablePush(null, (com.galtavik.happy.module.api.ApiCallback) enableCallback);
            EventTracker.trackSimpleEvent("event_my_manager_resignin_click");
        }
    }
}
