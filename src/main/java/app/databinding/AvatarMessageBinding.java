/*
 * Binds a message row: the title string drives the circular avatar image, and a BaseMessage view
 * model drives the text shown in the title view, whose background depends on layout direction.
 * Each setter records a bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings then takes and clears those bits in one step and updates only the views the bits
 * cover. invalidateAll sets the all bit, so the background, text and avatar are redrawn together
 * on the next pass.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.gift.BaseMessage;
import com.topu.livechat.R;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;

public final class AvatarMessageBinding extends NameAvatarBinding {

    /**
     * Maps the send_state view id to binding index 3.
     */
    public static final SparseIntArray sViewIndexes;
    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.send_state, 3);
    }

    // 0x1: title, 0x2: view model, 0x4: all
    public long mDirtyFlags;

    public AvatarMessageBinding(DataBindingComponent bindingComponent, View root, TextView titleView, RoundedImageView avatarView) {
        super(bindingComponent, root, titleView, avatarView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 rather than OR-ing it marks everything dirty, because executeBindings
            // tests 0x4 inside both the text mask 0x6 and the avatar mask 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 28 goes through setTitle, which sets the dirty bit and sends the notification. Id 46
        // stores the view model here. Any other id returns false, so the caller learns that this
        // layout does not declare it.
        if (28 == variableId) {
            setTitle((String) variable);
        } else {
            if (46 != variableId) {
                return false;
            }
            // The unchecked cast throws ClassCastException if the value is not a BaseMessage.
            viewModel = (BaseMessage) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object listener, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copy and the reset happen inside one lock, so a setter that runs while binding
            // is in progress sets a new bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        BaseMessage viewModel = this.viewModel;
        long allDirty = dirtyFlags & 0x4L;
        if (allDirty != 0 && allDirty != 0) {
            // marks which layout direction branch is used
            dirtyFlags |= AppUtils.isRtlLayout() ? 0x10L : 0x8L;
        }
        // Example: after setVariable(46, m) the flags are 0x2, so 0x2 & 0x6 is non-zero and the
        // text updates, while 0x2 & 0x5 is zero and the avatar is skipped. After setTitle alone
        // the flags are 0x1, so the text is skipped and the avatar reloads.
        long viewModelDirty = dirtyFlags & 0x6L;
        // A null view model, or a pass where its bit is clear, leaves the text value null.
        String viewContent = viewModelDirty != 0 && viewModel != null ? viewModel.content : null;
        // The background is set only on a full invalidation. RTL layouts get drawable 2131231251
        // and all other layouts get 2131231248.
        if ((dirtyFlags & 0x4L) != 0) {
            TextView target = this.title;
            Context context;
            int drawableId;
            if (AppUtils.isRtlLayout()) {
                context = this.title.getContext();
                drawableId = 2131231251;
            } else {
                context = this.title.getContext();
                drawableId = 2131231248;
            }
            ViewBindingAdapter.setBackground(target, AppCompatResources.getDrawable(context, drawableId));
        }
        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.title, viewContent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar is loaded from the title string, not from the view model.
            ImageBindingAdapter.loadCircleImage(this.avatar, title);
        }
    }

    @Override
    public final void setTitle(String title) {
        // The value is stored before the dirty bit is set, so any rebind that the bit triggers
        // reads the new title.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
