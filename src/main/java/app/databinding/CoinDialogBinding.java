package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

public final class CoinDialogBinding extends CoinDialogBindingBase {

	/**
	 * Four ids map to indexes 1 to 4, filled once at class load.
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

	public CoinDialogBinding(@NonNull View root, Button btnGet, ImageView ivClose, TextView tvTitle, TextView tvContent, d_2 bindingComponent) {
		super(root, btnGet, ivClose, tvTitle, tvContent, bindingComponent);
	}

	@Override
	public final boolean M() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void R() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		c0();
	}

	@Override
	public final boolean b0(a_2 field, int fieldId) {
		return false;
	}

	@Override
	public final void d() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean g0(int variableId, Object variable) {
		return true;
	}
}
