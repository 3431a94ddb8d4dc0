/*
 * Keeps the views of a chat header layout in final fields, so subclasses and callers can reach
 * them without looking views up. It declares no binding variables and registers no observable
 * fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.chat.header.MessageChatHeader;

public abstract class ChatHeaderBinding2 extends ViewDataBinding {
    /**
     * The layout's ConstraintLayout, held separately from the root_ view that is passed to
     * ViewDataBinding.
     */
    public final ConstraintLayout root;
    public final CardView cardView;
    public final View divider;
    public final MessageChatHeader header;
    public final TextView nameView;
    public final TextView infoView;
    /**
     * A ConstraintLayout Group; changing its visibility also changes the visibility of every view
     * it references.
     */
    public final Group group;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;

    /**
     * Arguments are assigned in order, so swapping two TextView arguments compiles but silently
     * changes which label each field refers to.
     */
    public ChatHeaderBinding2(DataBindingComponent bindingComponent, View root_, ConstraintLayout constraintLayout0, CardView cardView0, View view0, MessageChatHeader messageChatHeader0, TextView textView0, TextView textView1, Group group0, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root_, 0);
        this.root = constraintLayout0;
        this.cardView = cardView0;
        this.divider = view0;
        this.header = messageChatHeader0;
        this.nameView = textView0;
        this.infoView = textView1;
        this.group = group0;
        this.firstLabel = textView2;
        this.secondLabel = textView3;
        this.thirdLabel = textView4;
        this.fourthLabel = textView5;
    }
}
