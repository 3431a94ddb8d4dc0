/*
 * Abstract binding base for a pager with a circle indicator and an included LoadingBinding2, all
 * held as public final fields. It reserves one observable-field slot with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class IndicatorPagerBinding extends ViewDataBinding {

    // views
    public final CircleIndicator indicator;
    /**
     * A nested binding rather than a view.
     */
    public final LoadingBinding2 adapter;
    public final RtlViewPager pager;

    public IndicatorPagerBinding(DataBindingComponent bindingComponent, View root, CircleIndicator indicator
        , LoadingBinding2 adapter
        , RtlViewPager pager
        ) {
        super(bindingComponent, root, 1);
        this.indicator = indicator;
        this.adapter = adapter;
        this.pager = pager;
    }
}
