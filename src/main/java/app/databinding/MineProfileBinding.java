/*
 * Abstract binding base for a profile page. It holds the item rows, containers, dividers, text
 * views, scroll view and an included user-info binding, plus the profile and presenter variables
 * that subclasses set through the abstract setters. The constructor reserves two observed local
 * fields, stores the views, and then builds a ProfileHeader from the root and the header binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.ui.widgets.MineItemView;
import com.galtavik.happy.ui.widgets.PhoneBindingItemView;
import com.galtavik.happy.utility.TouchedScrollView;

import app.lifecycle2.BillingEntryHolder;

public abstract class MineProfileBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both variables are null until a subclass setter assigns them.
     */
    public UserProfile mUserProfile;
    public BillingEntryHolder mPresenter;

    public   MineProfileBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                   View root,
                                   View divider,
                                   MineItemView avatarItem,

                                   View dividerView,
                                   LinearLayout topContainer,
                                   LinearLayout middleContainer,
                                   UserInfoBinding headerInclude,
                                   LinearLayout bottomContainer,
                                   MineItemView phoneItem,
                                   MineItemView emailItem,
                                   PhoneBindingItemView phoneBindingItem,
                                   MineItemView settings,
                                   View spacerView,
                                   TouchedScrollView scrollView,
                                   MineItemView logoutItem,
                                   View childTop,
                                   MineItemView aboutItem,
                                   View childLine,
                                   TextView nameText,
                                   TextView idText,
                                   TextView levelText,
                                   View footerDivider) {
        // Reserves two observable local field slots in the base class for subclasses to register.
        super(_bindingComponent, root, 2);
        // Several parameters land in fields of other names: divider becomes rootView, childTop
        // becomes bottomDivider, childLine becomes footerDivider, and the footerDivider argument
        // becomes cornerView. Check the constructor before relying on a field's name.
        this.rootView = divider;
        this.avatarItem=avatarItem;
        this.topContainer=topContainer;
        this.middleContainer=middleContainer;
        this.dividerView=dividerView;
        this.bottomContainer=bottomContainer;
        this.phoneItem=phoneItem;
        this.emailItem=emailItem;
        this.headerInclude=headerInclude;

        this.phoneBindingItem=phoneBindingItem;
        this.settingsItem=settings;
        this.spacerView=spacerView;
        this.scrollView=scrollView;
        this.logoutItem=logoutItem;
        this.bottomDivider=childTop;
        this.aboutItem=aboutItem;
        this.footerDivider=childLine;
        this.nameText=nameText;
        this.idText=idText;
        this.levelText=levelText;
        this.cornerView=footerDivider;
        // Built after headerInclude is stored, from the same root and header binding, so its views
        // are looked up once at construction.
        this.profileHeader = new ProfileHeader(root, headerInclude);
    }
    public abstract void setUserProfile(UserProfile userProfile);
    public abstract void setPresenter(BillingEntryHolder visitProfilePresenter);

    public final MineItemView avatarItem;
    public final LinearLayout bottomContainer;
    public final LinearLayout topContainer;
    public final LinearLayout middleContainer;
    public final View rootView;
    public final MineItemView emailItem;
    public final UserInfoBinding headerInclude;
    public final TouchedScrollView scrollView;
    public final TextView nameText;
    public final MineItemView phoneItem;
    public final View spacerView;

    public final View footerDivider;
    public final View bottomDivider;
    public final MineItemView aboutItem;
    public final View dividerView;
    public final MineItemView settingsItem;
    public final PhoneBindingItemView phoneBindingItem;
    public final View cornerView;
    public final TextView levelText;
    public final TextView idText;

    public final MineItemView logoutItem;

    /** The header's (layout_user) avatar, nickname and avatar-under-review tag. */
    public final ProfileHeader profileHeader;

    /**
     * Each field is resolved once, so a view added under the root later is not picked up.
     */
    public static final class ProfileHeader {
        public final ImageView avatar;
        public final TextView nickname;
        public final View avatarStatusTag;

        ProfileHeader(View root, UserInfoBinding header) {
            // A null header binding leaves avatar null instead of throwing.
            avatar = header != null ? header.avatar : null;
            // findViewById searches the whole root hierarchy, not only the header, and gives null
            // when the id is absent, so nickname and avatarStatusTag can both be null.
            nickname = root.findViewById(com.topu.livechat.R.id.tv_nickname);
            avatarStatusTag = root.findViewById(com.topu.livechat.R.id.iv_avatar_review);
        }
    }
}
