/*
 * Abstract binding base for a toolbar screen with an input field and a title, each stored as a
 * public final field. It reserves one observable-field slot with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.Toolbar;

public abstract class ToolbarInputBinding extends ViewDataBinding {

    // views
    public final EditText inputField;
    /**
     * The app's own Toolbar widget class, not the platform one.
     */
    public final Toolbar toolbar;
    public final TextView title;

    public ToolbarInputBinding(DataBindingComponent bindingComponent, View root, EditText inputField
        , Toolbar toolbar
        , TextView title
        ) {
        super(bindingComponent, root, 1);
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.title = title;
    }

}
