package app.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds a single final TabLayout reference. No variables or setters are declared.
 */
public abstract class TabLayoutBinding2 extends m_2 {
    public TabLayoutBinding2(d_2 bindingComponent, View root, TabLayout tabLayout) {
        super(root, 0, bindingComponent);
        this.tabLayout = tabLayout;
    }

    public final TabLayout tabLayout;
}
