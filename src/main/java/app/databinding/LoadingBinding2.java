/*
 * Abstract binding that holds the progress bar, title and message text views and footer
 * LinearLayout of a loading layout, leaving all binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding2 extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView messageText;
    public final LinearLayout footer;

    public LoadingBinding2(DataBindingComponent component, View view, ProgressBar progressBar, TextView textView, TextView textView2, LinearLayout linearLayout) {
        // Registers 0 observed fields with ViewDataBinding, then keeps the four views in the order
        // given.
        super(component, view, 0);
        this.progressBar=progressBar;
        this.titleText=textView;
        this.messageText=textView2;
        this.footer=linearLayout;
    }

}
