/*
 * A list cell that inflates item_user_info into itself and renders one CallRecord. Its width
 * matches the parent and its height comes from UserSizeProvider. The constructor stores the
 * context and source, inflates the layout, and keeps the server time from the session's main info
 * for later age calculation. bindData either blanks the cell when the record has no user or fills
 * it through loadIcon, setAnchorStatus, setAge and setCountry. In both cases it then hides the
 * shimmer. The window attach and detach hooks hide the shimmer again or stop its animation, and
 * invokeReportClick opens a report dialog for the record's token.
 */
package com.galtavik.happy.module.discovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.profile.ClickActionListener;

import co.weldania.core.dao.User;

import com.bumptech.glide.g;
import androidx.recyclerview.widget.RecyclerView;
import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.ReportDialogFragment;
import com.galtavik.happy.module.mine.MineLongClickListener;
import com.galtavik.happy.utility.DateTimeUtils;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.DpUtil;

import co.weldania.core.types.AnchorStatus;

import app.databinding.UserItemBinding;

import app.account2.AccountUtils;
import app.account2.SessionManager;

import anchor.CallRecord;

import qd.UserClickListener;

public class AnchorItemView extends FrameLayout implements View.OnClickListener {

    private UserItemBinding mBinding;

    private UserClickListener mOnUserClickListener;

    private Context mContext;

    private CallRecord mAnchorInfo;

    private String source;

    /**
     * Stays 0 when the session had no main info at construction. Otherwise it is passed to
     * DateTimeUtils.getAge as the reference time, in place of the device clock.
     */
    private long serverTime;

    public AnchorItemView(Context context, String source) {
        super(context);
        mContext = context;
        this.source = source;
        init();
        // Read once here, so later changes to the session's main info never reach an existing
        // view.
        VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().getMainInfo();
        if (mainInfoResponse != null) {
            serverTime = mainInfoResponse.serverTime;
        }
    }

    /**
     * Static entry point that forwards to the private showReportDialog, letting outside code open
     * the dialog for this view's context.
     */
    public static void invokeReportClick(AnchorItemView view, CallRecord anchorInfo,
            View anchorView) {
        view.showReportDialog(anchorInfo, anchorView);
    }

    public static UserItemBinding getBinding(AnchorItemView view) {
        return view.mBinding;
    }

    private void showReportDialog(CallRecord anchorInfo, View anchorView) {
            ReportDialogFragment reportDialogFragment = ReportDialogFragment.newInstance(anchorInfo.token, source);
            // The cast throws ClassCastException unless the view was created with a
            // FragmentActivity context.
            FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
            reportDialogFragment.show(fragmentManager, "ReportFragment");
    }

    /**
     * A null record is still stored before returning. That leaves the previously bound views
     * untouched and makes the attach and detach hooks skip their shimmer work.
     */
    public void bindData(CallRecord anchorInfo) {
        mAnchorInfo = anchorInfo;
        if (mAnchorInfo == null){
            return;
        }

        final User accountEntity = mAnchorInfo.user;
        // No user: detail views are hidden. infoLayout is made INVISIBLE rather than GONE so it
        // keeps its space, and the cover gets a null path.
        if (accountEntity == null) {

            mBinding.distanceText.setVisibility(GONE);
            mBinding.cityText.setVisibility(GONE);

            mBinding.statusText.setVisibility(GONE);
            mBinding.actionLayout.setVisibility(GONE);

            mBinding.infoLayout.setVisibility(INVISIBLE);
            mBinding.levelIcon.setVisibility(GONE);

            AppUtils.loadImage(mBinding.cover, null);

        } else {

            // These resets are needed because a previous bind without a user leaves these views
            // hidden.
            mBinding.distanceText.setVisibility(VISIBLE);
            mBinding.cityText.setVisibility(VISIBLE);

            mBinding.statusText.setVisibility(VISIBLE);
            mBinding.actionLayout.setVisibility(VISIBLE);

            mBinding.infoLayout.setVisibility(VISIBLE);
            boolean showVip = AccountUtils.isPositive(this.mAnchorInfo.retryCount);
            // The level icon depends on AccountUtils.isPositive(retryCount) and not on anything in
            // the user entity.
            mBinding.levelIcon.setVisibility(showVip ? VISIBLE : GONE);
            mBinding.setUser(accountEntity);

            // Order matters. setAnchorStatus may hide infoLayout again after it was made visible
            // above, and setAge overrides the cityText visibility set earlier.
            loadIcon(accountEntity);
            setAnchorStatus(accountEntity);
            setAge(accountEntity);
            setCountry(accountEntity);
        }

        // The vipIcon listener is installed for both branches and receives the record together
        // with the value 14.
        mBinding.vipIcon.setOnClickListener(new ClickActionListener(this, mAnchorInfo, 14));

        showWaitMode();
    }

