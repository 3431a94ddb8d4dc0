/*
 * Fragment for the random-match tab. It shows a looping Lottie animation and a button whose
 * listener checks media permissions before opening the random match screen. initView also watches
 * a LiveRoomDataLoader through a CoinDataObserver in mode 4. Permission results are passed on to
 * ConstraintUtil with this fragment as the callback target, and its granted and denied hooks do
 * nothing.
 */
package com.galtavik.happy.module.match;

import com.airbnb.lottie.LottieDrawable;
import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.coin.CoinDataObserver;
import com.galtavik.happy.module.live.LiveRoomDataLoader;
import com.galtavik.happy.ui.widgets.BackPressHandler;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;

import app.databinding.MatchButtonBinding;
import app.fragment.BaseBindingFragment;
import permission.PermissionCallbacks;
import util.ConstraintUtil;

public class MatchRandomFragment extends BaseBindingFragment<MatchButtonBinding>
        implements BackPressHandler, PermissionCallbacks {



    @Override
    public final int getLayoutRes() {
        return R.layout.match_layout;
    }


    @Override
    public final void initView() {
        MatchButtonBinding mbb = (MatchButtonBinding)this.binding;
        mbb.getClass();
        (new LiveRoomDataLoader(1)).observe(this, new CoinDataObserver(this, 4));

        // The animation is set only from the image's pre-draw callback, and an INFINITE repeat
        // count keeps it looping.
        UIHelper.onViewPreDrawCallback(((MatchButtonBinding)this.binding).image,
                (() -> {
                    ((MatchButtonBinding)this.binding).image.setAnimation(R.raw.random_match_1);
                    ((MatchButtonBinding)this.binding).image.setRepeatCount(LottieDrawable.INFINITE);
                }));

        ((MatchButtonBinding)this.binding).button.setOnClickListener(new RandomMatchClickListener(this));
    }

    @Override
    public final void onPermissionsGranted(int requestCode, ArrayList arrayList) {
    }

    @Override
    public final void onPermissionsDenied(ArrayList p1) {
    }

    @Override
    public final boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions,
                                           @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ConstraintUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
