/*
 * Profile page of an anchor, built on UserDetailFragment. It shows a banner of the anchor's video
 * and album pictures and the video-chat price. It shows work info when main info's authorization
 * type is 1, and a superstar block that compares the VIP price with the regular price.
 * updateAccountInfo, given the anchor's account, sets the superstar flag, the badge and the grade.
 * onChange, called by the session listener when the viewer's account changes, refreshes the price
 * block. initViews registers that listener and a local purchase receiver; onDestroyView removes
 * both. updatePriceViews does nothing until superstar has been set.
 */
package com.galtavik.happy.module.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import co.weldania.core.types.AnchorVideoInfo;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.RatingStateHolder;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.account2.AccountInfoListener;
import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.account2.UnitPriceCache;
import app.zalrarix.ActionDispatcher;
import app.analytics.EventRouter;
import app.analytics.EventTracker;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.chat.util.ChatHelper;
import app.databinding.DualImageBinding;
import app.dispatch.DispatchTask;
import guide.AnchorPoint;
import util.ConstraintUtil;
import app.analytics.params.EventParams;
public class UserDetailAnchorFragment extends UserDetailFragment implements AccountInfoListener {
    /**
     * Created once per fragment and kept across view rebuilds. On "action_purchase_video_success"
     * it reruns loadAvatar, so the banner picks up newly bought media.
     */
    public BroadcastReceiver purchaseReceiver;
    public VCProto.WorkInfo workInfo;
    /**
     * The viewer's VIP state read in initViews. onChange compares against it to refetch the anchor
     * video when VIP is on now but was off then.
     */
    public boolean vipChecked;
    /**
     * True only when prime features are enabled and the anchor account's superstar value is
     * positive. Set in updateAccountInfo.
     */
    public boolean superstar;
    public List videos;

    /**
     * The media urls last put in the banner, video first and then albums. loadAvatar uses them to
     * skip rebuilding identical pages.
     */
    public ArrayList lastMediaUrls;

    @Override
    public final void loadAvatar() {
        // With no profile, or no video and no albums, the plain avatar of the parent is shown
        // instead of the banner.
        if (userProfile == null || (userProfile.getVideo() == null &&
                (userProfile.getAlbums() == null || userProfile.getAlbums().isEmpty()))) {
            super.loadAvatar();
        } else {
            binding.bannerLayout.setVisibility(View.VISIBLE);
            binding.bannerLayout.setImageLoader(new BannerImageLoader());
            // check if the media list is the same
            ArrayList<String> medias = new ArrayList<>();
            if (userProfile.getVideo() != null) {
                medias.add(userProfile.getVideo().a);
            }
            if (userProfile.getAlbums() != null) {
                medias.addAll(userProfile.getAlbums());
            }
            // Lists are compared by size, then url by url. For example, if [v, a1] is already
            // shown, [v, a1] returns early, while [v, a2] or [v, a1, a3] rebuilds the pages.
            if (lastMediaUrls == null || lastMediaUrls.size() != medias.size()) {
                lastMediaUrls = medias;
            } else {
                boolean different = false;
                for (int index = 0; index < medias.size(); index++) {
                    String a = medias.get(index);
                    String b = (String) lastMediaUrls.get(index);
                    if (TextUtils.equals(a, b)) {
                        continue;
                    } else {
                        different = true;
                        break;
                    }
                }
                if (!different) {
                    return;
                } else {
                    lastMediaUrls = medias;
                }
            }

            ArrayList<View> views = new ArrayList<>();
            DualImageBinding dualBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_user_banner, null, false);
            AnchorVideoInfo anchorVideo = userProfile.getVideo();
            // The video page comes first. It shows the video's url as its image and makes
            // iconRight visible; album pages leave iconRight as inflated.
            if (anchorVideo != null) {
                dualBinding.iconRight.setVisibility(View.VISIBLE);
                String url = anchorVideo.a;
                AppUtils.loadImageSafely(dualBinding.iconLeft, url);
                views.add(dualBinding.getRoot());
            }
            //other pictures
            List<String> albums = userProfile.getAlbums();
            if (albums != null) {
                for (String picture : albums) {
                    DualImageBinding dualBinding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_user_banner, null, false);
                    AppUtils.loadImageSafely(dualBinding2.iconLeft, picture);
                    views.add(dualBinding2.getRoot());
                }
            }

            if (AppUtils.isRtlLayout()) {
                // On right-to-left layouts the page order is reversed.
                Collections.reverse(views);
            }
            binding.bannerLayout.setViews(views);

