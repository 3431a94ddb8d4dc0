/*
 * Chat text input bar. showView attaches a keyboard-height observer, makes the bar visible,
 * notifies the visibility listener and raises the soft keyboard; hideView does the reverse, and
 * both report false when the bar is already in that state. The send button posts the input's text
 * through the chat thread service on the thread held by the presenter given to
 * setInputTextEventsListener, then clears the field. The translate switch is mirrored in
 * preferences, and destroy detaches the keyboard observer.
 */
package com.galtavik.happy.module.live.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import callback.ErrorConsumer;
import app.chat.core.ChatManager;
import app.chat.util.ChatHelper;
import compat.ViewInsetsHelper;
import consumer.PresenterConsumer;
import app.databinding.ChatInputBinding2;
import app.dispatch.DispatchTask;
import app.prefs.ConfigPreferences;
import app.analytics.EventRouter;

import com.topu.livechat.R;
import com.galtavik.happy.module.dialog.InputWatcher;
import com.galtavik.happy.module.live.present.BaseLivePresenter;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.KeyboardHeightListener;
import com.galtavik.happy.utility.KeyboardHeightObserver;
import com.galtavik.happy.utility.OnSwitchCheckedListener;
import com.galtavik.happy.utility.ResultCallback;
import com.galtavik.happy.utility.SwitchButton;
import com.galtavik.happy.utility.UIHelper;

import io.reactivex.Observable;

public class VideoChatInputView extends AbsWidgetView<String, ChatInputBinding2> implements View.OnClickListener, OnSwitchCheckedListener {
    /**
     * Read and written only through the static accessors; getKeyboardHeight ignores it and asks
     * UIHelper instead.
     */
    private int keyboardHeight;
    /**
     * Created on the first showView by initKeyboardChangeListener and detached from its view in
     * destroy.
     */
    private KeyboardHeightObserver keyboardChangeListener;
    /**
     * Must be a BaseLivePresenter: onClick casts it when sending.
     */
    private TextSendListener textRequestSendListener;

    public VideoChatInputView(Context context) {
        super(context);
    }

    public VideoChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Accessors used by the listener classes that work on this view
    public static void callShowKeyBoard(VideoChatInputView view) {
        view.showKeyBoard();
    }

    public static int readKeyboardHeight(VideoChatInputView view) {
        return view.keyboardHeight;
    }

    public static void writeKeyboardHeight(VideoChatInputView view, int keyboardHeight) {
        view.keyboardHeight = keyboardHeight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_message_input;
    }

    @Override
    public void initView() {
        AppUtils.applyPaddingInsetsType1(binding.getRoot());
        // The saved state is applied before the listener is attached, so restoring it does not
        // write the preference back.
        binding.switchButton.setChecked(ConfigPreferences.getInstance().getBooleanValue("is_open_translate"));
        binding.switchButton.setOnCheckedChangeListener(this);
        binding.divider.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.input.addTextChangedListener(new InputWatcher(this, 3));
    }

