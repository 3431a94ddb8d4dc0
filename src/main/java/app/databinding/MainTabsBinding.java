/*
 * Abstract binding that keeps a bottom navigation view, a countdown view, a selectable button
 * layout and a linear layout, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.CountDownView;
import com.galtavik.happy.ui.widgets.EnhanceBottomNavigationViewEx;
import com.galtavik.happy.ui.widgets.animatedbutton.SelectableButtonLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
    public final EnhanceBottomNavigationViewEx bottomNavigation;
    public final CountDownView countDownView2;
    public final LinearLayout linearLayout;
    public final SelectableButtonLayout selectableButton;

    /**
     * The constructor takes the selectable button before the linear layout, the reverse of the
     * field order; the types differ, so swapping them fails to compile.
     */
    public MainTabsBinding(DataBindingComponent bindingComponent, View root, EnhanceBottomNavigationViewEx bottomNavigation, CountDownView countDownView2, SelectableButtonLayout selectableButton, LinearLayout linearLayout) {
        // No observed fields.
        super(bindingComponent, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.countDownView2 = countDownView2;
        this.selectableButton = selectableButton;
        this.linearLayout = linearLayout;
    }

}
