/*
 * The three show methods all go through show, which sets the prompt, toggles the retry button and
 * makes the placeholder visible. Network and load failures offer retry; empty data does not.
 * showStatus maps a status code onto one of them, hides the view when data is present, can force
 * retry back on and can fade the view in. The retry button forwards its click to whatever listener
 * is set at tap time, so the listener may be set later.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.topu.livechat.R;

/**
 * Placeholder shown over an empty list or page: a prompt (no network, load failed, or the empty
 * text) and a retry button that calls the listener.
 */
public class EmptyView extends LinearLayout {
    public final TextView promptView;
    public final TextView retryView;
    /**
     * Text used by showEmptyData; it starts as the data_empty_tips string and is replaced by
     * setEmptyText or setPromptText.
     */
    public CharSequence emptyText;
    public View.OnClickListener listener;

    public EmptyView(Context context) { this(context, null); }

    public EmptyView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        promptView = new TextView(context);
        promptView.setGravity(Gravity.CENTER);
        retryView = new TextView(context);
        retryView.setText(R.string.retry);
        retryView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        retryView.setPadding(padding, padding, padding, padding);
        retryView.setVisibility(GONE);
        // The lambda reads the field at click time, so with a null listener the tap is ignored.
        retryView.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
        });
        addView(promptView);
        addView(retryView);
        emptyText = context.getString(R.string.data_empty_tips);
    }

    public void setListener(View.OnClickListener listener) { this.listener = listener; }

    public void setEmptyText(CharSequence text) { emptyText = text; }

    /**
     * Stores the text for later showEmptyData calls and shows it now, without changing visibility.
     */
    public void setPromptText(CharSequence text) { setEmptyText(text); promptView.setText(text); }

    public void hideRetry() { retryView.setVisibility(GONE); }

    public void showNoNetWork() { show(getContext().getString(R.string.no_internet_connection), true); }

    public void showLoadFail() { show(getContext().getString(R.string.load_failed), true); }

    public void showEmptyData() { show(emptyText, false); }

    /**
     * Status 0 is no network, 1 empty data, anything else a failed load. With data on screen the
     * placeholder stays hidden; animate fades it in.
     */
    public void showStatus(int status, boolean hasData, boolean animate, boolean keepRetry) {
        if (hasData) {
            setVisibility(GONE);
            return;
        }
        if (status == 0) showNoNetWork();
        else if (status == 1) showEmptyData();
        else showLoadFail();
        // Runs after the show call, so it can undo the hidden retry of the empty-data case. false
        // never hides the button.
        if (keepRetry) retryView.setVisibility(VISIBLE);
        if (animate) {
            // Alpha is reset to 0 so the 200 ms fade starts from invisible. Without animate, alpha
            // keeps its current value.
            setAlpha(0f);
            animate().alpha(1f).setDuration(200).start();
        }
    }

    private void show(CharSequence prompt, boolean retry) {
        promptView.setText(prompt);
        retryView.setVisibility(retry ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }
}
