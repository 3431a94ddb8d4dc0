/*
 * Concrete binding for a coin-purchase layout with a content frame, minute and second texts, buy
 * and save sections, coin, add and price labels, and a close image. It binds no variables, so its
 * only state is one dirty flag. invalidateAll sets that flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class CoinBuyBinding extends CoinBuyBindingBase {

	/**
	 * Maps ten layout view ids to binding indexes 1 through 10.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fl_content, 1);
		sViewsWithIds.put(R.id.tv_minute, 2);
		sViewsWithIds.put(R.id.tv_second, 3);
		sViewsWithIds.put(R.id.layout_buy, 4);
		sViewsWithIds.put(R.id.tv_coins, 5);
		sViewsWithIds.put(R.id.tv_add, 6);
		sViewsWithIds.put(R.id.tv_price, 7);
		sViewsWithIds.put(R.id.iv_close, 8);
		sViewsWithIds.put(R.id.layout_save, 9);
		sViewsWithIds.put(R.id.tv_save, 10);
	}

	/**
	 * Zero means no rebind is pending; this class only ever writes 0 or 1 here.
	 */
	public long dirtyFlags;

	public CoinBuyBinding(DataBindingComponent bindingComponent, @NonNull View root,
			@Nullable FrameLayout flContent, @Nullable ImageView ivClose, @Nullable LinearLayout layoutBuy, @Nullable FrameLayout layoutSave,
			@Nullable TextView tvAdd, @Nullable TextView tvCoins, @Nullable TextView tvMinute, @Nullable TextView tvPrice,
			@Nullable TextView tvSave, @Nullable TextView tvSecond) {
		super(bindingComponent, root, flContent, ivClose, layoutBuy, layoutSave, tvAdd, tvCoins, tvMinute, tvPrice, tvSave, tvSecond);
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
		// Schedules executeBindings, which will find the flag set and clear it without updating
		// any view.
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
		// Returns true for any id without storing the value.
		return true;
	}
}
