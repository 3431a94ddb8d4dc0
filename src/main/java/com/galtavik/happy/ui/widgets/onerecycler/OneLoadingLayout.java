/*
 * Wraps an inflated loading layout in a frame whose visibility follows one loading flag, so it
 * starts hidden and shows only while loading is set to true.
 */
package com.galtavik.happy.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.topu.livechat.R;

public class OneLoadingLayout extends FrameLayout {
    private boolean mLoading;

    public OneLoadingLayout(Context context) {
        this(context, null);
    }

    public OneLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_one_loading, this);
        mLoading = false;
        setVisibility(GONE);
    }

    public boolean isLoading() {
        return mLoading;
    }

    /**
     * The flag and the visibility are always written together, so isLoading tells whether the view
     * is shown.
     */
    public void setLoading(boolean loading) {
        mLoading = loading;
        setVisibility(loading ? VISIBLE : GONE);
    }

}
