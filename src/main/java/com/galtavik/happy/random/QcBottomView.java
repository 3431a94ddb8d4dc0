/*
 * Bottom tab bar of three equal-width items built in code; its background switches to a dark
 * drawable on the video chat tab. init inflates the items, gives each a click listener with its
 * index, and selects the video chat tab. updateCheckUI redraws icons, label colors and the
 * background for the chosen index. checkButton also switches MiQcHomeActivity's pager and logs
 * clicks on the message and mine tabs. setBadgeVisible toggles per-tab dots, driven by
 * QcHomeViewPager's unread counts.
 */
package com.galtavik.happy.random;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CallbackDispatcher;

import app.analytics.EventTracker;

public class QcBottomView extends FrameLayout {

    /**
     * The per-tab arrays and the loops in init, updateCheckUI and setBadgeVisible all assume this
     * count. Index i is the same tab everywhere: 0 messages, 1 video chat, 2 mine.
     */
    public static final int ITEM_NUM = 3;

    /**
     * 选中时的Ic
     */
    private int[] checkedIcons = new int[]{
            2131231168,
            2131231232,
            2131231166
    };

    /**
     * 未选中时的ic
     */
    private int[] uncheckedIcons = new int[]{
            2131231167,
            2131231231,
            2131231165
    };

    /**
     * 文字样式
     */
    private int[] iconNames = new int[]{
            R.string.home_bottom_tab_messages,
            R.string.home_bottom_tab_video_chat,
            R.string.home_bottom_tab_mine
    };

    /**
     * 选中时颜色
     */
    private int checkedColor = R.color.red_ffe54966;
    /**
     * 未选中时颜色
     */
    private int uncheckedColor = R.color.gray_40;

    /**
     * 未选中时颜色
     */
    private int uncheckedColor2 = R.color.white_alpha_60;

    /**
     * -1 matches no tab, so the first checkButton call from init always passes the equality checks
     * and draws the UI.
     */
    private int mCurrIndex = -1;

    private LinearLayout mLlContent;
    private CallbackDispatcher mListener;


    public QcBottomView(Context context) {
        super(context);
        init();
    }

    public QcBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public QcBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public QcBottomView(Context context, AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();

    }

    public void changeBottomBg(int currentItem) {
        // Index 1 is QcHomeViewPager.INDEX_VIDEO_CHAT; every other index uses the light
        // background.
        if (currentItem == 1) {
            setBackground(getResources().getDrawable(R.drawable.bg_qc_bottom_view_black));
        } else {
            setBackground(getResources().getDrawable(R.drawable.bg_qc_bottom_view));

        }
    }

    public void checkButton(int index) {
        if (mCurrIndex == index) {
            return;
        }
        updateCheckUI(index);
        // During init no listener is set yet, so the default selection only redraws and neither
        // touches the pager nor sends events.
        if (mListener != null) {
            // 切换首页对应的页面
            MiQcHomeActivity activity = (MiQcHomeActivity) mListener.target;
            activity.binding.homePager.selectPage(index);
            // DEFAULT_TAB is 0, the messages tab. Selecting video chat sends no event here.
            if (index == MiQcHomeActivity.DEFAULT_TAB) {
                EventTracker.sendEvent("event_star_quick_match_message_click", EventTracker.createBaseParams());
            } else if (index == 2) {
                EventTracker.sendEvent("event_star_quick_match_me_click", EventTracker.createBaseParams());
            }
        }
    }

    public int getCurrIndex() {
        return mCurrIndex;
    }

    public void init() {
        mLlContent = new LinearLayout(getContext());
        mLlContent.setOrientation(LinearLayout.HORIZONTAL);
        // 添加每一个按钮
        for (int i = 0; i < ITEM_NUM; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_view, this,
                    false);
            view.setOnClickListener(new TabClickListener(this, i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            view.setLayoutParams(params);
            mLlContent.addView(view);
            view.requestLayout();
        }

        LayoutParams params_content = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params_content.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // The 60dp side margins narrow the row, and each item takes weight 1 of what remains: a
        // 360dp-wide view leaves 240dp, so each item is 80dp.
        params_content.setMarginStart(AppUtils.dpToPx(getContext(), 60));
        params_content.setMarginEnd(AppUtils.dpToPx(getContext(), 60));

        addView(mLlContent, params_content);

        // 默认选中视频聊天页
        checkButton(QcHomeViewPager.INDEX_VIDEO_CHAT);
    }

    /**
     * 设置角标显示
     * @param visible 是否显示
     */
    public void setBadgeVisible(int index, boolean visible) {
        // Indexes outside 0 to 2 are ignored silently.
        if (index >= 0 && index < ITEM_NUM) {
            View child = mLlContent.getChildAt(index);
            View dot = child.findViewById(R.id.iv_qc_badge);
            dot.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setListener(CallbackDispatcher listener) {
        mListener = listener;
    }

    public void updateCheckUI(int index) {
        if (mCurrIndex == index) {
            return;
        }
        mCurrIndex = index;
        changeBottomBg(index);
        for (int i = 0; i < ITEM_NUM; i++) {
            View child = mLlContent.getChildAt(i);
            ImageView iv = (ImageView) child.findViewById(R.id.iv_qc_logo);
            TextView tv = (TextView) child.findViewById(R.id.tv_qc_name);

            iv.setImageResource(i == index ? checkedIcons[i] : uncheckedIcons[i]);
            tv.setText(iconNames[i]);
            // The selected label uses checkedColor. When video chat (the black-background case) is
            // selected, the other labels use uncheckedColor2; otherwise they use uncheckedColor.
            // Selecting 1, for example, gives tabs 0 and 2 white_alpha_60.
            tv.setTextColor(i == index
                    ? getResources().getColor(checkedColor)
                    : (index == QcHomeViewPager.INDEX_VIDEO_CHAT ? getResources().getColor(uncheckedColor2) : getResources().getColor(
                            uncheckedColor)));
        }
    }
}