    /**
     * Detaches the observer as a window-insets animation callback on API 30 and up, or as a global
     * layout listener below; clearing its view makes a second call do nothing.
     */
    public void destroy() {
        if (keyboardChangeListener != null) {
            View view = keyboardChangeListener.view;
            if (view != null) {
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewInsetsHelper.setWindowInsetsAnimationCallback(view, null);
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardChangeListener);
                }
                keyboardChangeListener.view = null;
            }
        }
    }
    
    public int getKeyboardHeight() {
        return ensureKeyboardHeight();
    }

    /**
     * The animated flag is ignored; hiding is always immediate.
     */
    @Override
    public boolean hideView(ResultCallback resultCallback, boolean animated) {
        return hideView(resultCallback);
    }

    @Override
    public boolean hideView(ResultCallback callback) {
        if (hideView()) {
            if (callback != null) callback.onResult(true);
            return true;
        }
        if (callback != null) callback.onResult(false);
        return false;
    }

    @Override
    public boolean hideView() {
        // The keyboard is hidden only when the state actually changed.
        if (updateInputVision(false)) {
            hideKeyBoard();
            return true;
        }
        return false;
    }

    @Override
    public boolean showView() {
        // Ensures the keyboard observer exists before the bar and keyboard are shown.
        initKeyboardChangeListener();
        if (updateInputVision(true)) {
            showKeyBoard();
            return true;
        }
        return false;
    }

    @Override
    public boolean showView(ResultCallback callback) {
        if (showView()) {
            if (callback != null) callback.onResult(true);
            return true;
        }
        if (callback != null) callback.onResult(false);
        return false;
    }

    private int ensureKeyboardHeight() {
        return UIHelper.ensureKeyboardHeight("video_input");
    }

    private boolean hideKeyBoard() {
        UIHelper.hideSystemKeyBoard(getContext(), binding.input);
        return true;
    }

    private void showKeyBoard() {
        binding.input.requestFocus();
        UIHelper.showSystemKeyBoard(getContext(), binding.input);
    }

    /**
     * Target translation is -height when showing and +height when hiding: with a keyboard height
     * of 600, showing targets -600 and VISIBLE. If translationY and visibility already match,
     * nothing changes and false is returned; translationY is only compared here, and the
     * visibility listener receives the height.
     */
    private boolean updateInputVision(boolean show) {
        int height = ensureKeyboardHeight();
        if (show) {
            height = -height;
        }
        int value = show ? VISIBLE : GONE;
        getTranslationY();
        if (getTranslationY() == height && getVisibility() == value) {
            return false;
        }
        if (show) {
            setAlpha(1);
            setVisibility(VISIBLE);
            post(new DispatchTask(this, 21));
        } else {
            setAlpha(0);
            setVisibility(GONE);
        }
        // The listener is notified only on a real change; its third argument is always false here.
        if (visibilityListener != null) {
            visibilityListener.onModeChanged(height, show, false);
        }
        return true;
    }

    /**
     * Idempotent: a second call keeps the existing observer and its listener.
     */
    public void initKeyboardChangeListener() {
        if (keyboardChangeListener == null) {
            keyboardChangeListener = new KeyboardHeightObserver(this);
            keyboardChangeListener.listener = keyboardListener;
        }
    }

    private KeyboardHeightListener keyboardListener = new EventRouter(this, 26);

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Persists the switch so the next initView restores it.
        ConfigPreferences.getInstance().putBooleanValue("is_open_translate", isChecked);
    }

    /**
     * Replaces the divider's click handler; resetListener puts this view back as handler. Both do
     * nothing before binding exists.
     */
    public void setOutSideListener(View.OnClickListener outSideListener) {
        if (binding != null && binding.divider != null) {
            binding.divider.setOnClickListener(outSideListener);
        }
    }

    public void resetListener() {
        if (binding != null && binding.divider != null) {
            binding.divider.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sends only when a listener is set and the text has non-whitespace content; the text
            // is sent untrimmed, so " hi " goes out with its spaces. Blank text shows the
            // message_null toast instead.
            case R.id.ib_send:
                if (textRequestSendListener != null) {
                    String text = binding.input.getText().toString();
                    BaseLivePresenter presenter = (BaseLivePresenter) textRequestSendListener;
                    if (text != null && !TextUtils.isEmpty(text.trim())) {
                        ChatManager.getInstance().getTypingState();
                        co.weldania.core.dao.Thread thread = presenter.threadProvider.getThread();
                        Observable task = ChatHelper.getThreadService().sendMessageWithText(text, thread, null, null);
                        ErrorConsumer onError = new ErrorConsumer(14);
                        PresenterConsumer onSuccess = new PresenterConsumer(presenter, 9);
                        // Success goes to a PresenterConsumer bound to the presenter, errors to an
                        // ErrorConsumer.
                        task.subscribe(onSuccess, onError);
                    } else {
                        Toast.makeText(presenter.activity, R.string.message_null, Toast.LENGTH_SHORT).show();
                    }
                }
                // The field and hint are cleared on every send press, even when nothing was sent.
                binding.input.setText("");
                binding.input.setHint("");
                break;
            // v_touch only hides the keyboard; the bar itself stays visible.
            case R.id.v_touch:
                hideKeyBoard();
                break;
        }
    }

    public void setInputTextEventsListener(TextSendListener textEventsListener) {
        textRequestSendListener = textEventsListener;
    }

}
