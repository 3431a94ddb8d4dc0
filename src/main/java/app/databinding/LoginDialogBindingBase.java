/*
 * Holds four TextView references (body, cancel, login, title) of one layout as final fields that
 * the subclass constructor fills once; the class adds no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of LoginDialogBinding: the views of its layout. */
public abstract class LoginDialogBindingBase extends ViewDataBinding {
    public final TextView body;
    public final TextView cancel;
    public final TextView login;
    public final TextView title;

    protected LoginDialogBindingBase(DataBindingComponent bindingComponent, View root, TextView body, TextView cancel, TextView login, TextView title) {
        // Passing 0 as the local field count means ViewDataBinding registers no observable fields
        // for this layout.
        super(bindingComponent, root, 0);
        this.body = body;
        this.cancel = cancel;
        this.login = login;
        this.title = title;
    }
}
