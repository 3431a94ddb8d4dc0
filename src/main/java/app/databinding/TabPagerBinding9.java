/*
 * Abstract binding that exposes a tab container LinearLayout, a SlidingTabLayout and a
 * MessagesViewPager, leaving all binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.messages.MessagesViewPager;
import com.galtavik.happy.utility.customtab.SlidingTabLayout;

public abstract class TabPagerBinding9 extends ViewDataBinding {
    public final LinearLayout tabContainer;
    public final SlidingTabLayout tabLayout;
    public final MessagesViewPager viewPager;

    public TabPagerBinding9(DataBindingComponent component, View view, LinearLayout linearLayout, SlidingTabLayout slidingTabLayout, MessagesViewPager messagesViewPager) {
        // Registers 0 observed fields with ViewDataBinding, then keeps the three views in the
        // order given.
        super(component, view, 0);
        this.tabContainer = linearLayout;
        this.tabLayout = slidingTabLayout;
        this.viewPager = messagesViewPager;
    }
}
