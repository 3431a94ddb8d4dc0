/*
 * Holds three icons and a label, plus two boolean variables that subclasses update through
 * setFirstVisible and setSecondVisible. No observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleIconsBinding extends ViewDataBinding {
    /**
     * Both flags start false, and this class never reads them.
     */
    public boolean firstVisible;
    public boolean secondVisible;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView label;

    public ToggleIconsBinding(DataBindingComponent bindingComponent, View root_, ImageView imageView0, ImageView imageView1, ImageView imageView2, TextView textView0) {
        super(bindingComponent, root_, 0);
        this.firstIcon = imageView0;
        this.secondIcon = imageView1;
        this.thirdIcon = imageView2;
        this.label = textView0;
    }

    public abstract void setFirstVisible(boolean arg0);

    public abstract void setSecondVisible(boolean arg0);
}
