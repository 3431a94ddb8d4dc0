/*
 * A full-screen dialog for filing a complaint about the user named by the "target_jid" argument.
 * onCreateView builds one selectable tag view per message complaint tag from the session's main
 * info. It caps the description at 200 characters and updates a live counter through InputWatcher
 * type 0. The close icon and the submit control go to ComplainButtonClickListener types 0 and 1.
 * When the request returns, ComplainCallback reads targetJid, selectedTagView, binding and
 * updateConsumer from this instance.
 */
package com.galtavik.happy.module.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.databinding.TagInputBinding;
import app.animation.ChatUpdateConsumer;
import app.profile.ClickActionListener;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import app.fragment.BaseDialogFragment;
public class ComplainDialogFragment extends BaseDialogFragment {
    public TagInputBinding binding;
    public TextView selectedTagView;
    /**
     * Stays empty until onCreateView reads it from the arguments. Bundle.getString returns null
     * when the key is absent.
     */
    public String targetJid = "";
    /**
     * Only the submit path of ComplainButtonClickListener sets this. onDestroy checks it to decide
     * whether to make its close call.
     */
    public boolean submitted = false;
    /**
     * This is set from outside the fragment and cleared in onDestroy. After a successful submit,
     * ComplainCallback uses it to hide the chat screen's feedback entry.
     */
    public ChatUpdateConsumer updateConsumer;

    /**
     * Turns the boolean into "success" or "failed" and sends it in one event together with the tag
     * id, the tag text and the description.
     */
    public static void logSubmitResult(ComplainDialogFragment complainDialogFragment, boolean success, String labelId, String label, String description) {
        String result;
        if (success) {
            result = "success";
        } else {
            result = "failed";
        }
        EventTracker.trackEventWithPairs("event_message_feedback_submit_result", new String[][]{new String[]{"label_id", labelId}, new String[]{"label", label}, new String[]{"description", description}, new String[]{"result", result}});
    }

    /**
     * inputView and countView, the submit control, are always switched together. onCreateView
     * starts them disabled, and the submit path disables them again.
     */
    public final void setInputsEnabled(boolean flag) {
        this.binding.inputView.setEnabled(flag);
        this.binding.countView.setEnabled(flag);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventTracker.trackSimpleEvent("event_message_feedback_show");
        prepareDialog();
        this.binding = (TagInputBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_complain_message, null, false);
        Bundle arguments = getArguments();
        // Without arguments, the bare layout is returned with no listeners, tags or input limit
        // attached.
        if (arguments == null) {
            return this.binding.getRoot();
        }
        this.targetJid = arguments.getString("target_jid");
        this.binding.iconView.setOnClickListener(new ComplainButtonClickListener(this, 0));
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        if (mainInfo != null) {
            VCProto.ComplainInfo complainInfo = mainInfo.complainInfo;
            // If there is no main info or no tags, tagContainer is left exactly as inflated.
            if (complainInfo != null && complainInfo.messageTags != null && complainInfo.messageTags.length > 0) {
                VCProto.ComplainTag[] messageTagArr = complainInfo.messageTags;
                // selectedTagView is cleared before the rebuild, so it cannot keep pointing at a
                // view that removeAllViews has detached.
                this.selectedTagView = null;
                this.binding.tagContainer.removeAllViews();
                for (VCProto.ComplainTag complainTag : messageTagArr) {
                    TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.live_rating_tag, this.binding.tagContainer, false);
                    textView.setText(complainTag.tag);
                    // The submit listener reads this tag id back as the label id. It is sent only
                    // when it is a String.
                    textView.setTag(complainTag.id);
                    textView.setOnClickListener(new ClickActionListener(this, textView, 5));
                    this.binding.tagContainer.addView(textView);
                }
            }
        }
        setInputsEnabled(false);
        // Caps the description at 200 characters. On each change, InputWatcher type 0 writes the
        // current length into labelView.
        this.binding.inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        this.binding.inputView.addTextChangedListener(new InputWatcher(this, 0));
        this.binding.countView.setOnClickListener(new ComplainButtonClickListener(this, 1));
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new app.dialog.DialogKeyListener(1));
        }
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // submitted stays false whenever the dialog goes away without the submit control having
        // been clicked.
        if (!this.submitted) {
            com.google.protobuf.a_2.s("star_jid", this.targetJid, "event_video_review_close");
        }
        // Clearing updateConsumer means a result that arrives after destruction no longer touches
        // the chat fragment.
        this.updateConsumer = null;
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // -1 is MATCH_PARENT for width and height, so the dialog window fills the screen. This
            // is done in onStart, when the dialog's window exists.
            dialog.getWindow().setLayout(-1, -1);
        }
    }
}
