/*
 * Holds final references to three text views, stored by the constructor with a local field count
 * of 0. No values are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding5 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;

    /**
     * names is stored as titleText, typeTxt as subtitleText and radarTxt as countText.
     */
    public ThreeTextBinding5(
            DataBindingComponent component,
            View v,
            TextView names, TextView typeTxt, TextView radarTxt) {
        super(component, v, 0);
        this.titleText = names;
        this.subtitleText = typeTxt;
        this.countText = radarTxt;
    }
}
