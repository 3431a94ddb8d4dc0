/*
 * Shows a user's detail page, for another user or the viewer, from fragment arguments: "jid",
 * "source" and an optional parcelled "user". loadUserData decides whether to bind the passed
 * profile or fetch one. It uses the user endpoint for self and non-anchors and the anchor endpoint
 * otherwise, and it always requests account info for the jid. The toolbar action, chat bar and
 * follow-state query depend on whether viewer and viewed are anchors. bindUserInfo and loadAvatar
 * read userProfile, so it must be set before they run.
 */
package com.galtavik.happy.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.common.constants.AppConstants;
import app.databinding.UserDetailBinding;
import app.fragment.BaseBindingFragment;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.ImageLoadTarget;
import com.galtavik.happy.module.live.CloudAnchorManager;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.DateTimeUtils;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.happy.utility.UIHelper;

import com.trello.rxlifecycle2.LifecycleTransformer;
import java.util.HashSet;

public class UserDetailFragment extends BaseBindingFragment<UserDetailBinding> {

    /**
     * Taken from the "jid" argument on each load, and most checks compare it with the session jid.
     */
    public String userJid;
    public UserProfile userProfile;
    public String source;
    /**
     * updateAge shows nothing until both this and userProfile are set.
     */
    public VCProto.MainInfoResponse mainInfo;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_user_detail;
    }

    @Override
    public void initViews() {
        UIHelper.fixStatusBar(binding.rightFrame);

        ViewGroup.LayoutParams layoutParams = binding.leftFrame.getLayoutParams();
        // The frame's height is set to the screen width in pixels.
        layoutParams.height = UIHelper.getScreenWidth(getContext());
        binding.leftFrame.setLayoutParams(layoutParams);
        binding.giftsView.setTitleRes(R.string.sent_gifts);
        loadUserData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Any request code counts. A successful result reloads with isRefresh true, which
            // skips the page-show call and forces a profile fetch.
            loadUserData(true);
        }
    }

    public final boolean isSelf() {
        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
        // With no cached session user, no jid is treated as self.
        if (userInfo == null) {
            return false;
        }
        return TextUtils.equals(userJid, userInfo.jid);
    }

    public void updateAccountInfo(VCProto.AccountInfo account) {
        // account must be non-null, and the VIP flag and badge are updated only when it has a user
        // account.
        VCProto.UserAccount userAccount = account.userAccount;
        if (userAccount != null) {
            binding.toolbar.setVip(userAccount.isVip);

            showBadge(R.drawable.bg_corner9_gradient_yellow, R.drawable
                    .icon_game, String.valueOf(account.userAccount.tycoonValue));
        }
    }

    public final void showBadge(int bg, int res, String text) {
        binding.followText.setText(text);
        binding.followText.setBackgroundResource(bg);
        Drawable drawable = getResources().getDrawable(res);
        int size = DpUtil.toPx(10.0F);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to a 10dp square
        // first; with empty bounds the drawable has no size.
        drawable.setBounds(0, 0, size, size);
        binding.followText.setCompoundDrawables(drawable, null, null, null);
    }

    public final void onFollowClick() {
        // The follow button is disabled before the request is sent, so a further tap cannot start
        // another one from this state.
        binding.chatBar.setFollowEnabled(false);
        // The current follow state goes to requestFollow with the jid, and ProfileCallback mode 1
        // receives the reply.
        boolean follow = binding.chatBar.getFollow();
        LifecycleTransformer request = getApiRequest();
        String contactJid = userJid;
        ProfileCallback callback = new ProfileCallback(this, 1);
        addApiCallback(callback);
        ApiHelper.requestFollow(follow, request, contactJid, callback);
    }

    public Object[] getSentGifts(VCProto.AccountInfo accountInfo) {
        VCProto.UserAccount userAccount = accountInfo.userAccount;
        // Null when the account has no user account.
        return userAccount != null ? userAccount.sentGifts : null;
    }

    public final void loadUserData(boolean isRefresh) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // source and userJid are overwritten from the arguments on every load, including
        // refreshes.
        source = bundle.getString("source");
        userJid = bundle.getString("jid");
        // With no jid, nothing is bound or requested.
        if (TextUtils.isEmpty(userJid)) {
            return;
        }
        if (!isRefresh) {
            com.google.protobuf.a_2.s("source", source, "event_details_page_show");
        }

        userProfile = bundle.getParcelable("user");
        // Anchor here means an anchor jid that is not the viewer's own.
        boolean anchor = !TextUtils.equals(userJid, SessionManager.getJid())
                && SessionManager
                .isAnchorJid(userJid);
        if (anchor) {
            // A passed profile for an anchor is discarded, so an anchor's page always shows
            // freshly fetched data.
            userProfile = null;
            showLoading(true);
            requestUserProfile();
        } else if (userProfile != null && !isRefresh) {
            binding.setUser(userProfile);
            bindUserInfo();
        } else {
            showLoading(true);
            requestUserProfile();
        }

        // 每次点开都刷新account info
        RequestParams params = RequestParams.create()
                .put("targetJid", new String[]{userJid})
                .put("action", AppConstants.RESULT_RETRY);
        LifecycleTransformer request = getApiRequest();
        AccountInfoCallback callback = new AccountInfoCallback(this);
        addApiCallback(callback);
        ApiProvider.requestAccountService(request, params, callback);
    }

    public final void requestUserProfile() {
        //1 用户请求接口
        if (TextUtils.equals(userJid, SessionManager.getJid()) || !SessionManager.isAnchorJid
                (userJid)) {
            LifecycleTransformer request = getApiRequest();
            String contactJid = userJid;
            ProfileCallback callback = new ProfileCallback(this, 0);
            addApiCallback(callback);
            ApiHelper.requestUser(request, contactJid, callback);
            return;
        }
        //2 主播请求接口
        com.bumptech.glide.g.l(ApiProvider.requestAnchorProfile(userJid), getApiRequest(),
                new AnchorProfileCallback(this, 0),
                new AnchorProfileCallback(this, 1)
        );
    }

    public void bindUserInfo() {
        // Same kind means both anchors or both non-anchors. For such a pair, viewing someone else
        // hides the toolbar action. A viewer sees the edit icon on their own page, and a viewer of
        // the other kind sees the report icon.
        if (SessionManager.isAnchor() == SessionManager.isAnchorJid(userJid) && !isSelf()) {
            binding.toolbar.setConfirmResource(0);
            binding.toolbar.setOnConfirmClickListener(null);
        } else {
            binding.toolbar.setConfirmResource(isSelf() ? R.drawable.icon_user_edit : R.drawable
                    .icon_report_user);
            binding.toolbar.setOnConfirmClickListener(new EditOrReportClickListener(this));
        }

        loadAvatar();

        // The chat bar and follow-state query are set up only when viewer and viewed are of
        // different kinds.
        if (SessionManager.isAnchor() != SessionManager.isAnchorJid(userJid)) {
            binding.chatBar.init(userJid, "details", new TaskDispatcher(this, 21),
                    getChildFragmentManager());
            com.bumptech.glide.g.n(ChatHelper.getWebIqService().isFollowing(userJid).toObservable(), getApiRequest(),
                    new ObjectDispatcher(this, 0)
            );
        }

        String countryCode = userProfile.getCountryCode();
        // An empty country code falls back to the country of the device locale.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = AppUtils.getLocaleCountry();
        }

        String country = com.google.firebase.b_2.e(countryCode);
        binding.timeText.setText(country);
    }

    public void loadAvatar() {
        // The banner is always hidden. An empty avatar URL leaves both the avatar and its click
        // listener unset.
        binding.bannerLayout.setVisibility(View.GONE);
        String basicAvatar = userProfile.getAvatarUrl();
        if (!TextUtils.isEmpty(basicAvatar)) {
            View view = binding.leftFrame;
            if (view != null && !TextUtils.isEmpty(basicAvatar)) {
                try {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view.getContext()).load(basicAvatar))
                            .apply(AppUtils.getAvatarOptions())
                            .into(new ImageLoadTarget(view, 3));
                } catch (IllegalArgumentException e) {
                    // The avatar is left unloaded
                }
            }
            // Attached even when the load threw, and given the same URL.
            binding.leftFrame.setOnClickListener(new DisplayPictureClickListener(this,
                    basicAvatar));
        }
    }

    public final void updateAge() {
        if (userProfile == null || mainInfo == null) {
            return;
        }
        // Age uses the server time from main info rather than the device clock, and 0 hides the
        // label.
        int age = DateTimeUtils.getAge(mainInfo.serverTime, userProfile.getBirthday());
        TextView  view = binding.ageText;
        if (age == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(String.valueOf(age));
        }
    }

    public static void showUserIdLabel(UserDetailFragment fragment) {
        // Example: "abc_12345@host" gives begin 4 and end 9, so "12345" is shown. With no "_" the
        // begin index becomes 0 and all text before "@" is used. With no "@" nothing is set.
        int beginIndex = fragment.userJid.indexOf("_") + 1;
        int endIndex = fragment.userJid.indexOf("@");
        if (beginIndex >= 0 && endIndex > beginIndex) {
            String heartId = fragment.userJid.substring(beginIndex, endIndex);
            fragment.binding.heartText.setText(fragment.getString(R.string.user_id, heartId));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // binding may already be null here, so the count-down view is unregistered only when
            // it exists.
            binding.countDownView.removeRegister();
        }
        CloudAnchorManager manager = CloudAnchorManager.getInstance();
        FragmentManager childFragmentManager = getChildFragmentManager();
        HashSet fragmentManagers = manager.activities;
        // Removes this fragment's child fragment manager from the anchor manager's shared set.
        if (childFragmentManager != null) {
            fragmentManagers.remove(childFragmentManager);
        }
        fragmentManagers.size();
    }

}
