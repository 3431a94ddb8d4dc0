/*
 * Lays out in code a 48 dp back button, a name that takes the remaining width, the country text
 * and a hidden report button. Both buttons look up the hosting activity through getActivityOrNull
 * at click time. The report button does nothing until setTargetJid has been called and the host is
 * a FragmentActivity. setCountry shows the code as plain text.
 */
package com.galtavik.happy.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galtavik.happy.module.dialog.ReportDialogFragment;

/**
 * Header of the chat and web pages: back button (finishes the page unless a listener is set), the
 * target's name and country, and an optional report button that opens the report dialog for the
 * target jid.
 */
public class HeadView extends LinearLayout {
    public final ImageView backView;
    public final TextView nameView;
    public final TextView countryView;
    public final ImageView reportView;
    public String targetJid;
    public View.OnClickListener backListener;

    public HeadView(Context context) { this(context, null); }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        backView = new ImageView(context);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // A set listener fully replaces the default finish. With no activity in the context chain,
        // the tap does nothing.
        backView.setOnClickListener(v -> {
            if (backListener != null) backListener.onClick(v);
            else if (getActivityOrNull() != null) getActivityOrNull().finish();
        });
        addView(backView, new LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setTextSize(17);
        // Width 0 with weight 1 lets the name fill the space between the back button and the
        // trailing views.
        addView(nameView, new LayoutParams(0, -2, 1f));
        countryView = new TextView(context);
        addView(countryView);
        reportView = new ImageView(context);
        reportView.setScaleType(ImageView.ScaleType.CENTER);
        reportView.setImageResource(android.R.drawable.ic_menu_more);
        reportView.setVisibility(GONE);
        reportView.setOnClickListener(v -> {
            Activity activity = getActivityOrNull();
            if (targetJid != null && activity instanceof FragmentActivity) {
                // Every report opened from this header carries the source tag chat_page.
                ReportDialogFragment.newInstance(targetJid, "chat_page")
                        .show(((FragmentActivity) activity).getSupportFragmentManager(), "ReportDialog");
            }
        });
        addView(reportView, new LayoutParams(size, size));
    }

    /** The activity this header lives in, or null. */
    public Activity getActivityOrNull() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, for example a theme wrapper around the activity, until an
        // Activity appears. The loop ends with null once the base context is no longer a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTargetName(CharSequence name) { nameView.setText(name); }

    public void setTargetJid(String jid) { targetJid = jid; }

    public void setCountry(String countryCode) { countryView.setText(countryCode); }

    public void showReport(boolean show) { reportView.setVisibility(show ? VISIBLE : GONE); }

    public void setOnBackPressedListener(View.OnClickListener listener) { backListener = listener; }
}
