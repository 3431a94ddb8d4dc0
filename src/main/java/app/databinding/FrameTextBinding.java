/*
 * Holds a frame layout and a text view that a subclass supplies. It registers no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final TextView textView;

    public FrameTextBinding(DataBindingComponent bindingComponentRef, View view, FrameLayout frameLayout, TextView textView) {
        // The 0 tells the base class to allocate no observable field slots.
        super(bindingComponentRef, view, 0);
        this.frameLayout = frameLayout;
        this.textView = textView;
    }
}
