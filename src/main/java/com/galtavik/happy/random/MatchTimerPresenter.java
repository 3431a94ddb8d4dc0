/*
 * Checks the remaining call time each minute for the quick-match fragment, using
 * MinuteCheckPresent's handler and liveFragment callback. It acts only when it is enabled, the
 * limit is two or less, the target gender's female filter is paid and no retry is pending. In that
 * case it passes the value to the callback both as a page change and as a progress in
 * milliseconds.
 */
package com.galtavik.happy.random;

import androidx.fragment.app.FragmentActivity;

import com.galtavik.happy.module.live.present.MinuteCheckPresent;
import com.galtavik.happy.module.live.view.LiveRoomCallback;

import java.util.concurrent.TimeUnit;

public final class MatchTimerPresenter
extends MinuteCheckPresent {
    public final MiQuickMatchFragment fragment;

    public MatchTimerPresenter(MiQuickMatchFragment quickMatchFragment, FragmentActivity generatedDependencyContainer, MiQuickMatchFragment qcBaseFragment) {
        super(generatedDependencyContainer, qcBaseFragment);
        this.fragment = quickMatchFragment;
    }

    @Override
    public final void onEnter() {
        if (this.enabled) {
            int maxCallSeconds = this.getMaxCallSeconds();
            long l = maxCallSeconds;
            if (l <= 2L) {
                MiQuickMatchFragment quickMatchFragment = this.fragment;
                if (MiQuickMatchFragment.isFemaleMatchFilterPaid(quickMatchFragment.targetGender) && !quickMatchFragment.shouldRetryTimer) {
                    LiveRoomCallback callback = this.liveFragment;
                    callback.onPageChanged(maxCallSeconds);
                    // The value is treated as minutes, so 2 becomes 120 000 ms.
                    callback.onProgress(TimeUnit.MINUTES.toMillis(l));
                }
            }
        }
        // Checks again every minute
        long delay = TimeUnit.MINUTES.toMillis(1L);
        // Every call queues another message 2, whichever branch ran above.
        this.handler.sendEmptyMessageDelayed(2, delay);
    }
}
