/*
 * Abstract binding for a settings screen that keeps a toolbar and four UserItemView rows and
 * observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.Toolbar;
import com.galtavik.happy.ui.widgets.UserItemView;

public abstract class SettingsBinding extends ViewDataBinding {
    public final UserItemView aboutItem;
    public final UserItemView blockItem;
    public final UserItemView notifyItem;
    public final UserItemView profileItem;
    public final Toolbar toolbar;

    /**
     * The four UserItemView parameters share a type, so callers must keep the order profile,
     * block, notify, about, or rows bind to the wrong fields.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar, UserItemView profileItem, UserItemView blockItem, UserItemView notifyItem, UserItemView aboutItem) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.profileItem = profileItem;
        this.blockItem = blockItem;
        this.notifyItem = notifyItem;
        this.aboutItem = aboutItem;
    }

}
