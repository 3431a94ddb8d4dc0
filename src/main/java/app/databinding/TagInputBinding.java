/*
 * Abstract binding that holds a tag-entry layout's views: a text input, a FlexboxLayout for tags,
 * label, hint and count texts, an icon and a frame container.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class TagInputBinding extends ViewDataBinding {

    public final EditText inputView;

    public final FlexboxLayout tagContainer;

    public final TextView labelView;

    public final TextView hintView;

    public final FrameLayout container;

    public final ImageView iconView;

    public final TextView countView;

    public TagInputBinding(DataBindingComponent bindingComponent, View root, EditText inputView, FlexboxLayout tagContainer, TextView labelView, TextView hintView, FrameLayout container, ImageView iconView, TextView countView) {
        // Passing 0 tells the base binding that there are no observable fields to watch.
        super(bindingComponent, root, 0);
        this.inputView = inputView;
        this.tagContainer = tagContainer;
        this.labelView = labelView;
        this.hintView = hintView;
        this.container = container;
        this.iconView = iconView;
        this.countView = countView;
    }
}
