/*
 * Chat input bar that builds one of two layouts into itself. bindAnchorUi gives a text field, send
 * button, translation toggle, a touch area for AnchorFooterTouchListener and an SMS countdown;
 * bindOfficeUi gives just a field and send buttons. The constructors inflate nothing, so a bind
 * method must run before the send button, text field or text callbacks are used. Clicks are
 * dropped while BlockUtils reports the target jid blocked. Otherwise they drive the host fragment
 * through the VoiceRecordController from setInputStateController, casting its binding to
 * ChatFragmentBinding to switch the gift and emoji panels, the keyboard and focus, or to send the
 * text through the thread service.
 */
package com.galtavik.happy.module.chat.footer;

import app.zalrarix.FragmentActionTask;
import app.zalrarix.VoiceRecordController;
import app.zalrarix.ZalraRixFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.chat.content.MiAbsMessageFragment;
import com.galtavik.happy.module.chat.content.MessageSendCallback;
import com.galtavik.happy.module.dialog.BlockUtils;
import com.galtavik.happy.ui.widgets.SMSCountDownView;
import com.galtavik.happy.utility.SwitchButton;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.OnSwitchCheckedListener;

import app.chat.core.MessageMapper;

import app.chat.footer.AnchorFooterCallback;
import app.chat.footer.AnchorFooterTouchListener;

import app.prefs.ConfigPreferences;

import app.chat.core.ChatManager;
import app.chat.core.TranslateSettings;

import app.databinding.LoginFormBinding;
import app.databinding.InputBarBinding2;
import app.databinding.ChatFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import util.ConstraintUtil;


import app.analytics.EventTracker;

import app.analytics.params.EventParams;

import app.util.StringFormatter;

import app.chat.util.ChatHelper;

public class MessageChatAnchorFooter extends FrameLayout implements View.OnClickListener, TextWatcher, OnSwitchCheckedListener {
    private LoginFormBinding mChatFooterBinding;
    private InputBarBinding2 mChatOfficeBinding;
    private ImageButton mSend;
    private EditText mEditText;
    private VoiceRecordController mInputStateController;
    /**
     * Set only by setTargetJid; onClick passes it to the block check before handling any button.
     */
    private String mTargetJid;

    public MessageChatAnchorFooter(Context context) {
        super(context);
    }

    public MessageChatAnchorFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageChatAnchorFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Gives the footer's helper classes access to the controller.
    public static VoiceRecordController getInputStateController(MessageChatAnchorFooter footer) {
        return footer.mInputStateController;
    }

    public void bindAnchorUi() {
        removeAllViews(); // runs again from reinitView: keep only the bar whose views the fields hold
        mChatFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_chat_anchor_footer, this, true);
        AppUtils.applyPaddingInsetsType1(this);
        mSend = mChatFooterBinding.confirmButton;
        mEditText = mChatFooterBinding.phoneInput;

        mSend.setOnClickListener(this);
        mChatFooterBinding.deleteButton.setOnClickListener(this);
        mChatFooterBinding.passwordToggle.setOnClickListener(this);
        mChatFooterBinding.helpButton.setOnClickListener(this);
        mChatFooterBinding.clearButton.setOnClickListener(this);
        mChatFooterBinding.closeButton.setOnClickListener(this);
        mChatFooterBinding.toggleSwitch.setOnCheckedChangeListener(this);
        mChatFooterBinding.phoneInput.addTextChangedListener(this);
        mChatFooterBinding.toggleSwitch.setChecked(TranslateSettings.getInstance().translateEnabled);

