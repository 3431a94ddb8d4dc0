/*
 * Abstract binding base holding three text views, firstLabel, secondLabel and thirdLabel, stored
 * in constructor order. It registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding4 extends ViewDataBinding {

    // views
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public ThreeTextBinding4(DataBindingComponent bindingComponent, View root, TextView firstLabel
        , TextView secondLabel
        , TextView thirdLabel
        ) {
        super(bindingComponent, root, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

}
