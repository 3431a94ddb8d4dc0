/*
 * Runs the steps of a VideoChatFragment's waiting screen, picked by mode when used as an Action,
 * and starts an album slideshow when used as a Consumer. Mode 0 slides the video container to 120
 * dp over 200 ms, then hands off through AnimationDispatchListener to a new instance in mode 1.
 * Any other mode sets up the screen while no conversation has started: it checks whether to show
 * the recharge dialog, shows the per-minute price, reveals the ripple and tag, and loads the
 * anchor's video or album images. accept ignores mode; an instance in mode 2 is given to the album
 * loaders as the consumer of the collected image list. Each animator started here is added to the
 * fragment's shared animators list.
 */
package com.galtavik.happy.module.live.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import co.weldania.core.types.AnchorVideoInfo;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.present.BaseLivePresenter;
import com.galtavik.happy.module.live.present.BitmapCollectTarget;
import com.galtavik.happy.module.live.present.MinuteCheckPresent;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.BindingAnimatorUpdater;
import com.galtavik.happy.utility.FrameAnimatorListener;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.ViewAnimations;

import app.account2.UnitPriceCache;
import app.marquee.AnimationDispatchListener;
import app.databinding.LiveChatBinding;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class VideoChatUiUpdater implements Action, Consumer {
    public final int mode;
    public final VideoChatFragment fragment;

    public VideoChatUiUpdater(VideoChatFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        List list = (List) o;
        VideoChatFragment fragment = this.fragment;
        // The slideshow starts only if the activity is still alive and at least one image was
        // collected; otherwise nothing happens.
        if (UIHelper.isActivityAlive(fragment.getActivity()) && list != null && !list.isEmpty()) {
            ArrayList animators = fragment.animators;
            LiveChatBinding binding = fragment.binding;
            ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
            // Passed as a one-element array starting at 0, so the listener holds a value it can
            // change across repeats.
            int[] iArr = {0};
            // Keyframes rise from 0.3 to 1 within the first eighth of each 2500 ms pass, hold at
            // 1, and fall back to 0.3 in the last eighth, about 312 ms each way.
            ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.3f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.3f});
            animator.addUpdateListener(new BindingAnimatorUpdater(binding, 2));
            animator.addListener(new FrameAnimatorListener(binding, list, iArr));
            // A repeat count of -1 repeats without end.
            animator.setRepeatCount(-1);
            animator.setDuration(2500L);
            animator.start();
            animators.add(animator);
        }
    }

    @Override
    public void run() {
        VideoChatFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                ArrayList animators = fragment.animators;
                LiveChatBinding binding = fragment.binding;
                VideoChatUiUpdater next = new VideoChatUiUpdater(fragment, 1);
                ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
                // Animates from the container's current y to 120 dp converted to pixels, so a
                // container already at that position shows no visible movement.
                ValueAnimator animator = ValueAnimator.ofFloat(binding.chatInfo.videoContainer.getY(),
                        AppUtils.dpToPx(MiApp.instance, 120));
                animator.addUpdateListener(new BindingAnimatorUpdater(binding, 1));
                animator.addListener(new AnimationDispatchListener(next, 12));
                animator.setDuration(200L);
                animator.start();
                animators.add(animator);
                break;
            }
            default:
                // Nothing below runs once a conversation has started.
                if (!fragment.isConversationStarted) {
                    String coinBarJid;
                    LiveChatBinding mBinding = fragment.binding;
                    // The recharge dialog shows only when gems plus the star extra do not cover
                    // videoChatPrice and no free call is active.
                    if (!LiveRoomUtils.hasEnoughGemsWithExtra(UnitPriceCache.getInstance().getPrice(fragment.contactId).videoChatPrice, fragment.superstar) && !fragment.freeCallState.freeCallChecked) {
                        fragment.showLiveRechargeDialog();
                    }
                    // A missing presenter, or a unit cost of zero or less, hides the price row.
                    if (fragment.presenter == null || fragment.presenter.getUnitCost() <= 0) {
                        mBinding.topBar.llAction.setVisibility(View.GONE);
                    } else {
                        // With a unit cost of 60, for example, the formatted video_per_min text is
                        // built, and the first '@' in it, if any, is covered by a one-character
                        // coin image span; without an '@' the text is shown as it is.
                        coinBarJid = MiApp.instance.getString(R.string.video_per_min, new Object[]{Integer.valueOf(fragment.presenter.getUnitCost())});
                        SpannableString spannableString = new SpannableString(coinBarJid);
                        int indexCoin = coinBarJid.indexOf("@");
                        if (indexCoin >= 0) {
                            Drawable coinDrawable = MiApp.instance.getResources().getDrawable(R.drawable.ic_coin_small);
                            // Bounds must be set to the intrinsic size; otherwise the drawable
                            // keeps empty bounds and the span draws nothing.
                            coinDrawable.setBounds(0, 0, coinDrawable.getIntrinsicWidth(), coinDrawable.getIntrinsicHeight());
                            spannableString.setSpan(new ImageSpan(coinDrawable, 1), indexCoin, indexCoin + 1, 17);
                        }
                        mBinding.topBar.llAction.setVisibility(View.VISIBLE);
                        mBinding.topBar.tvPrice.setText(spannableString);
                    }
                    mBinding.rippleBackground.setVisibility(View.VISIBLE);
                    mBinding.topBar.groundTag.setVisibility(View.VISIBLE);
                    mBinding.topBar.header.setBackgroundColor(0);
                    mBinding.topBar.icon.setVisibility(View.GONE);
                    mBinding.chatInfo.scrollView.setVisibility(View.GONE);
                    mBinding.chatInfo.videoContainer.setVisibility(View.GONE);
                    // Without an anchor profile no video or image is loaded, while the views above
                    // are still switched.
                    UserProfile userProfile = fragment.anchorProfile;
                    if (userProfile != null) {
                        AnchorVideoInfo video = userProfile.getVideo();
                        // A missing video, or an empty value in the checked field, falls back to
                        // the album images.
                        if (video == null || TextUtils.isEmpty(video.b)) {
                            List<String> albums = userProfile.getAlbums();
                            if (albums != null && !albums.isEmpty()) {
                                // A single album image is loaded straight into the cover view and
                                // needs no presenter; two or more images need a presenter and feed
                                // the collected slideshow.
                                if (albums.size() == 1) {
                                    AppUtils.loadImageSafely(mBinding.chatInfo.coverImage, albums.get(0));
                                } else if (fragment.presenter != null) {
                                    // Load up to five album images and collect them for the slideshow.
                                    BaseLivePresenter basePresent = (BaseLivePresenter) fragment.presenter;
                                    VideoChatUiUpdater consumer2 = new VideoChatUiUpdater(fragment, 2);
                                    int[] remaining = new int[1];
                                    // For seven albums, count and remaining[0] are both 5, so only
                                    // the first five URLs are requested; every target gets the
                                    // same counter array, result list and consumer.
                                    int count = remaining[0] = Math.min(albums.size(), 5);
                                    ArrayList loaded = new ArrayList<>();
                                    for (int i = 0; i < count; i++) {
                                        String url = albums.get(i);
                                        AppUtils.loadImageWithListener(basePresent.activity, url, new BitmapCollectTarget(remaining, consumer2, loaded, url));
                                    }

                                }
                            }
                        } else {
                            // Plays the video muted and looping in videoView with the fragment as
                            // its prepared and completion listener, then clears flPreview and
                            // marks videoPlaying.
                            mBinding.chatInfo.videoView.setVisibility(View.VISIBLE);
                            mBinding.chatInfo.videoView.initPlayer();
                            mBinding.chatInfo.videoView.setOnPreparedListener(fragment);
                            mBinding.chatInfo.videoView.setOnCompletionListener(fragment);
                            mBinding.chatInfo.videoView.setLooping(true);
                            mBinding.chatInfo.videoView.setMute(true);
                            mBinding.chatInfo.videoView.prepare(video.b);
                            mBinding.chatInfo.videoView.start();
                            mBinding.flPreview.removeAllViews();
                            fragment.videoPlaying = true;
                            if (mBinding != null) {
                                mBinding.chatInfo.videoView.start();
                            }
                        }
                    }
                }
                break;
        }
    }
}
