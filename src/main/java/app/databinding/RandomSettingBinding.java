/*
 * Abstract binding for a match-filter settings view. It holds a tip text, four option
 * LinearLayouts and two labels, plus two bindable variables, randomItem and position. The setters
 * for both variables are abstract and left to a concrete subclass. No observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavik.happy.random.MatchFilterPopup;

public abstract class RandomSettingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Left non-final, like position below, so a subclass setter can assign it; it stays null until
     * one does.
     */
    public MatchFilterPopup randomItem;
    /**
     * Defaults to 0 until setPosition stores a value.
     */
    public int position;
    public final TextView tvTip1;
    public final LinearLayout option2;
    public final LinearLayout option3;
    public final LinearLayout option4;
    public final LinearLayout option5;
    public final TextView tvLabel1;
    public final TextView tvLabel2;

    public RandomSettingBinding(androidx.databinding.DataBindingComponent component, View rootView, TextView tvTip1, LinearLayout option2, LinearLayout option3, LinearLayout option4, LinearLayout option5, TextView tvLabel1, TextView tvLabel2) {
    super(component, rootView, 0);
    this.tvTip1 = tvTip1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
}

public abstract void setRandomItem(MatchFilterPopup randomItem);

public abstract void setPosition(int position);

}
