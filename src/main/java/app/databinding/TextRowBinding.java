/*
 * Abstract binding for a row made of one LinearLayout and one TextView, both handed in by a
 * subclass; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final TextView textView;

    public TextRowBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, TextView textView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
