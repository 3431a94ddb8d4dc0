/*
 * Gives billing screen code typed, final handles to its views: the close button, header, VIP text,
 * countdown, horizontal list and image view. Because these fields hold the views, screen code
 * never has to look them up by id. The concrete binding supplies the inflated views through this
 * constructor and does the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.CountDownView;
import com.galtavik.happy.ui.widgets.FixHorScrollRecyclerView;

/** Base of BillingBinding: the views of its layout. */
public abstract class BillingActivityBinding extends ViewDataBinding {
    public final LinearLayout btnClose;
    public final MessageChatHeader billingHeader;
    public final TextView becomeVip;
    public final CountDownView cdv;
    public final FixHorScrollRecyclerView recycleView;
    public final ImageView webpView;

    protected BillingActivityBinding(DataBindingComponent bindingComponent, View root, LinearLayout btnClose, MessageChatHeader billingHeader, TextView becomeVip, CountDownView cdv, FixHorScrollRecyclerView recycleView, ImageView webpView) {
        // The 0 means no observable object is tracked, so nothing here refreshes these views when
        // data changes.
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.billingHeader = billingHeader;
        this.becomeVip = becomeVip;
        this.cdv = cdv;
        this.recycleView = recycleView;
        this.webpView = webpView;
    }
}
