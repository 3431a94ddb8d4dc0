/*
 * Abstract binding that holds a SaveMoneyView together with two text views for the price and the
 * original price, and watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.billing.ui.vip.SaveMoneyView;

public abstract class SaveMoneyBinding extends ViewDataBinding {

    public final SaveMoneyView saveMoneyView;
    public final TextView priceText;
    public final TextView originalPriceText;

    public SaveMoneyBinding(DataBindingComponent bindingComponent, View root, SaveMoneyView saveMoneyView, TextView priceText, TextView originalPriceText) {
        // The count of 0 registers no field listeners; the three views are then stored as final
        // references.
        super(bindingComponent, root, 0);
        this.saveMoneyView = saveMoneyView;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
    }
}
