/*
 * Abstract binding base for a row with a title icon plus title, message, time and count texts. The
 * constructor only stores each of the five views and registers no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {
    public final ImageView titleIcon;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView timeText;
    public final TextView countText;

    public ImageTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView titleIcon,
            TextView titleText, TextView messageText, TextView timeText, TextView countText) {
        super(bindingComponent, root, 0);
        this.titleIcon = titleIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timeText = timeText;
        this.countText = countText;
    }
}
