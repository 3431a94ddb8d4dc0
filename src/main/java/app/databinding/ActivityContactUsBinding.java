/*
 * Binds a contact screen layout made of a toolbar and two label/value text pairs, and binds no
 * data itself. A single long dirty flag, guarded by the instance lock, records whether a rebind is
 * pending. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.module.setting.contact.MiContactUsActivity;
import com.galtavik.happy.ui.widgets.Toolbar;

public final class ActivityContactUsBinding extends AbstractToolbarBinding {
    /**
     * Pairs each view id with its slot index in the bindings array; index 0 is left for the root.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Starts at zero because the constructor never calls invalidateAll, so hasPendingBindings
     * reports false until something does.
     */
    public long mDirtyFlag;

    static {
        sViewIdMap.put(R.id.toolbar, 1);
        sViewIdMap.put(R.id.email, 2);
        sViewIdMap.put(R.id.email_address, 3);
        sViewIdMap.put(R.id.whatsapp, 4);
        sViewIdMap.put(R.id.whatsapp_address, 5);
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
            this.mDirtyFlag = 0x2L;
        }
        // requestRebind schedules a later executeBindings pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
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
        // Variable id 17 is accepted and cast to the activity type, which throws
        // ClassCastException for another type; the value is not kept. Every other id returns
        // false.
        if (17 == variableId) {
            MiContactUsActivity activity = (MiContactUsActivity) value;
            return true;
        }
        return false;
    }

    public ActivityContactUsBinding(@NonNull View root, TextView email, TextView emailAddress, TextView whatsapp,
            TextView whatsappAddress, @NonNull DataBindingComponent bindingComponent, Toolbar toolbar) {
        super(root, email, emailAddress, whatsapp, whatsappAddress, bindingComponent, toolbar);
    }
}
