/*
 * Binds a user card. The name background follows the user's gender, and four views (avatar,
 * following, follower and fourth info) get click listeners that carry the current view-state
 * holder. setUser registers the user as observed field 0 and setViewState stores the holder; each
 * one sets its own dirty bit and requests a rebind. executeBindings then uses bit masks so that
 * only the parts whose inputs changed are redone.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lifecycle2.BillingEntryHolder;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class UserCardBinding4 extends UserInfoBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps eleven view ids to slots 6 through 16. Slots 1 to 5 are views found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_icon, 6);
        sViewsWithIds.put(R.id.iv_avatar_review, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
        sViewsWithIds.put(R.id.ll_name, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
        sViewsWithIds.put(R.id.iv_prime, 11);
        sViewsWithIds.put(R.id.tv_id, 12);
        sViewsWithIds.put(R.id.bottom_layout, 13);
        sViewsWithIds.put(R.id.tv_following, 14);
        sViewsWithIds.put(R.id.tv_follower, 15);
        sViewsWithIds.put(R.id.tv_charm, 16);
    }

    public UserCardBinding4(final View root)  {
        // Uses seventeen slots: the root at 0, five tagged views at 1 to 5 and the eleven
        // id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private UserCardBinding4(final View root, final Object[] bindings)  {
        super(null, root, (RoundedImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[8], (TextView) bindings[2], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[3]);
        // Apart from the root, the views whose tags are cleared are exactly the ones
        // executeBindings writes to.
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 4 and 5 are kept in this class's own fields, and executeBindings sets their click
        // listeners.
        this.followingLayout = (LinearLayout) bindings[4];
        this.followingLayout.setTag(null);
        this.followerLayout = (LinearLayout) bindings[5];
        this.followerLayout.setTag(null);
        this.nameView.setTag(null);
        this.infoFourth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 8.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both mask 0xa and mask 0xd, so a full pass rebuilds the listeners
            // and the background.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int localFieldId) {
        // localFieldIndex is not checked, so the field id alone decides which bit is set.
        switch (localFieldId) {
            // Id 0 means the user changed as a whole. It sets bit 1, the same bit that setUser
            // sets.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            // Id 19 sets bit 4, which lies only inside mask 0xd, so only the name background is
            // recomputed. Any other property change is ignored and returns false.
            case 19 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter running during the pass
        // leaves new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BillingEntryHolder viewState = this.mViewState;
        final UserProfile user = this.mUser;
        AvatarClickListener userClickListner = null;

        Drawable nameViewAndroidDrawableNameViewAndroidDrawableOval10blueNameViewAndroidDrawableOval10pink = null;
        SignInClickListener signClickListn = null;

        FollowersClickListener moneClickListener = null;

        FollowingClickListener followingClickListener = null;

        boolean userGenderEquals2 = false;


        // Mask 0xa covers bit 2, set by setViewState, and bit 8, set by invalidateAll. With a null
        // holder the listener locals stay null, and the block at the end of the method removes the
        // click handlers from all four views.
        if ((dirtyFlags & 0xaL) != 0 && viewState != null) {
            // the listeners are reused and only pointed at the current view state
            userClickListner = this.avatarClickListener;
            if(userClickListner == null){
                userClickListner = new AvatarClickListener();
                this.avatarClickListener = userClickListner;
            }
            userClickListner.value = viewState;
            signClickListn = this.buttonClickListener3;
            if(signClickListn == null){
                signClickListn = new SignInClickListener();
                this.buttonClickListener3 = signClickListn;
            }
            signClickListn.fragment = viewState;
            followingClickListener = this.followingClickListener2;
            if(followingClickListener == null){
                followingClickListener = new FollowingClickListener();
                this.followingClickListener2 = followingClickListener;
            }
            followingClickListener.owner = viewState;
            moneClickListener = this.followerClickListener1;
            if(moneClickListener == null){
                moneClickListener = new FollowersClickListener();
                this.followerClickListener1 = moneClickListener;
            }
            moneClickListener.fragment = viewState;
        }
        // Mask 0xd covers bit 1 (user set), bit 4 (user property 19) and bit 8. For example,
        // setUser with gender 2 sets bit 1, 1 & 0xd is nonzero, the comparison is true and the
        // name view gets oval10pink. Gender 1, or a null user read as 0, gives oval10blue.
        if ((dirtyFlags & 0xdL) != 0) {
                userGenderEquals2 = (user != null ? user.getGender() : 0) == 2;
                if((dirtyFlags & 0xdL) != 0) {
                        if(userGenderEquals2){
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                // The drawable is resolved with the name view's own context.
                nameViewAndroidDrawableNameViewAndroidDrawableOval10blueNameViewAndroidDrawableOval10pink = AppCompatResources.getDrawable(nameView.getContext(), userGenderEquals2 ? R.drawable.oval10pink : R.drawable.oval10blue);
        }
        // Uses the same mask as the block that prepares the listeners, so they are applied in the
        // pass that prepared them. A null listener removes any earlier one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.avatar.setOnClickListener(userClickListner);
            this.followingLayout.setOnClickListener(followingClickListener);
            this.followerLayout.setOnClickListener(moneClickListener);
            this.infoFourth.setOnClickListener(signClickListn);
        }
        // Uses the same mask as the block that computes the drawable, so the background set here
        // is always the one just computed.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.nameView, nameViewAndroidDrawableNameViewAndroidDrawableOval10blueNameViewAndroidDrawableOval10pink);
        }
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        // Id 73 is the user and id 17 is the view-state holder, and any other id returns false. A
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 73 :
                setUser((UserProfile) variable);
                break;
            case 17 :
                setViewState((BillingEntryHolder) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setUser(final UserProfile User) {
        // Registering first makes the binding observe the new user at local field 0 and stop
        // observing the previous one. A null user just drops the registration.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setViewState(final BillingEntryHolder ViewState) {
        // The holder is not registered as observable, so only another call to this setter rebuilds
        // the listeners.
        this.mViewState = ViewState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The listener caches are null until the first pass with a non-null view-state holder, and
     * later passes reuse them.
     */
    public AvatarClickListener avatarClickListener;
    public FollowersClickListener followerClickListener1;
    public final LinearLayout followingLayout;
    public FollowingClickListener followingClickListener2;
    public final LinearLayout followerLayout;
    public SignInClickListener buttonClickListener3;
}
