package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

public abstract class DividerAvatarBinding extends m_2 {

    public final View dividerLine;
    public final ImageView headIv;
    public final TextView mCountTv;
    public final TextView mMsgTv;
    public final TextView mTimeTv;

    /**
     * The message and time views come before the count here, unlike the field order, so callers
     * must follow the parameters.
     */
    public DividerAvatarBinding(d_2 bindingComponent, View root, View dividerLine, ImageView headIv, TextView mMsgTv, TextView mTimeTv, TextView mCountTv) {
        super(root, 0, bindingComponent);
        this.dividerLine = dividerLine;
        this.headIv = headIv;
        this.mCountTv = mCountTv;
        this.mMsgTv = mMsgTv;
        this.mTimeTv = mTimeTv;
    }

}
