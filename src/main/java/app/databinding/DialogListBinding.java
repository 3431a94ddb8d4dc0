/*
 * Abstract binding that holds a dialog's list, its title and subtitle texts and two buttons. A
 * subclass constructs it with views it has already located.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final Button primaryButton;

    public final Button secondaryButton;

    public DialogListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView titleView, TextView subtitleView, Button primaryButton, Button secondaryButton) {
        // No observable fields are tracked, hence the 0.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
