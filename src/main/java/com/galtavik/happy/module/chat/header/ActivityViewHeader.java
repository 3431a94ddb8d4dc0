/*
 * A chat header variant that replaces the base click handling. A tap on the left icon is forwarded
 * to a listener supplied by the host instead of finishing the activity. Taps on any other view
 * registered with this header, such as the report arrow, do nothing.
 */
package com.galtavik.happy.module.chat.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityViewHeader extends MessageChatHeader {

    private OnClickListener backClickListener;

    public ActivityViewHeader(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mChatHeaderBinding.leftIcon.getId()) {
            // setOnBackPressedListener must have been called before the left icon is tapped,
            // because the listener is used directly.
            backClickListener.onClick(v);
            return;
        }
    }


    public void setOnBackPressedListener(OnClickListener clickListener){
        this.backClickListener = clickListener;
    }
    public ActivityViewHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityViewHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
