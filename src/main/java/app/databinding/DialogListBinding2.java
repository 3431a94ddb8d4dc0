package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lifecycle2.DialogHolder;

/** Base of MessageActionBinding: the views of its layout. */
public abstract class DialogListBinding2 extends ViewDataBinding {
    public final LinearLayout None;
    public final View None;
    public final LinearLayout None;

    public abstract void setUser(DialogHolder user);

    protected DialogListBinding2(DataBindingComponent bindingComponent, View root, LinearLayout None, View None, LinearLayout None) {
        super(bindingComponent, root, 0);
        this.None = None;
        this.None = None;
        this.None = None;
    }
}
