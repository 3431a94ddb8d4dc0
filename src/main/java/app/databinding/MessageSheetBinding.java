/*
 * ListPanelBinding with no bound expressions: it takes its views straight from the caller, holds
 * one dirty bit that invalidateAll sets and executeBindings clears, ignores field changes and
 * reports every variable id as handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class MessageSheetBinding extends ListPanelBinding {
    /**
     * Maps four layout ids to slots 1 to 4, while the constructor here receives its views as
     * arguments.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so no bindings are pending until invalidateAll runs.
     */
    public long dirtyFlags;

    static{
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.lv_list, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.btn_send, 4);
    }

    public MessageSheetBinding(DataBindingComponent component, View view, Button button, ListView listView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(component,view,button, listView,linearLayout,textView,textView2);
    }

    @Override
    public final boolean hasPendingBindings(){synchronized(this){if(this.dirtyFlags!=0L)return true;}return false;}

    @Override
    public final void invalidateAll(){synchronized(this){this.dirtyFlags=1L;}requestRebind();}

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId){return false;}

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings(){
        synchronized(this){this.dirtyFlags=0L;}
    }
}
