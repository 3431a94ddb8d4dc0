/*
 * Abstract binding that holds the views of a banner area: a pager with a circle indicator, a
 * recycler, an arrow image, a view switcher and the binding of an included container layout. It
 * declares no variables; a concrete subclass passes in every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.ui.widgets.CircleIndicatorEx;
import com.galtavik.happy.ui.widgets.WrapContentViewPager;

public abstract class BannerBinding extends ViewDataBinding {
  
  /**
   * A nested binding of an included layout, not a view, so it has its own pending and invalidation
   * state.
   */
  public final ContainerBinding3 adapter;
  public final CircleIndicatorEx indicator;
  public final ImageView arrow;
  public final RecyclerView recycler;
  public final WrapContentViewPager pager;
  public final ViewSwitcher switcher;
  
  public BannerBinding(DataBindingComponent bindingComponent, View root, ContainerBinding3 adapter, CircleIndicatorEx indicator, ImageView arrow, RecyclerView recycler, WrapContentViewPager pager, ViewSwitcher switcher) {
    // The 1 reserves one observable local-field slot in ViewDataBinding's change tracking, unlike
    // the siblings that pass 0.
    super(bindingComponent, root, 1);
    this.adapter = adapter;
    this.indicator = indicator;
    this.arrow = arrow;
    this.recycler = recycler;
    this.pager = pager;
    this.switcher = switcher;
  }
}
