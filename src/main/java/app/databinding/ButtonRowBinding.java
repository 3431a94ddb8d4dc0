/*
 * Abstract binding that holds an icon, two text views and a button from a row layout, each fixed
 * once the subclass constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;

public abstract class ButtonRowBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final StateAnimatorButton actionButton;

    public ButtonRowBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView iconImage, TextView titleText, TextView subtitleText, StateAnimatorButton actionButton) {
        // The final argument 0 tells the base binding that this layout tracks no observable local
        // fields. The fields are stored as passed; the NonNull annotations are not checked at
        // runtime.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }
}
