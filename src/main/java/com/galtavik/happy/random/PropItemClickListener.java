/*
 * Handles a tap on a gift in the fragment's gifts view. It sends the gift demand, shows the demand
 * text, restarts a 10-second countdown, hides the gift picker and then tracks the choice together
 * with price, id, title and both jids.
 */
package com.galtavik.happy.random;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.fragment.CountdownObserver;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.utility.UIHelper;

import io.reactivex.disposables.Disposable;
import com.galtavik.happy.module.live.LiveRoomUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class PropItemClickListener
implements ItemClickListener {
    public final QuickMatchFragment fragment;

    public PropItemClickListener(QuickMatchFragment quickMatchFragment) {
        this.fragment = quickMatchFragment;
    }

    @Override
    public final void onItemClick(Object object) {
        VCProto.VPBProp vPBProp = (VCProto.VPBProp) object;
        String propId = vPBProp.id;
        QuickMatchFragment quickMatchFragment = this.fragment;
        // Kept so QuickMatchFragment.onItemSelected can recognise a message whose content equals
        // this id and stop the countdown.
        quickMatchFragment.selectedPropId = propId;
        quickMatchFragment.presenter.sendDemandGift(vPBProp);
        quickMatchFragment.showStatusText(LiveRoomUtils.getGiftDemandText(vPBProp));
        // matchDisposable2 may also hold the match-result subscription from startMatchRequest.
        // Disposing here ends whatever it holds before the new countdown replaces it.
        UIHelper.dispose((Disposable) quickMatchFragment.matchDisposable2);
        // The 10-second wait runs on the io scheduler and is delivered to CountdownObserver on the
        // main thread.
        Observable timer = Observable.timer(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        CountdownObserver countdownObserver = new CountdownObserver(quickMatchFragment, 1);
        timer.subscribe(countdownObserver);
        quickMatchFragment.matchDisposable2 = countdownObserver;
        quickMatchFragment.binding.giftsView.hideView();
        String id = vPBProp.id;
        EventTracker.trackStarChooseGift(vPBProp.gemsPrice, id, vPBProp.title, SessionManager.getJid(), quickMatchFragment.contactId, "video_chat");
    }
}
