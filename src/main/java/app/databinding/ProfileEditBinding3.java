/*
 * Abstract binding holder for a profile-editing screen that keeps eighteen views as final fields:
 * an EditText, a FlexboxLayout, frame and linear layouts, a RoundedImageView, BoldTextView and
 * TextView text views, and a badge ImageView. Each field is set exactly once from the matching
 * constructor argument and never changes afterward. Many parameters share a type, for example ten
 * TextView or BoldTextView slots, so the compiler cannot catch swapped arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galtavik.happy.ui.widgets.BoldTextView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileEditBinding3 extends ViewDataBinding {

    public final EditText input;
    public final FlexboxLayout tagsLayout;
    public final FrameLayout frameLayout;
    public final RoundedImageView avatarView;
    public final LinearLayout infoLayout;
    public final TextView titleView;
    public final LinearLayout actionsLayout;
    public final TextView subtitleView;
    public final TextView ageView;
    public final TextView genderView;
    public final TextView heightView;
    public final TextView weightView;
    public final BoldTextView nameView;
    public final BoldTextView usernameView;
    public final FrameLayout overlayFrame;
    public final ImageView badgeView;
    public final TextView statusView;
    public final LinearLayout footerLayout;

    /**
     * Parameters appear in the same order as the fields, and a subclass calling this constructor
     * must pass its views in exactly this order; swapping two TextViews compiles but puts each
     * text in the wrong view.
     */
    public ProfileEditBinding3(DataBindingComponent _bindingComponent
            , View _root
            , EditText input
            , FlexboxLayout tagsLayout
            , FrameLayout frameLayout
            , RoundedImageView avatarView
            , LinearLayout infoLayout
            , TextView titleView
            , LinearLayout actionsLayout
            , TextView subtitleView
            , TextView ageView
            , TextView genderView
            , TextView heightView
            , TextView weightView
            , BoldTextView nameView
            , BoldTextView usernameView
            , FrameLayout overlayFrame
            , ImageView badgeView
            , TextView statusView
            , LinearLayout footerLayout
    ) {
        // Zero observable local-field slots, since this holder only stores view references.
        super(_bindingComponent, _root, 0);
        this.input = input;
        this.tagsLayout = tagsLayout;
        this.frameLayout = frameLayout;
        this.avatarView = avatarView;
        this.infoLayout = infoLayout;
        this.titleView = titleView;
        this.actionsLayout = actionsLayout;
        this.subtitleView = subtitleView;
        this.ageView = ageView;
        this.genderView = genderView;
        this.heightView = heightView;
        this.weightView = weightView;
        this.nameView = nameView;
        this.usernameView = usernameView;
        this.overlayFrame = overlayFrame;
        this.badgeView = badgeView;
        this.statusView = statusView;
        this.footerLayout = footerLayout;
    }

    
}
