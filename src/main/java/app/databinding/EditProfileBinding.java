/*
 * An edit-profile binding that keeps no bound variables. Its constructor hands twelve views (tips,
 * texts, the nickname field, the close image, the root layout and the avatar) straight to
 * ReportFormBinding. dirtyFlags only records whether a rebind is pending: invalidateAll sets it
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class EditProfileBinding extends ReportFormBinding {
    /**
     * Maps fourteen view ids to the fixed indices 1 through 14. It is filled once, in the static
     * block.
     */
    public static final SparseIntArray idViewMap;
    /**
     * Holds only bit 1, which invalidateAll sets; it stays 0 until then.
     */
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.iv_close, 1);
        idViewMap.put(R.id.tv_0, 2);
        idViewMap.put(R.id.tv_tip, 3);
        idViewMap.put(R.id.user_avatar, 4);
        idViewMap.put(R.id.avatar_add_button, 5);
        idViewMap.put(R.id.et_nickname, 6);
        idViewMap.put(R.id.illegal_nickname_tip, 7);
        idViewMap.put(R.id.nickname_length_counter, 8);
        idViewMap.put(R.id.tv_1, 9);
        idViewMap.put(R.id.et_age, 10);
        idViewMap.put(R.id.age_tip, 11);
        idViewMap.put(R.id.confirm_button, 12);
        idViewMap.put(R.id.mask_loading, 13);
        idViewMap.put(R.id.progress2, 14);
    }

    public EditProfileBinding(DataBindingComponent c, View v, TextView ageTip, TextView illegalNicknameTip, TextView ageText,
            EditText nicknameEdit, TextView confirmText, ImageView closeImage, ConstraintLayout rootLayout,
            TextView progressText, TextView loadingText, TextView lengthCounter, TextView labelText,
            RoundedImageView avatarImage) {
        // The argument order must match ReportFormBinding's constructor, because the views are not
        // typed distinctly by role.
        super(c, v, ageTip, illegalNicknameTip, ageText, nicknameEdit, confirmText, closeImage, rootLayout, progressText,
                loadingText, lengthCounter, labelText, avatarImage);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }

    }

    /**
     * Only clears the pending flag. No variable exists whose value would need pushing to a view.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    /**
     * Returns true for any id, and no value is kept.
     */
    @Override
    public final boolean setVariable(int n, Object o) {
        boolean b = true;
        return b;

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        boolean b = false;
        return b;
    }
}
