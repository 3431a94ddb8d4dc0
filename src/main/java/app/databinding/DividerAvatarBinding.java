/*
 * Abstract holder for a list row with a divider line, an avatar, and message, time and count
 * texts; it declares no variables and leaves all binding to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividerAvatarBinding extends ViewDataBinding {

    public final View dividerLine;
    public final ImageView headIv;
    public final TextView mCountTv;
    public final TextView mMsgTv;
    public final TextView mTimeTv;

    public DividerAvatarBinding(DataBindingComponent bindingComponent, View root, View dividerLine, ImageView headIv, TextView mMsgTv, TextView mTimeTv, TextView mCountTv) {
        // The argument 0 declares no observable local fields.
        super(bindingComponent, root, 0);
        this.dividerLine = dividerLine;
        this.headIv = headIv;
        this.mCountTv = mCountTv;
        this.mMsgTv = mMsgTv;
        this.mTimeTv = mTimeTv;
    }

}
