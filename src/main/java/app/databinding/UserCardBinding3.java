/*
 * Binding for a user card that shows a user's avatar, recently recharged gems count and nickname
 * from a VCProto.UserVCard. The public constructor maps nine view slots from the root, passes the
 * superclass its views, clears the tags on the views it binds and calls invalidateAll, so the
 * first executeBindings fills every view. setUser sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings rewrites all three views whenever either bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class UserCardBinding3 extends UserCardBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_logo, 4);
        sViewsWithIds.put(R.id.ll_country, 5);
        sViewsWithIds.put(R.id.iv_country, 6);
        sViewsWithIds.put(R.id.tv_country, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final RoundedImageView userAvatar;
    public final TextView gemsText;

    public UserCardBinding3(View root) {
        // mapBindings fills an array of 9 slots from the root. The ids in sViewsWithIds fill slots
        // 4 to 8, and slots 0 to 3 hold views not listed there.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private UserCardBinding3(View root, Object[] bindings) {
        // Passes slots 0, 6, 7, 8, 2 and 4 in the superclass's parameter order; each cast must
        // match the view actually found in that slot.
        super(null, root, (FrameLayout) bindings[0], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2], (ImageView) bindings[4]);
        LinearLayout llCountry = (LinearLayout) bindings[5];
        // Tags are cleared on the views this class binds, after mapBindings has read them.
        this.container.setTag(null);
        this.userAvatar = (RoundedImageView) bindings[1];
        this.userAvatar.setTag(null);
        this.gemsText = (TextView) bindings[3];
        this.gemsText.setTag(null);
        this.location.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 and drops any earlier bits. 0x2 falls inside the 0x3 test, so the
                // next pass redraws every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen under one lock, so a concurrent setUser sets its bit
            // for the following pass.
            mDirtyFlags = 0;
        }
        int userLatelyRechargedGems = 0;
        String userLatelyRechargedGemsJavaLangString = null;
        VCProto.UserVCard user = this.user;
        String userNickName = null;
        String userAvatarUrl = null;

        // With a null user the defaults stand: avatar URL and nickname stay null, and the gems
        // text becomes "0", since String.valueOf(0) gives that.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                // read user.latelyRechargedGems
                userLatelyRechargedGems = user.latelyRechargedGems;
                // read user.nickName
                userNickName = user.nickName;
                // read user.avatarUrl
                userAvatarUrl = user.avatarUrl;
            }


                // read String.valueOf(user.latelyRechargedGems)
                userLatelyRechargedGemsJavaLangString = String.valueOf(userLatelyRechargedGems);
        }
        // The same 0x3 test as above: setUser (0x1) or a full rebind (0x2) rewrites the avatar,
        // gems and nickname, and a mask of 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadConversationIcon(this.userAvatar, userAvatarUrl);
            TextViewBindingAdapter.setText(this.gemsText, userLatelyRechargedGemsJavaLangString);
            // The nickname is written into the superclass's location view.
            TextViewBindingAdapter.setText(this.location, userNickName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 48 is accepted and routed to setUser. A value of another type throws
            // ClassCastException, and any other id returns false.
            if (48 == variableId) {
                setUser((VCProto.UserVCard) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUser(VCProto.UserVCard User) {
        // The user is stored before the flag is set, so the rebind sees the new user; 48 is then
        // announced as the changed property.
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }
}
