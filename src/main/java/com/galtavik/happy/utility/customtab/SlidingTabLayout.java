/*
 * Builds one TextView tab per adapter page title inside a horizontal LinearLayout and keeps it in
 * step with a ViewPager through its page-change listener. currentTab decides which tab gets the
 * select colour and where onDraw puts the indicator. setViewPager must come before
 * notifyDataSetChanged, which reads viewPager. A tap on another tab changes the pager page, and
 * the pager's onPageSelected then restyles the tabs and scrolls the strip.
 */
package com.galtavik.happy.utility.customtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Scrollable tab strip bound to a ViewPager: one tab per page title, the selected tab's text in the
 * select colour with an indicator line under it; a tap moves the pager and tells the callback.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Holds only the TextViews built in notifyDataSetChanged; updateTabStyles casts every child to
     * TextView.
     */
    public final LinearLayout tabsContainer;
    public ViewPager viewPager;
    public CustomTabCallback listener;
    /**
     * An index past the last tab leaves no tab highlighted and no indicator, because getChildAt
     * returns null for it.
     */
    public int currentTab;
    public int indicatorColor = Color.WHITE;
    public int textSelectColor = Color.WHITE;
    /**
     * Alpha 153 of 255 draws unselected text at 60% opacity.
     */
    public int textUnselectColor = Color.argb(153, 255, 255, 255);
    private final Paint indicatorPaint = new Paint();

    public SlidingTabLayout(Context context) { this(context, null); }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the container fill the scroll view's width when the tabs are narrower than the
        // view.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A view group skips onDraw by default; the indicator is drawn only if this is switched
        // off.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        // Both -1 values mean MATCH_PARENT.
        addView(tabsContainer, new LayoutParams(-1, -1));
    }

    public void setViewPager(ViewPager viewPager) {
        // Unhooks from the old pager so it no longer drives this strip; the new pager must not be
        // null.
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // 12dp of side padding; at density 2.0 that is 24 px, with the fraction dropped by the
        // cast.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                // Tapping the current page only reports a reselect; the pager does not move.
                if (viewPager.getCurrentItem() == position) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    // Restyling and scrolling follow from the pager's onPageSelected, not from
                    // this listener.
                    viewPager.setCurrentItem(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            // -2 is WRAP_CONTENT, so each tab is as wide as its title plus padding.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(-2, -1));
        }
        // The pager does not fire onPageSelected for the page it already shows, so the selection
        // is copied here.
        currentTab = viewPager.getCurrentItem();
        updateTabStyles();
    }

    public void setOnTabSelectListener(CustomTabCallback listener) { this.listener = listener; }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    /**
     * Moves the highlighted tab as well as changing the colour, so both take effect in one
     * restyle.
     */
    public void setTextSelectColor(int color, int position) {
        textSelectColor = color;
        currentTab = position;
        updateTabStyles();
    }

    public void setTextUnselectColor(int color, int position) {
        textUnselectColor = color;
        currentTab = position;
        updateTabStyles();
    }

    public int getTabCount() { return tabsContainer.getChildCount(); }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
        }
        // The indicator's position depends on currentTab, so the strip is redrawn.
        invalidate();
    }

    @Override public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
        View tab = tabsContainer.getChildAt(position);
        // Centres the tab in the view. Example: a tab with left 400 and width 100 in a 300 px view
        // scrolls to 400 - 100 = 300.
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }

    /**
     * The indicator moves when the page is selected, not while the page is dragged.
     */
    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override public void onPageScrollStateChanged(int state) {}

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) return;
        // A 3dp bar along the bottom edge of the view.
        float height = 3 * getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(indicatorColor);
        // Insetting by a quarter on each side keeps the middle half of the tab. Example: a 200 px
        // tab gets 50 px insets and a 100 px line.
        float inset = tab.getWidth() / 4f;
        canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), indicatorPaint);
    }
}
