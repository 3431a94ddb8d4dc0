package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.ui.widgets.Toolbar;

/**
 * Keeps the input field, toolbar and title passed in by the caller; declares no variables or
 * setters.
 */
public abstract class ToolbarInputBinding extends m_2 {

    // views
    public final EditText inputField;
    public final Toolbar toolbar;
    public final TextView title;

    public ToolbarInputBinding(d_2 bindingComponent, View root, EditText inputField
        , Toolbar toolbar
        , TextView title
        ) {
        super(root, 1, bindingComponent);
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.title = title;
    }

}
