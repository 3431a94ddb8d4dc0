/*
 * A prize result screen that fills its texts and image from the DrawPrizeResponse in the
 * "prize_data" extra and plays a firework animation on the right icon. Both buttons use
 * PrizeClickListener, told apart by 0 for the right button and 1 for the left.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import app.databinding.DualButtonBinding;
import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.util.VipSuccessAnimation;
import com.galtavik.happy.utility.AppUtils;

public class MiPrizeActivity extends MiVideoChatActivity<DualButtonBinding> {

    public static final int REQUEST_CODE = 0;

    public VipSuccessAnimation fireworkLoader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prize;
    }

    @Override
    public void initViews() {
        fireworkLoader = new VipSuccessAnimation();

        binding.rightButton.setOnClickListener(new PrizeClickListener(this, 0));
        binding.leftButton.setOnClickListener(new PrizeClickListener(this, 1));

        VCProto.DrawPrizeResponse drawPrizeResponse = getIntent().getParcelableExtra("prize_data");
        // The extra is dereferenced directly, so the opener must supply it; an inviteRecharge of 0
        // hides the right button.
        if (drawPrizeResponse.rechargePrize.inviteRecharge == 0) {
            binding.rightButton.setVisibility(View.GONE);
        }

        binding.subtitleText.setText(drawPrizeResponse.rechargePrize.winDesTitle);
        binding.titleText.setText(drawPrizeResponse.rechargePrize.winDesContent);
        AppUtils.loadImageWithListener(this, drawPrizeResponse.rechargePrize.url, new ImageLoadTarget(this, 0));
        // The asset name is assigned before into binds the animation to the icon.
        fireworkLoader.assetName = "prize_result_firework.webp";
        fireworkLoader.into(binding.rightIcon);
    }
}
