package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The empty-list placeholder under the name some layouts use; it is EmptyView.
 */
public class EmptyDataView extends EmptyView {
    public EmptyDataView(Context context) { super(context); }

    public EmptyDataView(Context context, AttributeSet attrs) { super(context, attrs); }

    public EmptyDataView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
