/*
 * Holds a single loading view from an inflated layout, so a data binding subclass and its callers
 * can reach it through a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.random.LoadingView;

public abstract class LoadingBinding3 extends ViewDataBinding {
    public LoadingBinding3(DataBindingComponent bindingComponent, View root, LoadingView loadingView) {
        super(bindingComponent, root, 0);
        this.loadingView = loadingView;
    }

    public final LoadingView loadingView;
}
