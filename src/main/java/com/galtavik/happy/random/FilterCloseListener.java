/*
 * Closes the match filter panel on click by detaching its root view from the parent and emptying
 * it.
 */
package com.galtavik.happy.random;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class FilterCloseListener implements View.OnClickListener {
    public final MatchFilterPopup filter;

    public FilterCloseListener(MatchFilterPopup filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        // When filter.view is already null, the click does nothing, so a repeated close is
        // harmless; MatchFilterPopup.selectFilter does the same detach and clears it too.
        if (filter.view != null) {
            ViewParent parent = filter.view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(filter.view);
                ((ViewGroup) filter.view).removeAllViews();
            }
            filter.view = null;
        }
    }
}
