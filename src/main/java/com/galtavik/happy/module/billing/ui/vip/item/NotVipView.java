/*
 * Shows a three-page pager that repeats without end, with a row of indicator views under it, and
 * schedules a runnable after DELAY_TIME. init sizes the pager from the screen width and attaches
 * the repeating adapter. bindData then jumps to a page far from either end, rebuilds the
 * indicators to match and starts the delay, so init must run first. The static getters hand the
 * indicator list and the handler to other classes, and the pending runnable is removed when the
 * view leaves the window.
 */
package com.galtavik.happy.module.billing.ui.vip.item;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding.PagerBinding;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.vip.BaseView;
import com.galtavik.happy.module.billing.ui.vip.PagerChangeListener;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;

import app.chat.model.ChatMessage;

public class NotVipView extends BaseView<PagerBinding, ChatMessage> {

    /**
     * Delay in milliseconds before the runnable posted by startTimer runs; it is public and
     * non-final, so a caller may change it before the next startTimer.
     */
    public long DELAY_TIME = 5000;
    private static final int COUNT = 3;
    /**
     * Pager height as a fraction of screen width: a screen 1080 px wide gives (int) (1080 * 0.934)
     * = 1008 px.
     */
    private static final float pic_ratio = 0.934f;

    private MyPagerAdapter mPagerAdapter;
    private ArrayList<TextView> radioList;
    /**
     * Uses the looper of the thread that builds the view; startTimer and stopTimer post and remove
     * runnable on it.
     */
    private Handler mHandler = new Handler();
    private Runnable runnable = new androidx.activity.d_2(this, 14);

    public NotVipView(Context context) {
        super(context);
    }

    /**
     * Static accessors that give code outside this class the indicator views and the handler.
     */
    public static ArrayList<TextView> getRadioList(NotVipView view) {
        return view.radioList;
    }

    public static Handler getTimer(NotVipView view) {
        return view.mHandler;
    }

    /**
     * Creates the adapter and the indicator list; until this runs, mPagerAdapter is null and
     * bindData does nothing.
     */
    @Override
    public void init() {
        ViewGroup.LayoutParams lp = mDataBinding.pager.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.height = (int) (dm.widthPixels * pic_ratio);
        mDataBinding.pager.setLayoutParams(lp);

        radioList = new ArrayList<>();
        UIHelper.setViewPagerScrollSmooth(mDataBinding.pager, 600);
        mPagerAdapter = new MyPagerAdapter();
        mDataBinding.pager.setAdapter(mPagerAdapter);
        mDataBinding.pager.addOnPageChangeListener(new PagerChangeListener(this, 1));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending runnable here keeps it from firing after the view has been
        // detached.
        stopTimer();
    }

    /**
     * Reports Integer.MAX_VALUE pages and builds each page from position % COUNT, so the three
     * layouts repeat in both directions.
     */
    public class MyPagerAdapter extends PagerAdapter {

        /**
         * Maps 0, 1 and 2 to the three page layouts; instantiateItem passes position % COUNT,
         * which for a non-negative position is always one of these.
         */
        public View createViewByPosition(int position) {
            int layoutId = 0;

            switch (position) {
                case 0:
                    layoutId = R.layout.view_vip_identificatio;
                    break;
                case 1:
                    layoutId = R.layout.view_vip_video;
                    break;
                case 2:
                    layoutId = R.layout.view_vip_message;
                    break;
                default:
                    break;
            }

            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflated without a parent because instantiateItem adds the view to the container
            // itself.
            View view = inflater.inflate(layoutId, null, false);
            return view;
        }


        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // The key object for each page is its own view, as returned by instantiateItem.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Example: position 1073741821 gives 1073741821 % 3 = 1, which selects the second
            // layout.
            View view = createViewByPosition(position % COUNT);
            container.addView(view);
            return view;
        }
    }

    /**
     * Rebuilds COUNT indicators, each 6 dp square with 3 dp on each side; the list and the
     * container are cleared first so repeated binds do not add duplicates.
     */
    private void createRadioGroup() {
        radioList.clear();
        mDataBinding.container.removeAllViews();
        for (int i = 0; i < COUNT; i++) {
            TextView radioButton1 = new TextView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AppUtils.dpToPx(getContext(), 6), AppUtils.dpToPx(getContext(), 6));
            radioButton1.setBackgroundResource(R.drawable.vip_indicator_unselected);
            // The first indicator starts selected, which matches the page that setCurrentItem
            // opens on.
            if (i == 0) {
                radioButton1.setBackgroundResource(R.drawable.vip_indicator_selected);
            }
            lp.setMargins(AppUtils.dpToPx(getContext(), 3), 0, AppUtils.dpToPx(getContext(), 3), 0);
            radioButton1.setLayoutParams(lp);
            mDataBinding.container.addView(radioButton1);
            radioList.add(radioButton1);
        }
    }

    private void setCurrentItem() {
        try {
            // 1073741820 divides evenly by 3, so the pager opens on the position-0 layout with
            // about a billion pages of room in each direction. If this throws, the stack trace is
            // printed and bindData still builds the indicators and the timer.
            mDataBinding.pager.setCurrentItem(1073741820);
            mPagerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void startTimer() {
        if (mHandler != null) {
            // Removing before posting leaves one pending run, so repeated calls do not stack
            // several.
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, DELAY_TIME);
        }
    }

    public void stopTimer() {
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Order matters here: go to the start page, rebuild the indicators to match it, then start the
     * delay.
     */
    @Override
    public void bindData(ChatMessage data) {
        if (mPagerAdapter != null) {
            setCurrentItem();
            createRadioGroup();
            startTimer();
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.view_not_vip;
    }
}
