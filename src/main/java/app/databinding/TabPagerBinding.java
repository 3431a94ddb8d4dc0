/*
 * Holds the views of a screen with a header and tabbed pages: content frame, back button, title
 * and subtitle, the tab container with left and right frames, the TabLayout, an action text and a
 * right-to-left aware ViewPager. Subclasses pass every view in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding 
  extends ViewDataBinding {

  public final FrameLayout contentFrame;
  public final ImageButton backButton;
  public final TextView titleText;
  public final LinearLayout tabContainer;
  public final FrameLayout leftFrame;
  public final FrameLayout rightFrame;
  /**
   * Kept next to viewPager so code can link the tabs to the pages.
   */
  public final TabLayout tabLayout;
  public final TextView subtitleText;
  public final TextView actionText;
  public final RtlViewPager viewPager;

  public TabPagerBinding(DataBindingComponent bindingComponent, View root, FrameLayout contentFrame, ImageButton backButton, TextView titleText, LinearLayout tabContainer, FrameLayout leftFrame, FrameLayout rightFrame, TabLayout tabLayout, TextView subtitleText, TextView actionText, RtlViewPager viewPager) {
    // Passes 0 because no observable fields are registered; the ten views are assigned in
    // parameter order.
    super(bindingComponent, root, 0);
    this.contentFrame = contentFrame;
    this.backButton = backButton;
    this.titleText = titleText;
    this.tabContainer = tabContainer;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.tabLayout = tabLayout;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.viewPager = viewPager;
  }
}
