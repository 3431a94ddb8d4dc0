/*
 * Binds a report dialog layout with a message preview, a list, an input field, a size text and two
 * report actions, and binds no data. Its only state is a dirty flag kept under the instance lock.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class ReportDialogBinding extends AbstractLiveChatBinding {
    /**
     * Maps the nine view ids to slots 1 through 9.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Zero after construction, so no rebind is pending until invalidateAll runs.
     */
    public long mDirtyFlag;

    static {
        sViewIdMap.put(R.id.reportMsgTitle, 1);
        sViewIdMap.put(R.id.msgText, 2);
        sViewIdMap.put(R.id.msgPic, 3);
        sViewIdMap.put(R.id.rv_report, 4);
        sViewIdMap.put(R.id.et, 5);
        sViewIdMap.put(R.id.text_size, 6);
        sViewIdMap.put(R.id.view_report, 7);
        sViewIdMap.put(R.id.view_report_and_block, 8);
        sViewIdMap.put(R.id.iv_close, 9);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // dirty flag
            if (this.mDirtyFlag == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlag = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlag = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is accepted and its value ignored.
        return true;
    }

    public ReportDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, EditText editText, ImageView closeImage,
            RoundedImageView msgPic, TextView reportMsgTitle, TextView msgText, RecyclerView reportList,
            TextView textSize, TextView reportText, TextView reportAndBlockText) {
        // The argument order differs from the slot order of the id map, with the edit text first
        // and the close image second; callers must follow this parameter list.
        super(bindingComponent, root, editText, closeImage, msgPic, reportMsgTitle, msgText, reportList, textSize,
                reportText, reportAndBlockText);
    }
}
