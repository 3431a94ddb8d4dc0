/*
 * Holds the views of one layout as final fields: a container, an action label with its divider and
 * group, two text views and a rounded avatar. It also has a protected FileMessage slot, and it
 * adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import app.gift.FileMessage;

/** Base of MessageItemBindingImpl: the views of its layout. */
public abstract class ManagerMessageBinding extends ViewDataBinding {
    public final LinearLayout messageLayout;
    public final TextView actionText;
    /**
     * Declared as a plain View rather than a specific widget class.
     */
    public final View actionDivider;
    public final TextView fileNameView;
    public final TextView filePathView;
    public final LinearLayout actionGroup;
    public final RoundedImageView avatar;
    /**
     * Left null by this class. Because it is protected, subclasses and other classes in
     * app.databinding can assign it.
     */
    protected FileMessage mFileMessage;

    protected ManagerMessageBinding(DataBindingComponent bindingComponent, View root, LinearLayout messageLayout, TextView actionText, View actionDivider, TextView fileNameView, TextView filePathView, LinearLayout actionGroup, RoundedImageView avatar) {
        // Local field count 0, so ViewDataBinding tracks no observable fields for this layout.
        super(bindingComponent, root, 0);
        this.messageLayout = messageLayout;
        this.actionText = actionText;
        this.actionDivider = actionDivider;
        this.fileNameView = fileNameView;
        this.filePathView = filePathView;
        this.actionGroup = actionGroup;
        this.avatar = avatar;
    }
}
