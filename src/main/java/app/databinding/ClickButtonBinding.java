/*
 * Exposes a button and two text views from one layout, plus a click listener that subclasses must
 * accept through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ClickButtonBinding extends ViewDataBinding {
    /**
     * Public and mutable; this class only declares it, so what reads it depends on the subclass.
     */
    public View.OnClickListener clickListener;
    public final Button button;
    public final TextView subtitleView;
    public final TextView detailView;

    public ClickButtonBinding(View root, Button button, TextView subtitleView, TextView detailView, DataBindingComponent component) {
        super(component, root, 0);
        this.button = button;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
