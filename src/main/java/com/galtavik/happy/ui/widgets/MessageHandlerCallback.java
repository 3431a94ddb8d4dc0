/*
 * Handler callback in which type selects the owner view and the messages handled. Type 0 serves a
 * MatchImageView: 1001 loads six bundled head drawables, 1002 gives a HeadItem a random size,
 * position and animator and then posts it as 2001 to the UI handler, and 1003 queues 1002 again
 * for each item still without an animator. Type 1 handles 2001 by applying the item's layout,
 * attaching its image and starting its animator. Any other type advances a BannerLayout's pager in
 * a loop.
 */
package com.galtavik.happy.ui.widgets;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class MessageHandlerCallback implements Handler.Callback {

    public final int type;
    public final ViewGroup owner;

    public MessageHandlerCallback(ViewGroup owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (type) {
            case 0:
                int msgCode = msg.what;
                MatchImageView matchImageView = (MatchImageView) owner;
                switch (msgCode) {
                    case 1001:
                        List<Integer> headImageResIds = new ArrayList<>();
                        headImageResIds.add(R.drawable.head_1);
                        headImageResIds.add(R.drawable.head_2);
                        headImageResIds.add(R.drawable.head_3);
                        headImageResIds.add(R.drawable.head_4);
                        headImageResIds.add(R.drawable.head_5);
                        headImageResIds.add(R.drawable.head_6);
                        matchImageView.loadHead(headImageResIds);
                        break;
                    case 1002:
                        HeadItem headItem = (HeadItem) msg.obj;
                        // While the visibility flag is false the item is left untouched, so an
                        // item that was never given an animator is picked up again by a later
                        // 1003.
                        if (MatchImageView.getVisibilityFlag(matchImageView).get()) {
                            // The side is 24 dp scaled by a random 1.0 to 1.2; if dpToPx gives 72
                            // px, that is 72 to 86 px, and height equals width, so avatars are
                            // square.
                            int width = (int) ((Math.random() * 0.2 + 1.0) * AppUtils.dpToPx(MiApp.instance, 24));
                            int height = width;

                            // The top margin falls between height + heightFixSpace and four fifths
                            // of the view height minus the same amount; view 1000, height 80 and
                            // fix 20 give a range of 100 to 700.
                            int topMargin = (int) (Math.random() * (MatchImageView.getViewHeight(matchImageView) * 4 / 5 - height * 2 - MatchImageView.getHeightFixSpace(matchImageView) * 2) + height + MatchImageView.getHeightFixSpace(matchImageView));
                            // The start margin likewise spans from width + fixSpace up to
                            // viewWidth - width - fixSpace.
                            int startMargin = (int) (Math.random() * (MatchImageView.getViewWidth(matchImageView) - width * 2 - MatchImageView.getFixSpace(matchImageView) * 2) + width + MatchImageView.getFixSpace(matchImageView));

                            headItem.width = width;
                            headItem.height = height;
                            headItem.topMargin = topMargin;
                            headItem.startMargin = startMargin;

                            headItem.animator = MatchImageView.createHeadAnimation(matchImageView, headItem);
                            // The same HeadItem goes to the UI handler as 2001 after a random 1000
                            // to 2500 ms, so avatars appear staggered.
                            MatchImageView.getUiHandler(matchImageView).sendMessageDelayed(MatchImageView.getUiHandler(matchImageView).obtainMessage(2001, headItem), (long) (1000 + Math.random() * 1500));
                        }
                        break;

                    case 1003: {
                        for (HeadItem item : (List<HeadItem>) MatchImageView.getHeadItemList(matchImageView)) {
                            // A null animator marks an item that is not yet scheduled, and
                            // scheduled items are skipped.
                            if (null == item.animator) {
                                MatchImageView.getThreadHandler(matchImageView).sendMessage(MatchImageView.getThreadHandler(matchImageView).obtainMessage(1002, item));
                            }
                        }
                        break;
                    }
                }
                break;
            case 1:
                if (msg.what == 2001) {
                    HeadItem item = (HeadItem) msg.obj;
                    // The image must already hold FrameLayout.LayoutParams for this cast to work.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) item.image.getLayoutParams();
                    layoutParams.width = item.width;
                    layoutParams.height = item.height;
                    layoutParams.topMargin = item.topMargin;
                    layoutParams.setMarginStart(item.startMargin);
                    item.image.setLayoutParams(layoutParams);
                    // The parent check stops the same image from being added twice when an item is
                    // shown again; addView on a view that already has a parent throws.
                    if (null == item.image.getParent()) {
                        ((MatchImageView) owner).addView(item.image);
                    }

                    if (null != item.animator) {
                        item.animator.start();
                    }
                }
                break;
            default:
                int msgWhat = msg.what;
                BannerLayout bannerLayout = (BannerLayout) owner;
                // Only the banner's loop message counts: each one moves one page with a smooth
                // scroll and posts the next after the loop interval, so the loop ends once
                // auto-play is off or the pager is null.
                if (msgWhat == BannerLayout.getLoopMessageWhat(bannerLayout)) {
                    if (BannerLayout.getViewPager(bannerLayout) != null && BannerLayout.isAutoPlay(bannerLayout)) {
                        BannerLayout.getViewPager(bannerLayout).setCurrentItem(BannerLayout.getViewPager(bannerLayout).getCurrentItem() + 1, true);
                        BannerLayout.getLoopHandler(bannerLayout).sendEmptyMessageDelayed(BannerLayout.getLoopMessageWhat(bannerLayout), BannerLayout.getLoopInterval(bannerLayout));
                    }
                }
                // Returning false lets the Handler's own handleMessage also run for banner
                // messages, while types 0 and 1 return true to mark messages consumed.
                return false;
        }
        return true;
    }

}
