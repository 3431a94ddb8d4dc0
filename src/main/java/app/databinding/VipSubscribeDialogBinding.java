/*
 * Abstract base holding a dialog layout's close image, recycler view and learn-more text as final
 * fields, which a concrete binding fills through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of VipLearnMoreBinding: the views of its layout. */
public abstract class VipSubscribeDialogBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final RecyclerView recycleView;
    public final TextView tvLearnMore;

    protected VipSubscribeDialogBinding(DataBindingComponent bindingComponent, View root, ImageView ivClose, RecyclerView recycleView, TextView tvLearnMore) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.recycleView = recycleView;
        this.tvLearnMore = tvLearnMore;
    }
}
