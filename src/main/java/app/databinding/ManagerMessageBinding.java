package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import app.gift.FileMessage;

/** Base of MessageItemBindingImpl: the views of its layout. */
public abstract class ManagerMessageBinding extends ViewDataBinding {
    public final LinearLayout None;
    public final TextView None;
    public final View None;
    public final TextView None;
    public final TextView None;
    public final LinearLayout None;
    public final RoundedImageView None;
    protected FileMessage mFileMessage;

    protected ManagerMessageBinding(DataBindingComponent bindingComponent, View root, LinearLayout None, TextView None, View None, TextView None, TextView None, LinearLayout None, RoundedImageView None) {
        super(bindingComponent, root, 0);
        this.None = None;
        this.None = None;
        this.None = None;
        this.None = None;
        this.None = None;
        this.None = None;
        this.None = None;
    }
}
