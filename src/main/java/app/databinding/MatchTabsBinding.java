/*
 * Exposes the sliding tab strip and the match view pager of one layout as public fields, with no
 * binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.match.MatchViewPager;
import com.galtavik.happy.utility.customtab.SlidingTabLayout;

public abstract class MatchTabsBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout listTab;

  @NonNull
  public final MatchViewPager viewpager;

  public MatchTabsBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull SlidingTabLayout listTab, @NonNull MatchViewPager viewpager) {
    // No local observable fields are tracked; a subclass supplies the two views it found.
    super(_bindingComponent, _root, 0);
    this.listTab = listTab;
    this.viewpager = viewpager;
  }
}
