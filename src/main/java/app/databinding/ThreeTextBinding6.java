/*
 * Abstract binding base holding three text views in the order given to the constructor, with no
 * observed local fields; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ThreeTextBinding6 extends androidx.databinding.ViewDataBinding {

    public ThreeTextBinding6(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
}
