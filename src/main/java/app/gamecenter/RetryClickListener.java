/*
 * Retry button for the lobby fragment: does nothing while pull-to-refresh is active, otherwise
 * hides the empty view and calls reloadGame.
 */
package app.gamecenter;

import android.view.View;

import app.databinding.WebPageBinding2;

public final class RetryClickListener implements View.OnClickListener {

    public final GameCenterFragment fragment;

    public RetryClickListener(GameCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!((WebPageBinding2) fragment.binding).refresh.isRefreshing()) {
            ((WebPageBinding2) fragment.binding).emptyView.setVisibility(View.GONE);
            fragment.reloadGame();
        }
    }
}
