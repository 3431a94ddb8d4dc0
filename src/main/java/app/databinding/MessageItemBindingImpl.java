/*
 * Binds a FileMessage to a message row: the file name and path go into two text views, and the
 * row's background is chosen by layout direction. Setting variable id 46 sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits. The texts follow bit
 * 0x1 or 0x2, but the background follows only 0x2, so it is set on the first bind and on each
 * invalidateAll and not when the message changes.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;

import app.gift.FileMessage;

public final class MessageItemBindingImpl extends ManagerMessageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll leaves just
     * 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.user_icon, 4);
        sViewsWithIds.put(R.id.manager_msg_break, 5);
        sViewsWithIds.put(R.id.message_layout_action, 6);
        sViewsWithIds.put(R.id.manager_msg_action, 7);
    }

    public MessageItemBindingImpl(View root) {
        // Eight slots: the id table fills slots 4 to 7, and slot 0 is the root layout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private MessageItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (TextView) bindings[7], (View) bindings[5],
                (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[6],
                (RoundedImageView) bindings[4]);
        messageLayout.setTag(null);
        fileNameView.setTag(null);
        filePathView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FileMessage fileMessage = mFileMessage;
        long backgroundFlags = dirtyFlags & 0x2L;
        if (backgroundFlags != 0L && backgroundFlags != 0L) {
            // Bits 0x4 and 0x8 only record the direction in the local copy, and later code tests
            // just 0x2 and 0x3.
            dirtyFlags |= AppUtils.isRtlLayout() ? 0x8L : 0x4L;
        }
        long messageFlags = 0x3L & dirtyFlags;
        String fileName;
        String filePath;
        // If the message is null, or the pass has neither 0x1 nor 0x2 set, both strings stay null.
        // With a null message the views then get null text.
        if (messageFlags != 0L && fileMessage != null) {
            fileName = fileMessage.fileName;
            filePath = fileMessage.filePath;
        } else {
            fileName = null;
            filePath = null;
        }
        // For example, after setVariable(46, m) the flags are 0x1, so this block is skipped and
        // the background stays as it was last set. The layout direction is queried again here
        // instead of reading the stored bit.
        if ((dirtyFlags & 0x2L) != 0L) {
            LinearLayout layout = this.messageLayout;
            Context context;
            int drawableId;
            // RTL layouts get their own background
            if (AppUtils.isRtlLayout()) {
                context = this.messageLayout.getContext();
                drawableId = 2131231247;
            } else {
                context = this.messageLayout.getContext();
                drawableId = 2131231244;
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(layout, AppCompatResources.getDrawable(context, drawableId));
        }
        // The 0x3 mask includes the full-invalidation bit, so invalidateAll rewrites the texts
        // from the current message.
        if (messageFlags != 0L) {
            TextViewBindingAdapter.setText(fileNameView, fileName);
            TextViewBindingAdapter.setText(filePathView, filePath);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (46 == variableId) {
            mFileMessage = (FileMessage) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
