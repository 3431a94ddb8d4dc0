/*
 * Abstract binding holding a title and a description TextView, set once in the constructor, with
 * no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding4 extends androidx.databinding.ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvDesc;

    public TwoTextBinding4(androidx.databinding.DataBindingComponent component, View rootView, TextView tvTitle, TextView tvDesc) {
    super(component, rootView, 0);
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
}

}
