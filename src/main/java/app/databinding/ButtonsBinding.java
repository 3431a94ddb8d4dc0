/*
 * Abstract binding base for a layout with a button, a title label and a message label. It also has
 * a click-listener field that concrete subclasses set through the abstract setClickListener. The
 * constructor takes root first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonsBinding extends androidx.databinding.ViewDataBinding {
    public View.OnClickListener mClickListener;
    public final Button button;
    public final TextView labelMessage;
    public final TextView labelTitle;

    public ButtonsBinding(View root, Button button, TextView labelMessage, TextView labelTitle,
            androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.labelMessage = labelMessage;
        this.labelTitle = labelTitle;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
