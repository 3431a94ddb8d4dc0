package app.databinding;

import android.view.View;

import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Abstract binding that pairs a CircleIndicator with an RtlViewPager. Both are final and set in
 * the constructor.
 */
public abstract class CircleIndicatorBinding extends androidx.databinding.m_2 {
    public final CircleIndicator indicator;
    public final RtlViewPager viewPager;

    public CircleIndicatorBinding(androidx.databinding.d_2 component, View rootView, CircleIndicator indicator, RtlViewPager viewPager) {
    super(rootView, 0, component);
    this.indicator = indicator;
    this.viewPager = viewPager;
}

}
