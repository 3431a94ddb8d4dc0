package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.module.activities.view.ChatEntryView;

public abstract class ChatEntryBinding2 extends m_2 {
    /**
     * Not final and not assigned by the constructor, so it starts as null.
     */
    public View.OnClickListener clickListener;
    public final ChatEntryView chatEntryView;
    public final TextView titleText;
    public final FrameLayout badgeContainer;
    public final ConstraintLayout rootLayout;

    public ChatEntryBinding2(d_2 bindingComponent, View view, ChatEntryView chatEntryView,
        TextView titleText, FrameLayout badgeContainer, ConstraintLayout rootLayout) {
        super(view, 0, bindingComponent);
        this.chatEntryView = chatEntryView;
        this.titleText = titleText;
        this.badgeContainer = badgeContainer;
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract; each concrete binding provides the setter for clickListener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
