package app.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Pairs a CircleIndicator with an RtlViewPager; both are final and set only by the constructor.
 */
public abstract class IndicatorPagerBinding2 extends m_2 {
   public final CircleIndicator pageIndicator;
   public final RtlViewPager viewPager;

   public IndicatorPagerBinding2(d_2 bindingComponent, View view, CircleIndicator pageIndicator, RtlViewPager viewPager) {
      super(view, 0, bindingComponent);
      this.pageIndicator = pageIndicator;
      this.viewPager = viewPager;
   }
}
