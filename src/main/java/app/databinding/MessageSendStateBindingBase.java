/*
 * Holds one ContentLoadingProgressBar of a layout as a final field set by the subclass
 * constructor, with no variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of MessageSendStateBinding: the views of its layout. */
public abstract class MessageSendStateBindingBase extends ViewDataBinding {
    /**
     * A ContentLoadingProgressBar delays show and hide to avoid brief flashes, so callers use
     * show() and hide() on it.
     */
    public final ContentLoadingProgressBar translatingView;

    protected MessageSendStateBindingBase(DataBindingComponent bindingComponent, View root, ContentLoadingProgressBar translatingView) {
        super(bindingComponent, root, 0);
        this.translatingView = translatingView;
    }
}
