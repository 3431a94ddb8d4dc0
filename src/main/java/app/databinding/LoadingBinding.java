/*
 * Abstract binding base for a loading view with left and right avatar rows, their side labels, an
 * info label and a LoadingView animation. The constructor only stores the six views and registers
 * no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavik.happy.random.LoadingView;

public abstract class LoadingBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout llLeftAvatar;
    public final LinearLayout llRightAvatar;
    public final LoadingView routerAnim;
    public final TextView tvInfo;
    public final TextView tvLeftText;
    public final TextView tvRightText;

    public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout llLeftAvatar,
            LinearLayout llRightAvatar, LoadingView routerAnim, TextView tvInfo, TextView tvLeftText,
            TextView tvRightText) {
        super(bindingComponent, root, 0);
        this.llLeftAvatar = llLeftAvatar;
        this.llRightAvatar = llRightAvatar;
        this.routerAnim = routerAnim;
        this.tvInfo = tvInfo;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
    }
}
