/*
 * Binding for a card that shows one User: its entity id, name and about text go into three text
 * views, and its gender picks the background of cityText. setUser, or setVariable with id 48,
 * stores the user, sets bit 0x1 and queues a rebind; invalidateAll sets 0x2. executeBindings
 * snapshots and clears the flags. When either bit was set, it recomputes all four outputs together
 * from the current user. Views listed in sViewsWithIds but not named in executeBindings are not
 * written by this class.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.weldania.core.dao.User;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.ShimmerLayout;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class UserCardBinding extends UserItemBinding    {
    /**
     * Slot indices 5 to 17 for the thirteen view ids below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_icon, 5);
        sViewsWithIds.put(R.id.sfl, 6);
        sViewsWithIds.put(R.id.iv_wait_mode, 7);
        sViewsWithIds.put(R.id.ll_anchor_online, 8);
        sViewsWithIds.put(R.id.iv_anchor_online, 9);
        sViewsWithIds.put(R.id.tv_anchor_online, 10);
        sViewsWithIds.put(R.id.iv_report, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.iv_star, 13);
        sViewsWithIds.put(R.id.ly_name, 14);
        sViewsWithIds.put(R.id.ll_country, 15);
        sViewsWithIds.put(R.id.iv_country, 16);
        sViewsWithIds.put(R.id.bg_golden, 17);
    }

	public long mDirtyFlags;
    @Override
    public final void setUser(User user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

	/**
	 * All views pass to the superclass unchanged and in the order received.
	 */
	public UserCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View bgGolden, FrameLayout name, ImageView busyStats, ImageView cityText, ImageView distanceText, ImageView statusText, TextView vip, LinearLayout ivCountry, LinearLayout clTop, LinearLayout onlineStatusIcon, ShimmerLayout ivReport, TextView ivStar, TextView ivWaitMode, TextView extraText, RoundedImageView tvCharm, TextView userIcon) {
        super(bindingComponent, root, bgGolden, name, busyStats, cityText, distanceText, statusText, vip, ivCountry, clTop, onlineStatusIcon, ivReport, ivStar, ivWaitMode, extraText, tvCharm, userIcon);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind; together with setUser's 0x1 it forms the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setUser that lands after this sets
        // its bit again and queues another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.user;
        boolean flag = false;
        String aboutText = null;
        long userDirty = dirtyFlags & 0x3L;
        String entityID;
        String name;
        String aboutMe;
        Drawable drawable;
        if (userDirty != 0) {
            int gender;
            // A null user binds as gender 0 with a null id, name and about text, which gives the
            // blue background and the default about string.
            if (user != null) {
                entityID = user.getEntityID();
                name = user.getName();
                gender = user.getGender();
                aboutMe = user.getAboutMe();
            } else {
                aboutMe = null;
                entityID = null;
                name = null;
                gender = 0;
            }
            // gender 2 gets the pink background
            if (gender == 2) {
                flag = true;
            }
            boolean empty = TextUtils.isEmpty(aboutMe);
            if (userDirty != 0) {
                dirtyFlags |= flag ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= empty ? 0x20L : 0x10L;
            }
            Context context;
            int drawableId;
            // Any gender other than 2, including the 0 used for a null user, falls to oval10blue.
            // Both drawables are resolved through cityText's context.
            if (flag) {
                context = cityText.getContext();
                drawableId = R.drawable.oval10pink;
            } else {
                context = cityText.getContext();
                drawableId = R.drawable.oval10blue;
            }
            drawable = AppCompatResources.getDrawable(context, drawableId);
            // from here on the flag tells whether the about text is empty
            flag = empty;
        } else {
            aboutMe = null;
            entityID = null;
            name = null;
            drawable = null;
        }
        long bindDirty = dirtyFlags & 0x3L;
        if (bindDirty != 0) {
            // Example: an about text of "Hi there" binds "Hi there" unchanged, while "" or null
            // binds the default_about string read from statusText's resources.
            aboutText = flag ? statusText.getResources().getString(R.string.default_about) : aboutMe;
        }
        if (bindDirty != 0) {
            // All four setters run on every dirty pass, so each rebind rewrites every bound view
            // from the current user.
            TextViewBindingAdapter.setText(this.distanceText, entityID);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cityText, drawable);
            TextViewBindingAdapter.setText(this.statusText, aboutText);
            TextViewBindingAdapter.setText(this.name, name);
        }
    }

	@Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 48 :
                setUser((User) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
