package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of TaskStatusBinding: the views of its layout. */
public abstract class AnchorSmsStatusBinding extends ViewDataBinding {
    public final View stage1Icon;
    public final View stage2Icon;
    public final View stage3Icon;
    public final View layoutStatus;
    public final View layoutStatus1;
    public final View layoutStatus2;
    public final TextView progressText;
    public final CardView layoutStatus4;
    public final View stage1Bar;
    public final View stage1Dot;
    public final View stage2Bar;
    public final View stage2Dot;
    public final View line3;
    public final View stage1Label;
    public final View stage2Label;
    public final View stage3Label;
    public final TextView stage1Reward;
    public final TextView stage2Reward;
    public final TextView stage3Reward;
    public final TextView stage4Reward;

    protected AnchorSmsStatusBinding(DataBindingComponent bindingComponent, View root, View stage1Icon, View stage2Icon, View stage3Icon, View layoutStatus, View layoutStatus1, View layoutStatus2, TextView progressText, CardView layoutStatus4, View stage1Bar, View stage1Dot, View stage2Bar, View stage2Dot, View line3, View stage1Label, View stage2Label, View stage3Label, TextView stage1Reward, TextView stage2Reward, TextView stage3Reward, TextView stage4Reward) {
        super(bindingComponent, root, 0);
        this.stage1Icon = stage1Icon;
        this.stage2Icon = stage2Icon;
        this.stage3Icon = stage3Icon;
        this.layoutStatus = layoutStatus;
        this.layoutStatus1 = layoutStatus1;
        this.layoutStatus2 = layoutStatus2;
        this.progressText = progressText;
        this.layoutStatus4 = layoutStatus4;
        this.stage1Bar = stage1Bar;
        this.stage1Dot = stage1Dot;
        this.stage2Bar = stage2Bar;
        this.stage2Dot = stage2Dot;
        this.line3 = line3;
        this.stage1Label = stage1Label;
        this.stage2Label = stage2Label;
        this.stage3Label = stage3Label;
        this.stage1Reward = stage1Reward;
        this.stage2Reward = stage2Reward;
        this.stage3Reward = stage3Reward;
        this.stage4Reward = stage4Reward;
    }
}
