/*
 * Holds the views of a user info panel (an avatar, three icons and seven text views). It also
 * holds two bound variables, a UserProfile and a BillingEntryHolder, which subclasses set through
 * the abstract setters and apply in their own binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

import app.lifecycle2.BillingEntryHolder;

public abstract class UserInfoBinding extends androidx.databinding.ViewDataBinding {

    public UserProfile mUser;
    public BillingEntryHolder mViewState;
    public final RoundedImageView avatar;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final TextView ageView;
    public final TextView levelView;
    public final TextView nameView;
    public final TextView infoFirst;
    public final TextView infoSecond;
    public final TextView infoThird;
    public final TextView infoFourth;

    public UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RoundedImageView avatar,
                           ImageView iconFirst, ImageView iconSecond, ImageView iconThird, TextView ageView,
                           TextView levelView, TextView nameView, TextView infoFirst, TextView infoSecond,
                           TextView infoThird, TextView infoFourth) {
        // Reserves one local field slot for change tracking, where the plain view holders in this
        // package reserve none.
        super(bindingComponent, root, 1);
        this.avatar = avatar;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.ageView = ageView;
        this.levelView = levelView;
        this.nameView = nameView;
        this.infoFirst = infoFirst;
        this.infoSecond = infoSecond;
        this.infoThird = infoThird;
        this.infoFourth = infoFourth;
    }

    /**
     * Both setters are abstract, and this base class never reads mUser or mViewState itself.
     */
    public abstract void setViewState(BillingEntryHolder viewState);

    public abstract void setUser(UserProfile user);
}
