/*
 * Holds the views of a card with a title, a subtitle and one action button. A subclass supplies
 * the views, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardButtonBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button actionButton;
    public final CardView cardView;

    public CardButtonBinding(DataBindingComponent bindingComponentRef, View view, Button actionButton, CardView cardView, TextView titleText, TextView subtitleText) {
        // Passing 0 as the local field count means this binding allocates no slots for observable
        // fields.
        super(bindingComponentRef, view, 0);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
