/*
 * Abstract binding for the anchor SMS status layout. Its constructor stores the twenty views it is
 * handed as final fields, each argument going to the field in the same position: three stages,
 * each with a bar, dot, icon and label; a progress text and its card; a leave view with its arrow;
 * and four reward texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TaskStatusBinding (layout/layout_anchor_sms_status): stage i has a bar (line_i), a dot (line_i_(i+1)),
 * an icon and a label (status_tag_i backgrounds); the fourth tag is the leave mark. Arguments come in the
 * layout's id order, as the mapper passes them.
 */
public abstract class AnchorSmsStatusBinding extends ViewDataBinding {
    public final View stage1Bar;
    public final View stage1Dot;
    public final View stage2Bar;
    public final View stage2Dot;
    public final View stage3Bar;
    public final View stage3Dot;
    /**
     * The text and card sit between the dot and icon fields because the order follows the layout's
     * ids, not the stage grouping.
     */
    public final TextView progressText;
    public final CardView statusCard;
    public final View stage1Icon;
    public final View stage1Label;
    public final View stage2Icon;
    public final View stage2Label;
    public final View stage3Icon;
    public final View stage3Label;
    /**
     * Held as plain Views, so any text or image change needs a cast by the caller.
     */
    public final View leaveView;
    public final View leaveArrow;
    /**
     * Four reward texts are held, one more than the three stages of bar, dot, icon and label.
     */
    public final TextView stage1Reward;
    public final TextView stage2Reward;
    public final TextView stage3Reward;
    public final TextView stage4Reward;

    /**
     * Most parameters are typed as plain View, so swapping two of them still compiles but binds
     * the wrong view; the order must match the caller's exactly.
     */
    protected AnchorSmsStatusBinding(DataBindingComponent bindingComponent, View root, View stage1Bar, View stage1Dot, View stage2Bar, View stage2Dot, View stage3Bar, View stage3Dot, TextView progressText, CardView statusCard, View stage1Icon, View stage1Label, View stage2Icon, View stage2Label, View stage3Icon, View stage3Label, View leaveView, View leaveArrow, TextView stage1Reward, TextView stage2Reward, TextView stage3Reward, TextView stage4Reward) {
        // Registers no observed local fields.
        super(bindingComponent, root, 0);
        this.stage1Bar = stage1Bar;
        this.stage1Dot = stage1Dot;
        this.stage2Bar = stage2Bar;
        this.stage2Dot = stage2Dot;
        this.stage3Bar = stage3Bar;
        this.stage3Dot = stage3Dot;
        this.progressText = progressText;
        this.statusCard = statusCard;
        this.stage1Icon = stage1Icon;
        this.stage1Label = stage1Label;
        this.stage2Icon = stage2Icon;
        this.stage2Label = stage2Label;
        this.stage3Icon = stage3Icon;
        this.stage3Label = stage3Label;
        this.leaveView = leaveView;
        this.leaveArrow = leaveArrow;
        this.stage1Reward = stage1Reward;
        this.stage2Reward = stage2Reward;
        this.stage3Reward = stage3Reward;
        this.stage4Reward = stage4Reward;
    }
}
