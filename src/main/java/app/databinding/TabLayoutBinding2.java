/*
 * Holds a single TabLayout from an inflated layout in a public final field, for a data binding
 * subclass and its callers to use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding2 extends ViewDataBinding {
    public TabLayoutBinding2(DataBindingComponent bindingComponent, View root, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
    }

    public final TabLayout tabLayout;
}
