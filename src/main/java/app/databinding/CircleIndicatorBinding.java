/*
 * Abstract binding holding the CircleIndicator and RtlViewPager of one layout, both assigned once
 * in the constructor, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class CircleIndicatorBinding extends androidx.databinding.ViewDataBinding {
    public final CircleIndicator indicator;
    public final RtlViewPager viewPager;

    public CircleIndicatorBinding(androidx.databinding.DataBindingComponent component, View rootView, CircleIndicator indicator, RtlViewPager viewPager) {
    super(component, rootView, 0);
    this.indicator = indicator;
    this.viewPager = viewPager;
}

}
