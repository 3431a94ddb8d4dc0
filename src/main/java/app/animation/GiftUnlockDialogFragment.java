/*
 * Dialog that shows a gift's icon and gem price and offers to unlock something by running
 * onUnlock. The caller must set giftId and onUnlock before showing it. onCreateView builds the
 * view and wires DialogClickListener actions 0 and 1 to close, and action 2 to unlock.
 * onActivityCreated runs after that and closes the dialog if either field is missing.
 */
package app.animation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.LiveRoomUtils;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.AppUtils;

import app.databinding.ImageCardBinding2;
import gift.GiftIconResolver;
import app.tasks.DispatchTask;

public class GiftUnlockDialogFragment extends BaseDialogFragment {
    public String giftId;
    public DispatchTask onUnlock;
    public ImageCardBinding2 binding;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Closing with state loss allowed keeps this from failing if the host's state is already
        // saved.
        if (this.giftId == null || this.onUnlock == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        prepareDialog();
        // Inflated with no parent and not attached; the framework attaches the returned root.
        ImageCardBinding2 binding2 = (ImageCardBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_send_gift_for_unlock, (ViewGroup) null, false);
        this.binding = binding2;
        binding2.badgeImage.setOnClickListener(new DialogClickListener(this, 0));
        this.binding.badgeContainer.setOnClickListener(new DialogClickListener(this, 1));
        // A listener with an empty body takes taps on infoLayout so they do nothing there.
        this.binding.infoLayout.setOnClickListener(new NoOpClickListener());
        VCProto.VPBProp findPropById = LiveRoomUtils.findPropById(this.giftId);
        // For an unknown giftId, the icon and price stay unset and levelText gets no unlock
        // listener, so the dialog can only be closed.
        if (findPropById != null) {
            AppUtils.loadImageSafely(this.binding.avatarImage, GiftIconResolver.getIconUrl(findPropById));
            // The raw gemsPrice is shown as text; for example, a price of 50 displays "50".
            this.binding.nameText.setText(String.valueOf(findPropById.gemsPrice));
            this.binding.actionLayout.setSelected(true);
            this.binding.levelText.setOnClickListener(new DialogClickListener(this, 2));
        }
        return this.binding.getRoot();
    }
}
