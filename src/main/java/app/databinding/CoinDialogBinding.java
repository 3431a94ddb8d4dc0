/*
 * Concrete binding for a dialog layout with a title, content text, a get button and a close image.
 * It has no bindable variables, so executeBindings only clears the pending flag that invalidateAll
 * raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class CoinDialogBinding extends CoinDialogBindingBase {

	/**
	 * Links four layout view ids to binding indexes 1 to 4.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.tv_content, 2);
		sViewsWithIds.put(R.id.get_coins, 3);
		sViewsWithIds.put(R.id.iv_close, 4);
	}

	public long dirtyFlags;

	/**
	 * Here the DataBindingComponent comes last in the parameter list and is forwarded to the base
	 * class in that same position.
	 */
	public CoinDialogBinding(@NonNull View root, Button btnGet, ImageView ivClose, TextView tvTitle, TextView tvContent, DataBindingComponent bindingComponent) {
		super(root, btnGet, ivClose, tvTitle, tvContent, bindingComponent);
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
