/*
 * Builds its children in code: a 48dp back button at the start, a centred row holding the title
 * and a hidden VIP label, and a 48dp confirm button at the end that stays hidden until it has an
 * icon. Layout attributes can preset the title and the icon, and the setters update these views
 * directly. A back click goes to backListener when one is set, otherwise to the hosting activity's
 * onBackPressed.
 */
package com.galtavik.happy.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's title bar: a back button (finishes the activity unless a listener is set), a centred
 * title with an optional VIP mark, and a confirm button at the end.
 */
public class Toolbar extends FrameLayout {
    public final ImageView backView;
    public final TextView titleView;
    public final TextView vipView;
    public final ImageView confirmView;
    /**
     * Null means the click handler falls back to the default back behaviour.
     */
    public View.OnClickListener backListener;

    public Toolbar(Context context) { this(context, null); }

    public Toolbar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 48dp converted to pixels; at density 2.0 this is 96. The value sizes both buttons and
        // sets the minimum height.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        backView = new ImageView(context);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backView.setOnClickListener(v -> {
            // The listener is read at click time, so one set after construction still takes
            // effect. With no listener and a context that is not an Activity, such as a wrapper
            // context, the click does nothing.
            if (backListener != null) backListener.onClick(v);
            else if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
        });
        addView(backView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleRow.addView(titleView);
        vipView = new TextView(context);
        vipView.setText("VIP");
        vipView.setVisibility(GONE);
        titleRow.addView(vipView);
        // A WRAP_CONTENT row centred in the frame, so the title and the VIP label stay together in
        // the middle.
        addView(titleRow, new LayoutParams(-2, -2, Gravity.CENTER));
        confirmView = new ImageView(context);
        confirmView.setScaleType(ImageView.ScaleType.CENTER);
        confirmView.setVisibility(GONE);
        addView(confirmView, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        // Keeps the bar at least one button tall, even with an empty title.
        setMinimumHeight(size);
        // A layout may give the title and the confirm button's icon (app:tb_title, app:tb_confirmIcon).
        TypedArray a = context.obtainStyledAttributes(attrs, com.topu.livechat.R.styleable.AppToolbar);
        titleView.setText(a.getText(com.topu.livechat.R.styleable.AppToolbar_tb_title));
        // A missing attribute gives 0, which hides the confirm button.
        setConfirmIconRes(a.getResourceId(com.topu.livechat.R.styleable.AppToolbar_tb_confirmIcon, 0));
        // TypedArrays are pooled and must be recycled once read.
        a.recycle();
    }

    /** A title bar spans the width it is offered, so the centred title never lies over the buttons. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // Example: an AT_MOST 1080 spec becomes EXACTLY 1080.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTbTitle(CharSequence title) { titleView.setText(title); }

    public void setTbTitle(int titleRes) { titleView.setText(titleRes); }

    /**
     * Alias of setTbTitle.
     */
    public void setTargetName(CharSequence name) { setTbTitle(name); }

    public void setTitleColor(int color) { titleView.setTextColor(color); }

    public void setBackImage(int resId) { backView.setImageResource(resId); }

    public void setOnBackClickListener(View.OnClickListener listener) { backListener = listener; }

    public void setVip(boolean vip) { vipView.setVisibility(vip ? VISIBLE : GONE); }

    /** 0 hides the confirm button. */
    public void setConfirmIconRes(int resId) {
        confirmView.setImageResource(resId);
        confirmView.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    public void setConfirmResource(int resId) { setConfirmIconRes(resId); }

    public void setConfirmEnabled(boolean enabled) {
        confirmView.setEnabled(enabled);
        // A disabled button is dimmed to 40% opacity as well as ignoring clicks.
        confirmView.setAlpha(enabled ? 1f : 0.4f);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) { confirmView.setOnClickListener(listener); }
}
