/*
 * Builds a looping banner from a ViewPager over a fixed list of views, with a row of dots at the
 * bottom. setViews resets the list, click listeners, dots and adapter. It then parks the pager
 * deep inside a very long virtual range so the user can swipe either way. Auto play runs on
 * loopHandler: setViews and attaching each post one delayed message with loopMessageWhat when
 * there are at least two pages, and detaching removes it. The static getters let the helper
 * listener and callback classes reach the banner's state.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtavik.happy.module.billing.ui.vip.PagerChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless banner pager: shows the given views in a loop, turning the page every loopInterval ms
 * while auto play is on; a tap on a page reports its position to the banner listener.
 */
public class BannerLayout extends FrameLayout {
    public interface OnBannerItemClickListener {
        void onBannerClick(int position);
    }

    public final ViewPager viewPager;
    /**
     * Posts on the main looper, so its messages are handled on the UI thread.
     */
    public final Handler loopHandler = new Handler(Looper.getMainLooper(), new MessageHandlerCallback(this, 2));
    public final int loopMessageWhat = 1000;
    public long loopInterval = 3000;
    public boolean autoPlay = true;
    public Object imageLoader;
    public OnBannerItemClickListener callback;
    public final List<View> views = new ArrayList<>();
    public final LinearLayout indicator;
    public int currentPosition;

    public BannerLayout(Context context) { this(context, null); }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(-1, -1));
        viewPager.addOnPageChangeListener(new PagerChangeListener(this, 3));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public static void setCurrentPosition(BannerLayout layout, int position) { layout.currentPosition = position; }

    public static int getItemCount(BannerLayout layout) { return layout.views.size(); }

    /** Highlights the dot of page index. */
    public static void selectIndicator(BannerLayout layout, int index) {
        for (int i = 0; i < layout.indicator.getChildCount(); i++) {
            layout.indicator.getChildAt(i).setAlpha(i == index ? 1f : 0.4f);
        }
    }

    public static OnBannerItemClickListener getCallback(BannerLayout layout) { return layout.callback; }

    public static int getLoopMessageWhat(BannerLayout layout) { return layout.loopMessageWhat; }

    public static ViewPager getViewPager(BannerLayout layout) { return layout.viewPager; }

    public static boolean isAutoPlay(BannerLayout layout) { return layout.autoPlay; }

    public static Handler getLoopHandler(BannerLayout layout) { return layout.loopHandler; }

    public static long getLoopInterval(BannerLayout layout) { return layout.loopInterval; }

    public void setImageLoader(Object imageLoader) { this.imageLoader = imageLoader; }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) { callback = listener; }

    public void setViews(List<? extends View> pages) {
        views.clear();
        views.addAll(pages);
        // Each view's listener gets the view's index in the list, not a pager position.
        for (int i = 0; i < views.size(); i++) views.get(i).setOnClickListener(new BannerItemClickListener(this, i));
        indicator.removeAllViews();
        int dot = (int) (6 * getResources().getDisplayMetrics().density);
        // Dots are made only for two or more views; a single banner shows none.
        for (int i = 0; views.size() > 1 && i < views.size(); i++) {
            View view = new View(getContext());
            view.setBackgroundColor(Color.WHITE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dot, dot);
            params.setMargins(dot / 2, dot, dot / 2, dot);
            indicator.addView(view, params);
        }
        // With no dots this loop does nothing, so the call is harmless for zero or one view.
        selectIndicator(this, 0);
        viewPager.setAdapter(new LoopAdapter());
        // Starting at size*100 puts the pager on the first view with room to swipe back: for 3
        // views it starts at item 300, and 300 % 3 is 0.
        if (views.size() > 1) viewPager.setCurrentItem(views.size() * 100, false);
        // Clearing first leaves at most one turn pending, whatever setViews or attaching already
        // posted.
        loopHandler.removeMessages(loopMessageWhat);
        if (autoPlay && views.size() > 1) loopHandler.sendEmptyMessageDelayed(loopMessageWhat, loopInterval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loopHandler.removeMessages(loopMessageWhat);
        // Resumes the loop when the banner is attached again, since detaching drops the pending
        // message.
        if (autoPlay && views.size() > 1) loopHandler.sendEmptyMessageDelayed(loopMessageWhat, loopInterval);
    }

    @Override
    protected void onDetachedFromWindow() {
        loopHandler.removeMessages(loopMessageWhat);
        super.onDetachedFromWindow();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        // The saved position is the pager's virtual item, not the view index.
        state.position = viewPager.getCurrentItem();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
        viewPager.setCurrentItem(((SavedState) state).position, false);
    }

    private final class LoopAdapter extends PagerAdapter {
        /**
         * More than one view gives Integer.MAX_VALUE / 2 virtual pages, which is 1073741823; zero
         * or one view gives the real count, so a lone banner cannot be swiped.
         */
        @Override public int getCount() { return views.size() > 1 ? Integer.MAX_VALUE / 2 : views.size(); }

        @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

        @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The modulo maps a virtual position back to a view: with 3 views, 301 gives view 1.
            View page = views.get(position % views.size());
            // The same view can already be attached for another virtual position, so it is
            // detached first, because adding a view that still has a parent throws.
            if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
            container.addView(page);
            return page;
        }

        @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // With two views, the pages on both sides of the current one map to the same view, so
            // removal is skipped to keep the page still in use; it is skipped for one view as
            // well.
            if (((View) object).getParent() == container && views.size() > 2) container.removeView((View) object);
        }
    }

    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new BannerStateCreator();
        public int position;

        public SavedState(Parcelable superState) { super(superState); }

        public SavedState(Parcel in) { super(in); }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The position is written after the parent state.
            out.writeInt(position);
        }
    }
}