    /**
     * The first album entry wins. The avatar URL is the fallback, and with neither the cover is
     * loaded with a null path.
     */
    private void loadIcon(User accountEntity) {
        String path = null;
        if (accountEntity.getAlbums() != null && !accountEntity.getAlbums().isEmpty()) {
            path = accountEntity.getAlbums().get(0);
        } else if (accountEntity.getAvatarURL() != null) {
            path = accountEntity.getAvatarURL();
        }
        AppUtils.loadImage(mBinding.cover, path);
    }

    /**
     * The birth-date string is parsed and converted to an age against serverTime, which is shown
     * in cityText. Any parse or calculation exception leaves age at 0, so an empty, malformed or
     * future date hides cityText.
     */
    private void setAge(User accountEntity) {
        String month = accountEntity.getDateOfBirth();
        if (!TextUtils.isEmpty(month)) {
            int age = 0;
            try {
                age = DateTimeUtils.getAge(serverTime,
                        UserProfile.Birthday.parseFormatedString(month));
            } catch (Exception e) {
            }
            if (age > 0) {
                mBinding.cityText.setText(String.valueOf(age));
                mBinding.cityText.setVisibility(View.VISIBLE);
            } else {
                mBinding.cityText.setVisibility(View.GONE);
            }
        } else {
            mBinding.cityText.setVisibility(View.GONE);
        }
    }

    /**
     * For an entity ID starting with "user", infoLayout is hidden. For one starting with "anchor"
     * with a non-null session, it shows a coloured dot and status text. A null session returns
     * early, leaving infoLayout as bindData set it (visible). Any other ID leaves everything
     * unchanged.
     */
    private void setAnchorStatus(User accountEntity) {
        AnchorStatus anchorStatus = mAnchorInfo.session;
        if (!TextUtils.isEmpty(accountEntity.getEntityID()) && accountEntity.getEntityID()
                .startsWith("user")) {
            mBinding.infoLayout.setVisibility(INVISIBLE);
        } else if (!TextUtils.isEmpty(accountEntity.getEntityID()) && accountEntity.getEntityID()
                .startsWith("anchor")) {
            if (anchorStatus == null) {
                return;
            }
            mBinding.infoLayout.setVisibility(VISIBLE);
            // Only the three listed statuses update the dot and text; any other value keeps what
            // the view showed before.
            switch (anchorStatus) {
                case idle:
                    mBinding.avatar.setImageResource(R.drawable.dot_green);
                    mBinding.ageText.setText(R.string.status_online);
                    break;
                case busy:
                    mBinding.avatar.setImageResource(R.drawable.dot_red);
                    mBinding.ageText.setText(R.string.status_busy);
                    break;
                case offline:
                    mBinding.avatar.setImageResource(R.drawable.dot_gray);
                    mBinding.ageText.setText(R.string.status_offline);
                    break;
            }
        }
    }

    private void setCountry(User accountEntity) {
        int countryResId = g.q(
                accountEntity.getCountryCode());
        mBinding.badge.setImageResource(countryResId);
    }

    private void showWaitMode() {
        mBinding.shimmer.setVisibility(GONE);
    }

    public void init() {
        // The height is the two-column photo height. The distance text is later capped at half of
        // that height, so a 710px cell allows 355px.
        ViewGroup.LayoutParams itemLayout = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UserSizeProvider.getInstance().computerUserItemPhotoHeight());
        this.setLayoutParams(itemLayout);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_user_info, this,
                true);
        mBinding.distanceText.setMaxWidth(
                UserSizeProvider.getInstance().computerUserItemPhotoHeight() / 2);

        if (TextUtils.equals("B1", "B0")) {
            this.setOnLongClickListener(new MineLongClickListener(this, 1));
        }
    }

    public void registerClickListener(UserClickListener listener) {
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // mOnUserClickListener is never assigned
        throw null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAnchorInfo != null && mBinding != null) {
            showWaitMode();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnchorInfo != null && mBinding != null) {
            if (mBinding.shimmer.getVisibility() == VISIBLE) {
                mBinding.shimmer.stopShimmerAnimation();
            }
        }
    }

    /**
     * Switches the avatar container to the grey rounded background, rounds the cover by 8dp
     * converted to pixels, and makes the root visible.
     */
    public void showGoldenBg() {
        mBinding.avatarContainer.setBackgroundResource(R.drawable.bg_user_info_grey_corner8);
        mBinding.cover.setCornerRadius(DpUtil.dpToPx(8.0F));
        mBinding.root.setVisibility(VISIBLE);
    }

}
