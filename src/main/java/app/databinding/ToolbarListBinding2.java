/*
 * Concrete binding for a toolbar-and-list layout. It passes only the toolbar up to
 * ToolbarListBinding and keeps the OneRecyclerView in its own listView field; having no variables,
 * it tracks only a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.Toolbar;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

public final class ToolbarListBinding2 extends ToolbarListBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		// Indexes 1 and 2 go to the toolbar and list view ids.
		sViewsWithIds.put(R.id.orv, 2);
	}

	public long dirtyFlags;
	public final OneRecyclerView listView;

	public ToolbarListBinding2(DataBindingComponent bindingComponent, @NonNull View root, @NonNull OneRecyclerView orv, @NonNull Toolbar toolbar) {
		// Four nulls fill the base class's other view slots, so code reading those base references
		// gets null from this subclass.
		super(bindingComponent, root, null, null, null, null, toolbar);
		this.listView = orv;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldIndex, Object field, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
