/*
 * Abstract binding base holding the views of a profile card, such as avatar, labels, icons, an
 * action row, a switch and a marquee. The constructor stores each view under its layout name and
 * then again under six role names. So both fields of a pair refer to the same view object, and
 * either name may be used. It registers no observed local fields, and every field is final, so the
 * set of views is fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtavik.happy.ui.widgets.MarqueeTextView;
import com.galtavik.happy.ui.widgets.SwitchBox;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorRoundedImageView;

public abstract class ProfileCardBinding2 extends androidx.databinding.ViewDataBinding {
    public final View divider;
    public final LinearLayout groundTag;
    public final ConstraintLayout header;
    public final View line;
    public final StateAnimatorRoundedImageView head;
    public final ImageView headIcon;
    public final ImageView icon;
    public final ImageView iconAction;
    public final LinearLayout ll;
    public final LinearLayout llAction;
    public final MarqueeTextView mFeedLookVoices;
    public final SwitchBox mSwitchbox;
    public final TextView tvAge;
    public final TextView tvDes;
    public final TextView tvGround;
    public final TextView tvHours;
    public final TextView tvLoverName;
    public final TextView tvLvl;
    public final TextView tvMessage;
    public final TextView tvPrice;
    public final TextView tvText;
    /**
     * Names the call animations read (BindingAnimatorListener): the answer button (head) and its
     * label (tvAge), the status shown after it (tvText), and the header panel.
     */
    public final View actionButton;
    public final TextView actionLabel;
    public final TextView nextActionView;
    public final ConstraintLayout panelView;
    /** The plan-message marquee (PlanMsgCallback) and the row holding it. */
    public final MarqueeTextView planMarquee;
    public final LinearLayout planContainer;

    public ProfileCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, View divider,
            LinearLayout groundTag, ConstraintLayout header, View line, StateAnimatorRoundedImageView head,
            ImageView headIcon, ImageView icon, ImageView iconAction, LinearLayout ll, LinearLayout llAction,
            MarqueeTextView mFeedLookVoices, SwitchBox mSwitchbox, TextView tvAge, TextView tvDes,
            TextView tvGround, TextView tvHours, TextView tvLoverName, TextView tvLvl, TextView tvMessage,
            TextView tvPrice, TextView tvText) {
        // Zero tells ViewDataBinding there are no observable local fields to watch.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.groundTag = groundTag;
        this.header = header;
        this.line = line;
        this.head = head;
        this.headIcon = headIcon;
        this.icon = icon;
        this.iconAction = iconAction;
        this.ll = ll;
        this.llAction = llAction;
        this.mFeedLookVoices = mFeedLookVoices;
        this.mSwitchbox = mSwitchbox;
        this.tvAge = tvAge;
        this.tvDes = tvDes;
        this.tvGround = tvGround;
        this.tvHours = tvHours;
        this.tvLoverName = tvLoverName;
        this.tvLvl = tvLvl;
        this.tvMessage = tvMessage;
        this.tvPrice = tvPrice;
        this.tvText = tvText;
        // The aliases read the constructor parameters, so each one is the same instance as its
        // original field. Because all fields are final, a pair can never diverge.
        this.actionButton = head;
        this.actionLabel = tvAge;
        this.nextActionView = tvText;
        this.panelView = header;
        this.planMarquee = mFeedLookVoices;
        this.planContainer = ll;
    }
}
