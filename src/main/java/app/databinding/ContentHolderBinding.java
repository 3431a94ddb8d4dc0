/*
 * Holds a content object and its container view, built either from a plain view or from an
 * included SingleTextBinding4.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ContentHolderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Typed as Object because it holds either a View or a SingleTextBinding4, depending on which
     * constructor ran, so callers must check the type before casting.
     */
    public final Object content;
    public final View container;

    public ContentHolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View content,
                                TextView container) {
        super(bindingComponent, root, 0);
        this.content = content;
        this.container = container;
    }

    public ContentHolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, SingleTextBinding4 content,
                                FrameLayout container) {
        // Reserves one local field slot for the included binding, where the plain-view constructor
        // reserves none.
        super(bindingComponent, root, 1);
        this.content = content;
        this.container = container;
    }
}
