/*
 * Abstract binding that keeps a CircleIndicator and an RtlViewPager for subclasses. The base class
 * is told it has zero observable fields, and no binding logic lives here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class IndicatorPagerBinding2 extends ViewDataBinding {
   public final CircleIndicator pageIndicator;
   public final RtlViewPager viewPager;

   public IndicatorPagerBinding2(DataBindingComponent bindingComponent, View view, CircleIndicator pageIndicator, RtlViewPager viewPager) {
      super(bindingComponent, view, 0);
      this.pageIndicator = pageIndicator;
      this.viewPager = viewPager;
   }
}
