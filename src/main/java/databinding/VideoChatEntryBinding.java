/*
 * Holds the chat entry views of the video entry layout: the entry view, tip text, badge container
 * and root. The views are fixed at construction, while the listener field is filled in through the
 * abstract setter.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.activities.view.ChatEntryView;

public abstract class VideoChatEntryBinding extends ViewDataBinding {
    /**
     * Not final and not assigned by the constructor, so it starts as null.
     */
    public View.OnClickListener clickListener;
    public final ChatEntryView chatEntryView;
    public final TextView tipText;
    public final FrameLayout badgeContainer;
    public final ConstraintLayout rootLayout;

    public VideoChatEntryBinding(DataBindingComponent bindingComponent, View view, ChatEntryView chatEntryView,
        TextView tipText, FrameLayout badgeContainer, ConstraintLayout rootLayout) {
        // Zero observed local fields, so rebinding happens only through variables set on the
        // binding.
        super(bindingComponent, view, 0);
        this.chatEntryView = chatEntryView;
        this.tipText = tipText;
        this.badgeContainer = badgeContainer;
        // Each view reference is final, so a binding instance stays tied to the views it was built
        // with.
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract; each concrete binding provides the setter for clickListener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
