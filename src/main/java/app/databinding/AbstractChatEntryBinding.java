package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtavik.happy.module.activities.view.ChatEntryView;

/** Base of ChatEntryBinding: the views of its layout. */
public abstract class AbstractChatEntryBinding extends ViewDataBinding {
    public final ChatEntryView chatEntry;
    public final TextView chatTip;
    public final FrameLayout chatTipBackground;
    public final ConstraintLayout chatTipRoot;
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);

    protected AbstractChatEntryBinding(DataBindingComponent bindingComponent, View root, ChatEntryView chatEntry, TextView chatTip, FrameLayout chatTipBackground, ConstraintLayout chatTipRoot) {
        super(bindingComponent, root, 0);
        this.chatEntry = chatEntry;
        this.chatTip = chatTip;
        this.chatTipBackground = chatTipBackground;
        this.chatTipRoot = chatTipRoot;
    }
}
