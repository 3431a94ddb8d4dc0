/*
 * Holds a coin dialog's buy button, cancel image, and title and content texts for the concrete
 * binding to use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of CoinDialogBinding: the views of its layout. */
public abstract class CoinDialogBindingBase extends ViewDataBinding {
    public final Button buyButton;
    public final ImageView cancelButton;
    public final TextView tvTitle;
    public final TextView tvContent;

    /**
     * Takes root first and the binding component last, unlike most bindings beside it; the super
     * call restores the usual argument order.
     */
    protected CoinDialogBindingBase(View root, Button buyButton, ImageView cancelButton, TextView tvTitle, TextView tvContent, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.buyButton = buyButton;
        this.cancelButton = cancelButton;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }
}