        // The listener is kept in a field so getTalkTouchListener can hand the same instance to
        // other code.
        mChatFooterBinding.hintText.setOnTouchListener(mTalkTouchListener = new AnchorFooterTouchListener(this));
    }

    public void bindOfficeUi() {
        // mChatFooterBinding is not cleared here, so after an earlier bindAnchorUi the methods
        // that null-check it still act on the removed anchor views.
        removeAllViews();
        mChatOfficeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_chat_office_footer, this, true);
        AppUtils.applyPaddingInsetsType1(this);
        mSend = mChatOfficeBinding.wendaButton;
        mEditText = mChatOfficeBinding.contentView;

        mSend.setOnClickListener(this);
        mChatOfficeBinding.inputSend.setOnClickListener(this);
        mChatOfficeBinding.contentView.addTextChangedListener(this);
    }

    public void changeToVoiceMode() {
        // Both mode switches dereference the anchor binding without a check, so they need
        // bindAnchorUi to have run.
        mChatFooterBinding.confirmButton.setVisibility(View.GONE);
        mChatFooterBinding.helpButton.setVisibility(View.GONE);
        mChatFooterBinding.toggleSwitch.setVisibility(View.GONE);
        mChatFooterBinding.phoneInput.setVisibility(View.GONE);
        mChatFooterBinding.hintText.setVisibility(View.VISIBLE);
        mChatFooterBinding.passwordToggle.setVisibility(View.VISIBLE);
    }

    public void changeToInputMode() {
        mChatFooterBinding.hintText.setVisibility(View.GONE);
        mChatFooterBinding.passwordToggle.setVisibility(View.GONE);
        mChatFooterBinding.confirmButton.setVisibility(View.VISIBLE);
        mChatFooterBinding.helpButton.setVisibility(View.VISIBLE);
        mChatFooterBinding.toggleSwitch.setVisibility(View.VISIBLE);
        mChatFooterBinding.phoneInput.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The check runs before the switch, so a blocked target gets no picture, gift, voice or
        // send action at all.
        boolean banned = BlockUtils.showIfBlocked(mTargetJid);
        if (banned) {
            return;
        }

        switch (v.getId()) {
            case R.id.picture:
                if (Build.VERSION.SDK_INT >= 33) {
                    notifyPictureMessage();
                } else {
                    notifyPictureMessage();
                }
                break;
            case R.id.sticker:
                notifyChangeSticker();
                break;
            case R.id.gift:
                notifyChangeGift();
                break;
            case R.id.voice: {
                // Without the audio permission, the layout stays in input mode and only a request
                // with request code 3 is made. The switch to voice happens on a later click once
                // the permission is granted.
                String permission = android.Manifest.permission.RECORD_AUDIO;
                if (!ConstraintUtil.hasPermissions(getContext(), permission)) {
                    ConstraintUtil.requestPermissions((Activity) getContext(), null, 3, permission);
                } else {
                    changeToVoiceMode();
                    notifyChangeToVoice();
                }
                break;
            }
            case R.id.send:
                notifyTextMessage();
                break;
            case R.id.keyboard:
                changeToInputMode();
                notifyChangeInput();
                break;
        }

    }

    public View getFocusView() {
        return mEditText;
    }

    private void notifyChangeInput() {
        // With no controller, the keyboard button has already switched the layout back, but focus
        // and the keyboard are left alone.
        if (mInputStateController == null) {
            return;
        }

        mInputStateController.hideWarningViews();

        ZalraRixFragment inputListener = mInputStateController.host;
        ((ChatFragmentBinding) inputListener.binding).anchorFooter.requestViewFocus();
        // Focus is requested through the host's anchorFooter before the keyboard is shown, so the
        // keyboard opens on that view's text field.
        UIHelper.showSystemKeyBoard(inputListener.getContext(), ((ChatFragmentBinding) inputListener.binding).anchorFooter.getFocusView());
    }

    private void notifyChangeToVoice() {
        if (mInputStateController == null) {
            return;
        }

        ZalraRixFragment inputListener = mInputStateController.host;
        // Returns early when the keyboard is already hidden, so the delayed task is posted only
        // when switching away from a visible keyboard.
        if (!inputListener.keyboardVisible) {
            return;
        }

        mInputStateController.hideWarningViews();

        if (mInputStateController.recording) {
            inputListener.hideKeyboard();
        }

        // The task with argument 0 runs 200 ms later on the host's handler.
        inputListener.handler.postDelayed(new FragmentActionTask(inputListener, 0), 200);
    }

    private void notifyPictureMessage() {
        if (null != mInputStateController) {
            mInputStateController.host.showMediaPicker(0);
        }
    }

    private void notifyTextMessage() {
        String text = mEditText.getText().toString();
        // Whitespace-only input such as "   " is ignored and stays in the field. The untrimmed
        // text is what gets sent.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }

        if (null != mInputStateController) {
            // The field is cleared before sending; the text was already captured above, so the
            // send still uses it. With no controller the text stays in the field.
            resetEditText();

            final MiAbsMessageFragment callback = mInputStateController.host;
            ChatManager.getInstance().getTypingState();
            co.weldania.core.dao.Thread thread = callback.threadHolder.getThread();
            Observable task = ChatHelper.getThreadService().sendMessageWithText(text, thread, null, null);
            MessageMapper onError = new MessageMapper();
            MessageSendCallback onSent = new MessageSendCallback(callback);
            // A NullPointerException is rethrown as is; any other Throwable is wrapped by
            // StringFormatter.wrapError, so callers only ever see a
            // NullPointerException.
            try {
                // The mapper turns the thread service's result, then MessageSendCallback receives
                // it on the main thread so it can touch views.
                task.map(onError).observeOn(AndroidSchedulers.mainThread()).subscribe(onSent);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw StringFormatter.wrapError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
        }
    }

    private void resetEditText() {
        mEditText.setText("");
    }

    private void notifyChangeGift() {
        if (null != mInputStateController) {
            ZalraRixFragment inputListener = mInputStateController.host;
            // The flag is captured before it may be set true below, so the analytics check further
            // down still sees whether the keyboard was visible when the button was pressed.
            boolean keyboardVisible = inputListener.keyboardVisible;
            if (keyboardVisible) {
                if (mInputStateController.recording) {
                    inputListener.hideKeyboard();
                }
            } else {
                // Opening the panel from voice mode first restores the text input layout, then
                // marks the keyboard visible and applies the keyboard-open layout with 0.
                if (((ChatFragmentBinding) inputListener.binding).anchorFooter.isVisibleVoice()) {
                    ((ChatFragmentBinding) inputListener.binding).anchorFooter.changeToInputMode();
                }
                inputListener.keyboardVisible = true;
                ZalraRixFragment.applyKeyboardOpenLayout(inputListener, 0);
            }

            // The emoji panel is made INVISIBLE rather than GONE, so it keeps its layout space
            // while the gift panel is shown.
            if (((ChatFragmentBinding) inputListener.binding).emojisView.getVisibility() == View.VISIBLE) {
                ((ChatFragmentBinding) inputListener.binding).emojisView.setVisibility(View.INVISIBLE);
            }

            // The event fires when the gift panel was not already showing, or when the keyboard
            // was hidden at press time. For example, with the keyboard hidden and gifts already
            // visible, the event is still sent.
            if (((ChatFragmentBinding) inputListener.binding).giftsView.getVisibility() != View.VISIBLE || !keyboardVisible) {
                EventParams params = EventTracker.createBaseParams();
                params.put("is_user", String.valueOf(false));
                EventTracker.sendEvent("event_chatroom_gift_footer_show", params);
            }

            ((ChatFragmentBinding) inputListener.binding).giftsView.setVisibility(View.VISIBLE);
        }
    }

    private void notifyChangeSticker() {
        if (null != mInputStateController) {
            ZalraRixFragment inputListener = mInputStateController.host;
            if (inputListener.keyboardVisible) {
                if (mInputStateController.recording) {
                    inputListener.hideKeyboard();
                }
            } else {
                if (((ChatFragmentBinding) inputListener.binding).anchorFooter.isVisibleVoice()) {
                    ((ChatFragmentBinding) inputListener.binding).anchorFooter.changeToInputMode();
                }
                // Unlike the gift path, keyboardVisible is not set here, and the gift panel's
                // visibility is left as it is.
                ZalraRixFragment.applyKeyboardOpenLayout(inputListener, 0);
            }

            ((ChatFragmentBinding) inputListener.binding).emojisView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a controller, every host-facing action in this class becomes a no-op.
     */
    public void setInputStateController(VoiceRecordController controller) {
        mInputStateController = controller;
    }

    /**
     * Voice mode is inferred from the help button being hidden, which only the mode switches above
     * do. The office layout, which has no anchor binding, always reports false.
     */
    public boolean isVisibleVoice() {
        if (mChatFooterBinding == null) return false;

        return mChatFooterBinding.helpButton.getVisibility() != View.VISIBLE;
    }

    /**
     * Runs on every detach. The listeners come back only when a bind method runs again, so a
     * reattached footer stops updating the send button and the toggle preference until it is
     * rebound.
     */
    public void destroy() {
        if (mChatFooterBinding != null) {
            mChatFooterBinding.hintText.setOnTouchListener(null);
            mChatFooterBinding.toggleSwitch.setOnCheckedChangeListener(null);
            mChatFooterBinding.phoneInput.removeTextChangedListener(this);
        }

        if (mChatOfficeBinding != null) {
            mChatOfficeBinding.contentView.removeTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The send button background tracks whether the trimmed text is empty: "  " gives bg_send,
        // " hi" gives bg_send_enable. mSend is set by both bind methods before this watcher is
        // added.
        if (TextUtils.isEmpty(s.toString().trim())) {
            mSend.setBackgroundResource(R.drawable.bg_send);
        } else {
            mSend.setBackgroundResource(R.drawable.bg_send_enable);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    public void requestViewFocus() {
        if (mEditText != null) {
            mEditText.requestFocus();
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Writes each toggle change to the is_open_translate preference.
        ConfigPreferences.getInstance().putBooleanValue("is_open_translate", isChecked);
    }

    /**
     * Null until bindAnchorUi runs; bindOfficeUi does not reset it.
     */
    private AnchorFooterTouchListener mTalkTouchListener;

    public AnchorFooterTouchListener getTalkTouchListener() {
        return mTalkTouchListener;
    }

    public void setInputDivideVisable(boolean visable) {
        if (mChatFooterBinding != null && mChatFooterBinding.icon != null) {
            // The flag is inverted: true makes the icon INVISIBLE, keeping its space, and false
            // shows it.
            mChatFooterBinding.icon.setVisibility(visable ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * setSmsVisible(true) shows the countdown and, through the inverted flag, hides the icon.
     * false removes the countdown and shows the icon.
     */
    public void setSmsVisible(boolean visible) {
        if (mChatFooterBinding != null && mChatFooterBinding.codeCountDown != null) {
            mChatFooterBinding.codeCountDown.setVisibility(visible ? VISIBLE : GONE);
        }
        setInputDivideVisable(visible);
    }


    public void setSmsCountDown(VCProto.RewardSMSStatus rewardSMSStatus) {

        View view = null;
        // Does nothing unless the anchor bar is bound. Each call creates a new
        // AnchorFooterCallback around this footer.
        if (mChatFooterBinding != null && mChatFooterBinding.codeCountDown != null) {
            view = mChatFooterBinding.codeCountDown;
        }
        if (view != null) {
            ((SMSCountDownView) view).setRewardSmsStatus(rewardSMSStatus, new
                    AnchorFooterCallback(this));
        }

    }

    public void setTargetJid(String targetJid) {
        mTargetJid = targetJid;
        // The jid is forwarded only if the anchor bar already exists; binding later does not
        // forward it. So call this after bindAnchorUi for the countdown to get it.
        if (mChatFooterBinding != null && mChatFooterBinding.codeCountDown != null) {
            mChatFooterBinding.codeCountDown.setTargetJid(mTargetJid);
        }
    }

}
