/*
 * Empty-view click handler that asks the shared match list loader to load again.
 */
package com.galtavik.happy.module.match;

import android.view.View;

public final class MatchRefreshClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        MatchListLoader.getInstance().reload();
    }
}
