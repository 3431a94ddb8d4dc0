/*
 * Abstract binding holding the icon, list, container and two text views of its layout as public
 * final fields, so callers reach them directly; the 0 passed up declares no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView contentText;

    /**
     * Parameter iv becomes the icon field; the other views keep their parameter names.
     */
    public ImageListBinding(DataBindingComponent bindingComponent, View root, ImageView iv, RecyclerView recyclerView, RelativeLayout container, TextView titleText, TextView contentText) {
        super(bindingComponent, root, 0);
        this.icon = iv;
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
