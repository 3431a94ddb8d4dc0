/*
 * Abstract binding base holding a linear layout container and an RtlViewPager, with no observed
 * local fields; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class PagerBinding extends androidx.databinding.ViewDataBinding {

    public PagerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, LinearLayout container, RtlViewPager pager) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.pager = pager;
    }
    public final LinearLayout container;
    public final RtlViewPager pager;
}
