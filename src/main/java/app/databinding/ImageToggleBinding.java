/*
 * Abstract base for a binding around one icon. Subclasses must implement setSelectedState and
 * setEnabledState. The two public boolean fields start false and are neither read nor written in
 * this class, and the base reports zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageToggleBinding extends ViewDataBinding {

    public boolean checkedFlag;
    public boolean enabledFlag;

    public abstract void setSelectedState(boolean state);

    public abstract void setEnabledState(boolean state);

    public final ImageView icon;


    public ImageToggleBinding(DataBindingComponent componentBundle, View rootView, ImageView imageView) {
        super(componentBundle, rootView, 0);
        icon = imageView;
    }
}
