/*
 * Binds a chat screen built from a 24-slot view array: the base class finds views by id and by
 * layout tag, and the private constructor hands them to the superclass by index. One included
 * layout gets its own nested binding. The dirty flag covers this layout, while pending state,
 * invalidation and execution are also forwarded to the included binding, so it rebinds together
 * with the screen. Variables are accepted but ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


import com.topu.livechat.R;
import com.galtavik.happy.module.chat.content.MessageChatRecycleView;
import com.galtavik.happy.module.chat.footer.MessageChatUserFooter;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;
import com.galtavik.happy.module.chat.footer.sticker.EmojisView;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.FloatLayout;
import com.galtavik.happy.ui.widgets.HollowLayout;

public final class ChatScreenBinding extends AbstractMessageChatBinding {
    /**
     * Sized to the 24 binding slots; setIncludes below says the view in slot 1 contains the
     * included layout named feedback_tips, whose binding lands in slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(24);
    /**
     * Maps ids to slots 3 through 23; slots 0 to 2 hold the root, the include parent and the
     * included binding, which are found through layout tags instead.
     */
    public static final SparseIntArray sViewIdMap;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlag = -1L;

    static {
        sIncludes.setIncludes(1
            , new String[] {"feedback_tips"}
            , new int[] {2}
            , new int[] {R.layout.feedback_tips});

        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.content, 3);
        sViewIdMap.put(R.id.recycle_view, 4);
        sViewIdMap.put(R.id.chat_footer, 5);
        sViewIdMap.put(R.id.float_layout, 6);
        sViewIdMap.put(R.id.chat_header, 7);

        sViewIdMap.put(R.id.tip_container, 8);
        sViewIdMap.put(R.id.gift_sticker_content, 9);
        sViewIdMap.put(R.id.chat_gift, 10);
        sViewIdMap.put(R.id.chat_sticker, 11);
        sViewIdMap.put(R.id.recording_state_view, 12);
        sViewIdMap.put(R.id.gesture_view, 13);
        sViewIdMap.put(R.id.recordIconIv, 14);
        sViewIdMap.put(R.id.recordPromptTv, 15);
        sViewIdMap.put(R.id.count_down_view, 16);
        sViewIdMap.put(R.id.count_down_time, 17);
        sViewIdMap.put(R.id.webp_anim_view, 18);
        sViewIdMap.put(R.id.hollow_layout1, 19);
        sViewIdMap.put(R.id.anchor_point_video, 20);
        sViewIdMap.put(R.id.anchor_point_gift, 21);
        sViewIdMap.put(R.id.guide_gift, 22);
        sViewIdMap.put(R.id.guide_video, 23);
    }

    public ChatScreenBinding(@NonNull View root) {
        // mapBindings fills an Object array of 24 slots, leaving null where a view is not found;
        // the private constructor then casts each slot to its expected type, and a mismatched view
        // type throws ClassCastException there.
        this(root, ViewDataBinding.mapBindings(null, root, 24, sIncludes, sViewIdMap));
    }

    // the views are mapped before the superclass constructor runs
    private ChatScreenBinding(@NonNull View root, @NonNull Object[] bindings ) {
        super(null, root, (MessageChatUserFooter) bindings[5], (MessageGiftsView) bindings[10], (MessageChatHeader) bindings[7], (EmojisView) bindings[11], (RelativeLayout) bindings[3], (TextView) bindings[17], (LinearLayout) bindings[16], (FloatLayout) bindings[6], (LinearLayout) bindings[13], (FrameLayout) bindings[9], (TextView) bindings[22], (HollowLayout) bindings[19], (TextRowBinding) bindings[2], (ImageView) bindings[14], (TextView) bindings[15], (FrameLayout) bindings[12], (MessageChatRecycleView) bindings[4], (FrameLayout) bindings[0], (FrameLayout) bindings[8], (ImageView) bindings[18]);
        // views the superclass takes no field for are still type-checked
        Space anchorPointGift = (Space) bindings[21];
        Space anchorPointVideo = (Space) bindings[20];
        LinearLayout guideVideo = (LinearLayout) bindings[23];
        // Registers this binding as the container of the included one; this is skipped when the
        // include was not mapped.
        ViewDataBinding included = this.dataHolder;
        if (included != null) {
            setContainedBinding(included);
        }
        ((FrameLayout) bindings[1]).setTag(null);
        // With the include parent's mapping tag cleared just above, the root layout's tag is
        // cleared too, and then setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // dirty flag
            if (this.mDirtyFlag != 0) {
                return true;
            }
        }
        // The included binding is checked outside the lock, and any pending work it has counts as
        // pending here.
        if (this.dataHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlag = 0x2L;
        }
        // Invalidating the included binding as well keeps both in step after a full refresh.
        this.dataHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        // A change with fieldId 0 ORs bit 0x1 into the flag and returns true so that a rebind
        // follows. Other field ids are ignored, and localFieldIndex is not used.
        TextRowBinding feedback = (TextRowBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlag |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlag = 0;
        }
        // Clears the flag, then runs the included binding's pending work; no views of this layout
        // are set here.
        executeBindingsOn(this.dataHolder);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id without storing anything.
        return true;
    }
}
