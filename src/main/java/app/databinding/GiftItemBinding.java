/*
 * Binding for a gift message row. It draws a background by layout direction, loads the chat
 * partner's avatar and shows a gift image taken from the bound item. setItem stores the item, sets
 * bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings copies and clears
 * the mask under the lock. Bit 0x4 redraws the background and avatar, and bit 0x2 or 0x4 reloads
 * the gift image from the item's translated text.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.gift.TranslatableMessage;
import app.chat.core.ChatManager;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;

public final class GiftItemBinding extends ProfileCardBinding4 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the description text view is id-mapped here, to slot 4.
        sViewsWithIds.put(R.id.tv_gift_desc, 4);
    }

    public GiftItemBinding(View root, ImageView cover, TextView avatar, ConstraintLayout title, DataBindingComponent bindingComponent, RoundedImageView counter) {
        super(root, cover, avatar, title, bindingComponent, counter);
    }

    public long mDirtyFlags;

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
            // Bit 0x4 makes the next pass run both the background block and the item block, since
            // the item mask 0x6 includes 0x4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int fieldId) {
        UserProfile profile = (UserProfile) localFieldObservable;
        // Field id 0 sets bit 0x1 and returns true; other ids return false. The cast throws
        // ClassCastException for any observable that is not a UserProfile.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TranslatableMessage item = this.item;
        // On a full rebind the local copy also gains 0x10 or 0x8 from the thread check and 0x40 or
        // 0x20 from the layout direction; these extra bits exist only in the local copy.
        long rebindAll = dirtyFlags & 0x4L;
        if (rebindAll != 0) {
            if (rebindAll != 0) {
                dirtyFlags |= ChatManager.getInstance().currentThread == null ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= AppUtils.isRtlLayout() ? 0x40L : 0x20L;
            }
        }
        // Mask 0x6 covers an item change (0x2) and a full rebind (0x4). For example, after only
        // setItem the mask is 0x2: itemDirty is nonzero and just the gift image reloads, while the
        // background block is skipped.
        long itemDirty = dirtyFlags & 0x6L;
        // When the item is null, or nothing item-related is dirty, this is null and the loader
        // receives null.
        String itemContent = itemDirty != 0 && item != null ? item.translatedText : null;
        if ((dirtyFlags & 0x4L) != 0) {
            ConstraintLayout layout = this.root;
            Context context;
            int backgroundRes;
            // background side follows the layout direction
            if (AppUtils.isRtlLayout()) {
                context = this.root.getContext();
                backgroundRes = 2131231246;
            } else {
                context = this.root.getContext();
                backgroundRes = 2131231245;
            }
            ViewBindingAdapter.setBackground(layout, AppCompatResources.getDrawable(context, backgroundRes));
            // With no current thread in ChatManager the loader gets null; otherwise it gets the
            // avatar URL from that thread's user profile.
            ImageBindingAdapter.loadCircleImage(this.cover, ChatManager.getInstance().currentThread != null ? ChatManager.getInstance().currentThread.userProfile.getAvatarUrl() : null);
        }
        if (itemDirty != 0) {
            ImageBindingAdapter.loadGiftCircleImage(this.avatar, itemContent);
        }
    }

    @Override
    public void setItem(TranslatableMessage Item) {
        // The item is stored before the bit is set, so the rebind that requestRebind schedules
        // reads the new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 46 is the same property id that setVariable routes to setItem.
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 46 is accepted. The value is cast to TranslatableMessage, so a value of
            // another type throws ClassCastException; any other id returns false.
            if (46 == variableId) {
                setItem((TranslatableMessage) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

}
