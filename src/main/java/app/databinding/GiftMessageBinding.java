/*
 * Binds two variables, an avatar URL and a gift message, onto a chat gift row. Each setter stores
 * its value, sets a dirty bit (1 for the avatar, 2 for the gift) and requests a rebind;
 * executeBindings then loads only the images whose bits are set. Bit 4, set by invalidateAll,
 * additionally picks the container background from the layout direction.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;
import app.gift.TranslatableMessage;

public final class GiftMessageBinding extends GiftMessageBindingBase {

	public static final SparseIntArray sViewsWithIds;

	static {
		// Assigns binding indexes 4 and 5 to the send-state and gift description view ids.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.send_state, 4);
		sViewsWithIds.put(R.id.tv_gift_desc, 5);
	}

	public long dirtyFlags;

	public GiftMessageBinding(DataBindingComponent bindingComponent, @NonNull View root,
							  @NonNull ConstraintLayout container, @NonNull ImageView giftImage, @NonNull SendStateView sendState,
							  @NonNull TextView giftDesc, @NonNull RoundedImageView avatar) {
		super(bindingComponent, root, container, giftImage, sendState, giftDesc, avatar);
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
			// Bit 4 is the full-refresh bit and the only bit that sets the background, so the
			// background is chosen only after invalidateAll.
			dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldIndex, Object field, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		final String avatarUrl = this.avatarUrl;
		final TranslatableMessage gift = this.gift;
		if ((dirtyFlags & 4L) != 0) {
			if ((dirtyFlags & 4L) != 0) {
				// Records which side of the direction check is taken: 16 for right-to-left, 8
				// otherwise.
				dirtyFlags |= AppUtils.isRtlLayout() ? 16L : 8L;
			}
		}
		final String giftTranslatedTextTranslatedText;
		// Mask 6 is gift plus full refresh; a null gift yields null text.
		if (((dirtyFlags & 6L) != 0) && (gift != null)) {
			giftTranslatedTextTranslatedText = gift.translatedText;
		} else {
			giftTranslatedTextTranslatedText = null;
		}
		final Drawable containerBackground;
		if ((dirtyFlags & 4L) != 0) {
			final boolean isRtl = AppUtils.isRtlLayout();
			final int layoutId;
			// Right-to-left and left-to-right layouts each get their own background drawable
			// resource.
			if (isRtl) {
				layoutId = 2131231250;
			} else {
				layoutId = 2131231249;
			}
			containerBackground = AppCompatResources.getDrawable(this.container.getContext(), layoutId);
		} else {
			containerBackground = null;
		}

		if ((dirtyFlags & 4L) != 0) {
			ViewBindingAdapter.setBackground(this.container, containerBackground);
		}
		if (((dirtyFlags & 6L) != 0)) {
			// The gift image loads from the message's translatedText field. For example, setGift
			// alone sets only bit 2, so this reload runs while the avatar and the background stay
			// as they are.
			ImageBindingAdapter.loadGiftCircleImage(this.giftImage, giftTranslatedTextTranslatedText);
		}
		if (((dirtyFlags & 5L) != 0)) {
			ImageBindingAdapter.loadCircleImage(this.avatar, avatarUrl);
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Ids 28 and 46 route to the two setters; any other id returns false and changes nothing.
		if (28 == variableId) {
			setAvatarUrl((String) variable);
		} else if (46 == variableId) {
			setGift((TranslatableMessage) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(28);
		requestRebind();
	}

	@Override
	public final void setGift(TranslatableMessage gift) {
		this.gift = gift;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(46);
		requestRebind();
	}
}
