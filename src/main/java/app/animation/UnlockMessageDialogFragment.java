package app.animation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.chat.model.UnlockMessageModel;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.databinding.ItemGiftBinding;
import io.reactivex.disposables.CompositeDisposable;
import app.analytics.params.EventParams;

/**
 * Dialog offering to unlock a paid private image or video. It reads an "origin" string and an
 * "unlock_message_model" parcelable from its arguments. When a model is present, it logs a show
 * event, fills in the title and price texts and wires the unlock button to UnlockClickListener.
 * listener is set by the caller and read by UnlockCallback after the request. Dismissing disposes
 * any request still held.
 */
public class UnlockMessageDialogFragment extends BaseDialogFragment {

    public ItemGiftBinding binding;
    public UnlockMessageModel message;
    public CallbackDispatcher listener;
    public CompositeDisposable disposables;
    public String origin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.binding = (ItemGiftBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_unlock_message, container, false);
        // Missing arguments give an empty origin, which is later passed to the recharge dialog.
        this.origin = getArguments() != null ? getArguments().getString("origin", "") : "";

        this.binding.icon.setOnClickListener(new DismissClickListener(this));

        // Created before the model check, so onDismiss can dispose it even when no model was
        // supplied.
        this.disposables = new CompositeDisposable();
        if (getArguments() != null) {
            this.message = (UnlockMessageModel) getArguments().getParcelable("unlock_message_model");
            // Without a model, the container gets no click listener and prepareDialog is skipped,
            // so only the icon's dismiss works.
            if (this.message != null) {
                EventParams params = EventTracker.createBaseParams();
                params.put("price", String.valueOf(this.message.price));
                params.put("message_id", this.message.messageId);
                params.put("targetJid", this.message.targetJid);
                params.put("category", this.message.category);
                params.put("url", this.message.url);
                params.put("jid", SessionManager.getJid());
                EventTracker.sendEvent("event_unlock_message_show", params);
                // A category exactly equal to "private_img" gets the image wording. Any other
                // value, including null (which TextUtils.equals accepts), gets the video wording.
                this.binding.subtitle.setText(TextUtils.equals(this.message.category, "private_img") ?
                        getString(R.string.unlock_message_image, Integer.valueOf(this.message.price))
                        : getString(R.string.unlock_message_video, Integer.valueOf(this.message.price)));

                this.binding.title.setText(getString(R.string.unlock_message, Integer.valueOf(this.message.price)));

                this.binding.container.setOnClickListener(new UnlockClickListener(this));

                prepareDialog();
            }
        }

        return this.binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Disposes every request handle that UnlockClickListener added while the dialog was open.
        this.disposables.dispose();
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The width is the screen width minus a 40 dp margin on each side; for example, if 40
            // dp is 120 px, a 1080 px screen gives 840 px. The -2 height is WRAP_CONTENT.
            dialog.getWindow().setLayout(UIHelper.getScreenWidth(MiApp.instance) - (
                    DpUtil.dpToPx(40.0f) * 2), -2);
        }
    }
}
