/*
 * Abstract binding for a dialog layout that keeps final references to seventeen views: three image
 * views, two buttons, three linear layouts, a support view and eight text views. Each view is
 * passed in once and stored, and nothing here changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.billing.ui.support.ShowSupportView;

public abstract class BillingDialogBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final Button cancelButton;
    public final LinearLayout bottomLayout;
    public final ImageView closeIcon;
    public final TextView bonusText;
    public final Button confirmButton;
    public final TextView descriptionText;
    public final TextView durationText;
    public final LinearLayout middleLayout;
    public final ShowSupportView supportView;
    public final TextView discountText;
    public final TextView footerText;
    public final TextView originalPriceText;
    public final TextView priceText;
    public final TextView titleText;
    public final LinearLayout topLayout;

    /**
     * The parameter order differs from the field order: buttons, images, layouts, the support
     * view, then the text views, with originalPriceText third among them. Many parameters share a
     * type, so a swapped argument still compiles and binds the wrong view.
     */
    public BillingDialogBinding(DataBindingComponent bindingComponent, View root, Button cancelButton, Button confirmButton, ImageView avatarImage, ImageView badgeImage, ImageView closeIcon, LinearLayout bottomLayout, LinearLayout middleLayout, LinearLayout topLayout, ShowSupportView supportView, TextView titleText, TextView priceText, TextView originalPriceText, TextView durationText, TextView descriptionText, TextView bonusText, TextView discountText, TextView footerText) {
        // Zero locally observed fields, so the superclass tracks no observable for this dialog.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.closeIcon = closeIcon;
        this.bottomLayout = bottomLayout;
        this.middleLayout = middleLayout;
        this.topLayout = topLayout;
        this.supportView = supportView;
        this.bonusText = bonusText;
        this.descriptionText = descriptionText;
        this.durationText = durationText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.footerText = footerText;
        this.originalPriceText = originalPriceText;
    }

}
