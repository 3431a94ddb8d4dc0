/*
 * Holds an image view, a plain view, a button and a RecyclerView for a data binding subclass, each
 * stored once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    /**
     * Views are assigned by position, so the second argument becomes divider and the fourth
     * becomes listView.
     */
    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, ImageView backBtn, View closeBtn, Button helpBtn, RecyclerView lv_msg) {
        super(bindingComponent, root, 0);
        this.imageView = backBtn;
        this.divider = closeBtn;
        this.actionButton = helpBtn;
        this.listView = lv_msg;
    }

    public final ImageView imageView;
    public final View divider;
    public final Button actionButton;
    public final RecyclerView listView;
}
