/*
 * Retry button for the game activity: ignored while the refresh layout is refreshing, otherwise it
 * hides the empty view and then calls loadGameUrl.
 */
package app.gamecenter;

import android.view.View;

import app.databinding.WebPageBinding3;

import com.galtavik.happy.module.game.MiGameActivity;

public final class GameRetryListener implements View.OnClickListener {

    public final MiGameActivity activity;

    public GameRetryListener(MiGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!((WebPageBinding3) activity.binding).refreshLayout.isRefreshing()) {
            ((WebPageBinding3) activity.binding).emptyView.setVisibility(View.GONE);
            activity.loadGameUrl();
        }
    }
}
