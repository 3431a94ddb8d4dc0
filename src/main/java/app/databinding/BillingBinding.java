/*
 * Concrete binding for a billing layout with a recycler list, a header, a countdown view and a
 * close button. It declares no bindable variables, so its dirty flag only records whether a rebind
 * is pending. executeBindings clears that flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.CountDownView;
import com.galtavik.happy.ui.widgets.FixHorScrollRecyclerView;

public final class BillingBinding extends BillingActivityBinding {

	/**
	 * Pairs each of seven layout view ids with a binding index from 1 to 7.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recycle_view, 1);
		sViewsWithIds.put(R.id.billing_header, 2);
		sViewsWithIds.put(R.id.become_vip, 3);
		sViewsWithIds.put(R.id.webp_view, 4);
		sViewsWithIds.put(R.id.price_shadow, 5);
		sViewsWithIds.put(R.id.btn_close, 6);
		sViewsWithIds.put(R.id.cdv, 7);
	}

	public long dirtyFlags;

	public BillingBinding(DataBindingComponent bindingComponent, @NonNull View root,
			@Nullable LinearLayout btnClose, @Nullable MessageChatHeader billingHeader, @Nullable TextView becomeVip,
			@Nullable CountDownView cdv, @Nullable FixHorScrollRecyclerView recycleView, @Nullable ImageView webpView) {
		super(bindingComponent, root, btnClose, billingHeader, becomeVip, cdv, recycleView, webpView);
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
			// Setting the flag to 1 makes hasPendingBindings report true until the next
			// executeBindings resets it to 0.
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldIndex, Object field, int fieldId) {
		// No observable fields are tracked, so a field change never triggers a rebind.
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
		// Reports every variable id as accepted while storing nothing, so a caller setting any
		// variable sees success.
		return true;
	}
}