            binding.bannerLayout.setOnBannerItemClickListener(new ActionDispatcher(this, 19));
        }
    }

    public final AnchorPoint[] createGuideConstraints(FragmentActivity activity) {
        AnchorPoint slideAnchorPoint = new AnchorPoint(R.id.anchor_point_chat, binding.chatBar.getGuideView(0));
        // The guide anchors to the chat bar's first guide view, and is placed inside thirdFrame
        // relative to the activity.
        slideAnchorPoint.gravity = 2;
        slideAnchorPoint.offset = 0;
        ConstraintUtil.placeAnchor(slideAnchorPoint, activity, binding.thirdFrame);
        return new AnchorPoint[]{slideAnchorPoint};
    }

    public final void updatePriceViews() {
        // Only superstar anchors get the price comparison block; for everyone else the views set
        // in initViews stay.
        if (!superstar) {
            return;
        }
        ((LinearLayout.LayoutParams) binding.leftFrame.getLayoutParams()).bottomMargin = 0;
        final LinearLayout.LayoutParams lp3 = ((LinearLayout.LayoutParams) binding.cardView.getLayoutParams());
        final AccountUtils accountUtils = AccountUtils.getInstance();
        final boolean vip = accountUtils.isPrimeMember();
        final int unitPrice = UnitPriceCache.getInstance().getPrice(userJid).videoChatPrice;
        int privateExtraGems;
        // Without main info the extra gems count as 0, so the regular price equals the unit price.
        if (SessionManager.getInstance().getMainInfo() != null) {
            privateExtraGems = SessionManager.getInstance().getMainInfo().starCallExtraGems;
        } else {
            privateExtraGems = 0;
        }
        binding.thirdImage.setBackgroundResource(R.drawable.bg_rect_top_gradient_star);
        binding.secondImage.setBackgroundResource(R.drawable.bg_rect_bottom_gradient_star);

        binding.bottomContainer.setVisibility(View.VISIBLE);
        binding.fifthImage.setVisibility(View.GONE);
        binding.bioText.setVisibility(View.GONE);
        binding.secondShimmer.startShimmerAnimation();

        binding.topContainer.setVisibility(vip ? View.GONE : View.VISIBLE);
        binding.fourthImage.setVisibility(!vip ? View.GONE : View.VISIBLE);
        binding.tagText.setVisibility(!vip ? View.GONE : View.VISIBLE);
        // The regular price is the unit price plus the star-call extra. VIP viewers pay only the
        // unit price and see the regular price struck through.
        final int price = unitPrice + privateExtraGems;
        binding.priceText.setText(getString(R.string.video_chat_price, vip ? unitPrice : price));
        if (vip) {
            lp3.topMargin = DpUtil.dp2px(8.0F);
            binding.tagText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tagText.setText(getString(R.string.video_chat_price, price));
        } else {
            if (price > 0) {
                // The extra's share of the regular price as a whole percent, rounded down. For a
                // unit price of 60 and an extra of 20, the price is 80 and the result is 20*100/80
                // = 25. The price > 0 check keeps the division from dividing by zero.
                int discount = privateExtraGems * 100 / price;
                binding.levelText.setText(String.valueOf(discount));
            }
            lp3.topMargin = DpUtil.dp2px(0.0F);
            // Non-VIP viewers see the unit price here, which is the price membership would give
            // them. The shimmer button next to it opens the membership offer.
            binding.countryText.setText(getString(R.string.video_chat_price, unitPrice));
            // 处理开通会员按钮
            binding.shimmerLayout.startShimmerAnimation();
            binding.shimmerLayout.setOnClickListener(new DetailsClickListener(this, 0));
        }

        UIHelper.setDrawableStartSize(binding.priceText, 16);
        UIHelper.setDrawableStartSize(binding.countryText, 16);
    }

    @Override
    public final void initViews() {
        super.initViews();
        binding.bioText.setVisibility(View.VISIBLE);
        binding.giftsView.setTitleRes(R.string.received_gifts);
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        // The work-info button is shown, but starts disabled, only when main info's authorization
        // type is 1. The work-info request for this user is sent at the same time.
        if (mainInfo != null && mainInfo.authorizationType == 1) {
            binding.userItemView.setVisibility(View.VISIBLE);
            binding.userItemView.setBackgroundResource(R.drawable.btn_primary_dark);
            binding.userItemView.setEnabled(false);
            binding.userItemView.setOnClickListener(new WorkInfoClickListener(this));
            ApiProvider.requestWorkInfo(bindToLifecycle(), userJid, new WorkInfoResponseCallback(this));
        }

        IntentFilter purchaseIntentFilter = new IntentFilter("action_purchase_video_success");
        if (purchaseReceiver == null) {
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    loadAvatar();
                }
            };
        }
        // The receiver is registered only while the fragment is attached to an activity.
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(purchaseReceiver, purchaseIntentFilter);

        // The cached price decides the first state: a price of 0 hides the price text and its
        // icon. updateAccountInfo may later replace the text with the account's price.
        int price = UnitPriceCache.getInstance().getPrice(userJid).videoChatPrice;
        binding.bioText.setText(getString(R.string.video_chat_price,
                UnitPriceCache.getInstance().getPrice(userJid).videoChatPrice));
        binding.bioText.setVisibility(price == 0 ? View.GONE : View.VISIBLE);
        binding.fifthImage.setVisibility(price == 0 ? View.GONE : View.VISIBLE);

        final AccountUtils accountUtils = AccountUtils.getInstance();
        vipChecked = accountUtils.isVip();
        SessionManager.getInstance().addAccountInfoListener(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result, whatever its request or result code, offers the rating prompt
        // with source "details" if the viewer is eligible.
        RatingStateHolder.sharedState.showRateEnjoyIfEligible(getActivity(), 2, "details");
    }

    @Override
    public final void onChange(VCProto.AccountInfo info) {
        if (info != null && info.userAccount != null) {
            // The anchor video is refetched only when the viewer has become VIP since the views
            // were built, as the fetched video can differ for VIP viewers.
            if (!vipChecked && info.userAccount.isVip) {
                com.bumptech.glide.g.n(ChatHelper.getWebIqService().getAnchorVideo(userJid), bindToLifecycle(),
                        new CallbackDispatcher(this, 26));
            }
            // Called on every account change. It has an effect only once superstar is set, because
            // updatePriceViews returns early otherwise.
            updatePriceViews();
        }
    }

    @Override
    public final void onDestroyView() {
        // Both removals pair with the registrations in initViews. The receiver is unregistered
        // only while an activity is attached.
        SessionManager.getInstance().removeAccountInfoListener(this);
        if (purchaseReceiver != null && getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(purchaseReceiver);
        super.onDestroyView();
    }

    @Override
    public final Object[] getSentGifts(VCProto.AccountInfo info) {
        // An anchor's gift list shows the gifts they received; without an anchor account, null is
        // returned.
        if (info.anchorAccount != null)
            return info.anchorAccount.receivedGifts;
        else
            return null;
    }

    @Override
    public final void updateAccountInfo(VCProto.AccountInfo info) {
        if (info.anchorAccount != null) {
            EventParams params = com.google.protobuf.a_2.r("target_jid", userJid, "source", source);
            params.put("anchor_grade", String.valueOf(info.anchorAccount.grade));
            params.put("superstar", String.valueOf(info.anchorAccount.superstar));
            EventTracker.sendEvent("event_superstar_details_page_show", params);
            showBadge(R.drawable.bg_corner9_gradient, 2131231721,
                    String.valueOf(info.anchorAccount.charms));

            // A positive price from the account replaces the cached price shown by initViews; 0 or
            // less keeps it.
            if (info.anchorAccount.videoChatPrice > 0) {
                binding.bioText.setText(getString(R.string.video_chat_price, info.anchorAccount.videoChatPrice));
            }
            // superstar must be set before updatePriceViews runs below, because it returns early
            // while superstar is false.
            superstar = SessionManager.getInstance().isPrimeFeaturesEnabled() && AccountUtils.isPositive(info.anchorAccount.superstar);
            binding.chatBar.setAnchorGrade(info.anchorAccount.grade, info.anchorAccount.superstar);
            updatePriceViews();
        }
    }

    @Override
    public final void bindUserInfo() {
        if (binding == null) {
            return;
        }
        // The posted task runs later on the main thread, after this method and the parent's
        // binding have finished.
        DispatchTask dispatchTask = new DispatchTask(this, 23);
        binding.hollowLayout.post(dispatchTask);

        super.bindUserInfo();
        ArrayList<String> jidList = new ArrayList<>();
        jidList.add(userJid);
        // Status is asked for a one-item jid list holding only this anchor.
        ApiHelper.requestAnchorStatusByJids(bindToLifecycle(), jidList, new EventRouter(this, 29));

        binding.secondRow.setVisibility(TextUtils.isEmpty(userProfile.getTalent()) ?
                View.GONE : View.VISIBLE);

        // The anchor video is fetched when viewing one's own profile, or when the viewer is not an
        // anchor; an anchor viewing another anchor does not fetch it.
        if (isSelf() || !SessionManager.isAnchor()) {
            com.bumptech.glide.g.n(ChatHelper.getWebIqService().getAnchorVideo(userJid), bindToLifecycle(),
                    new CallbackDispatcher(this, 26));
        }
    }
}
