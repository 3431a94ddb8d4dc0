/*
 * Holds an included ButtonBarBinding, a linear layout and three text views. It declares setters
 * for a title, a subtitle and a hint that a subclass implements, with char sequence fields for
 * those values.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitledTextBinding extends ViewDataBinding {
    public TitledTextBinding(DataBindingComponent bindingComponent, View root, ButtonBarBinding buttonBar, LinearLayout layout, TextView titleView, TextView first, TextView second) {
        // Unlike the bindings built with 0, this one has the base class reserve one local field
        // slot.
        super(bindingComponent, root, 1);
        this.header = buttonBar;
        this.container = layout;
        this.firstLabel = titleView;
        this.secondLabel = first;
        this.thirdLabel = second;
    }

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setHint(CharSequence charSequence);

    public final ButtonBarBinding header;
    public final LinearLayout container;
    public final TextView thirdLabel;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public CharSequence subtitleText;
    public CharSequence titleText;
    public CharSequence hintText;
}
