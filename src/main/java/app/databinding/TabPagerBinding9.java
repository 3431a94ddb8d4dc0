package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.module.messages.MessagesViewPager;
import com.galtavik.happy.utility.customtab.SlidingTabLayout;

/**
 * Abstract holder that only keeps the tab container, tab strip and pager passed in. It has no
 * dirty flags of its own.
 */
public abstract class TabPagerBinding9 extends m_2 {
    public final LinearLayout tabContainer;
    public final SlidingTabLayout tabLayout;
    public final MessagesViewPager viewPager;

    public TabPagerBinding9(d_2 component, View view, LinearLayout linearLayout, SlidingTabLayout slidingTabLayout, MessagesViewPager messagesViewPager) {
        super(view, 0, component);
        this.tabContainer = linearLayout;
        this.tabLayout = slidingTabLayout;
        this.viewPager = messagesViewPager;
    }
}
