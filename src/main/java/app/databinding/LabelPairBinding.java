/*
 * Holds a LinearLayout container and the two TextViews inside it as final fields. It defines no
 * binding variables and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView firstText;
    public final TextView secondText;

    public LabelPairBinding(DataBindingComponent bindingComponent, View root_, LinearLayout linearLayout0, TextView textView0, TextView textView1) {
        super(bindingComponent, root_, 0);
        this.container = linearLayout0;
        this.firstText = textView0;
        this.secondText = textView1;
    }
}
