/*
 * Holds a bottom list dialog's item container, a plain View (mdialog) and a sample row, plus a
 * title TextView found by id. It also makes each concrete binding implement setUser to receive a
 * DialogHolder.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lifecycle2.DialogHolder;

import com.topu.livechat.R;

/** Base of MessageActionBinding: the views of its layout; titleView (hidden until a caller shows it) has no binding slot. */
public abstract class DialogListBinding2 extends ViewDataBinding {
    public final LinearLayout itemContainer;
    public final View mdialog;
    public final LinearLayout viewSample;
    public final TextView titleView;

    /**
     * dialogHolder below is the protected slot subclasses share for this value.
     */
    public abstract void setUser(DialogHolder user);
    protected DialogHolder dialogHolder;

    protected DialogListBinding2(DataBindingComponent bindingComponent, View root, LinearLayout itemContainer, View mdialog, LinearLayout viewSample) {
        super(bindingComponent, root, 0);
        this.itemContainer = itemContainer;
        this.mdialog = mdialog;
        this.viewSample = viewSample;
        // Looked up once, at construction, in root's tree. It is null when the inflated layout
        // lacks that id, so check it before use.
        this.titleView = root.findViewById(R.id.tv_bottom_title);
    }
}
