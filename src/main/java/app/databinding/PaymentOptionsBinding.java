/*
 * Base binding holding a container, three payment rows each paired with a radio button, a title
 * and another text view. It registers no observable fields and leaves the binding logic to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public abstract class PaymentOptionsBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final FrameLayout containerLayout;
    public final LinearLayout paymentOne;
    public final LinearLayout paymentTwo;
    public final LinearLayout paymentThree;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioButton radioThree;
    public final TextView title;
    public final TextView textView;

    public PaymentOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout containerLayout, LinearLayout paymentOne, LinearLayout paymentTwo, LinearLayout paymentThree, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, TextView title, TextView textView) {
        // The zero passed on is the count of observable fields this binding tracks.
        super(bindingComponent, root, 0);
        // Each row, radio button and text view is stored as given, in constructor order, with no
        // null checks.
        this.containerLayout = containerLayout;
        this.paymentOne = paymentOne;
        this.paymentTwo = paymentTwo;
        this.paymentThree = paymentThree;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.title = title;
        this.textView = textView;
    }

}
