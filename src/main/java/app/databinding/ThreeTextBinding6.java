package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds three text views, stored in the order the constructor receives them.
 */
public abstract class ThreeTextBinding6 extends androidx.databinding.m_2 {

    public ThreeTextBinding6(androidx.databinding.d_2 _bindingComponent, View _root, TextView firstText, TextView secondText, TextView thirdText) {
        super(_root, 0, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
}
