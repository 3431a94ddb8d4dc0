/*
 * A chat input bar is inflated into this FrameLayout and switches between a typing mode and a
 * hold-to-talk voice mode. Taps are passed to the chat room through the VoiceRecordController
 * given to setInputStateController. bindUserUi must run before changeToInputMode,
 * changeToVoiceMode, requestViewFocus or any tap, because it creates the binding and the edit
 * field these use. onClick routes each tap by view id after a block check; text sends first pass
 * paywall checks that use the price from setAnchorInfo and the origin from setOrigin. The panel
 * methods reach into the fragment's binding to hide or show the gifts and emoji panels and the
 * keyboard. While attached, the bar follows account changes to refresh the more button's alpha,
 * and detaching drops its listeners.
 */
package com.galtavik.happy.module.chat.footer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;

import app.animation.ChatRoomRunnable;
import app.animation.MessageChatFragment;
import app.animation.VoiceRecordController;

import com.google.protobuf.a_2;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.BlockUtils;
import com.galtavik.happy.utility.SwitchButton;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.OnSwitchCheckedListener;

import app.chat.footer.UserFooterTouchListener;

import app.chat.core.TranslateSettings;

import app.databinding.InputBarBinding;
import app.databinding.AbstractMessageChatBinding;

import app.analytics.EventTracker;

import app.messaging.HeaderItem;
import app.messaging.EmptyItem;

import app.account2.AccountInfoListener;
import app.account2.AccountUtils;
import app.account2.SessionManager;

import app.prefs.ConfigPreferences;

import app.ui.helpers.PaywallHelper;

import util.ConstraintUtil;

public class MessageChatUserFooter extends FrameLayout implements View.OnClickListener, TextWatcher, OnSwitchCheckedListener, AccountInfoListener {
  /**
   * Set by setAnchorInfo; its msgChatPrice becomes the position of each outgoing item, so it must
   * be set before a send tap.
   */
  private VCProto.UnitPrice unitPrice;
  private EditText mEditText;
  /**
   * Guide types accepted by getGuideView.
   */
  public static final int GUIDE_TYPE_VIDEO = 1;
  public static final int GUIDE_TYPE_GIFT = 2;
  private UserFooterTouchListener mTalkTouchListener;
  private VoiceRecordController mInputStateController;
  private String mTargetJid, mOrigin;
  private InputBarBinding mChatFooterBinding;
  private ImageButton mSend;
  /**
   * Read and written only through the static isThrowTouchEvent and setThrowTouchEvent accessors
   * below.
   */
  private boolean isThrowTouchEvent;

  public MessageChatUserFooter(Context context) {
    super(context);
  }

  public MessageChatUserFooter(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MessageChatUserFooter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Any type other than the two constants gives null; the two known types read the binding, so
   * bindUserUi must have run first.
   */
  public View getGuideView(int guideType) {
    View target = null;
    switch (guideType) {
      case GUIDE_TYPE_VIDEO:
        target = mChatFooterBinding.attachButton;
        break;
      case GUIDE_TYPE_GIFT:
        target = mChatFooterBinding.clearButton;
        break;
    }
    return target;
  }

  /**
   * Does nothing before bindUserUi. Otherwise it picks one of two attach-button icons by
   * AccountUtils.isPositive(newMessageSize), then shows that button and hides the progress bar in
   * its place.
   */
  public void updateFooter(int newMessageSize) {
    if (mChatFooterBinding == null) return;
    if (!AccountUtils.isPositive(newMessageSize)) {
      mChatFooterBinding.attachButton.setImageResource(2131231257);
    } else {
      mChatFooterBinding.attachButton.setImageResource(2131232018);
    }
    mChatFooterBinding.attachButton.setVisibility(VISIBLE);
    mChatFooterBinding.progressBar.setVisibility(GONE);
  }

  public void bindUserUi() {
    removeAllViews(); // runs again from reinitView: keep only the bar whose views the fields hold
    // Inflating with attach set to true makes the new bar a child of this layout, so after
    // removeAllViews it is the only child.
    mChatFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_chat_footer, this, true);
    AppUtils.applyPaddingInsetsType1(this);
    mSend = mChatFooterBinding.emojiButton;
    mEditText = mChatFooterBinding.input;
    // One listener serves every button, and onClick tells them apart by view id.
    mSend.setOnClickListener(MessageChatUserFooter.this);
    mChatFooterBinding.sendButton.setOnClickListener(MessageChatUserFooter.this);
    mChatFooterBinding.moreButton.setOnClickListener(MessageChatUserFooter.this);
    mChatFooterBinding.clearButton.setOnClickListener(MessageChatUserFooter.this);
    mChatFooterBinding.voiceButton.setOnClickListener(MessageChatUserFooter.this);
    mChatFooterBinding.attachButton.setOnClickListener(MessageChatUserFooter.this);
    mChatFooterBinding.switchButton.setOnCheckedChangeListener(MessageChatUserFooter.this);
    mChatFooterBinding.input.addTextChangedListener(MessageChatUserFooter.this);

    mChatFooterBinding.switchButton.setChecked(TranslateSettings.getInstance().translateEnabled);
    // A new touch listener is made on each bind and kept in a field, so getTalkTouchListener
    // returns the one on the current hint view.
    mChatFooterBinding.hintView.setOnTouchListener(mTalkTouchListener = new UserFooterTouchListener(this));
    // Sets the starting alpha of the more button; onChange keeps it current after that.
    updatePaidInfo(mChatFooterBinding, PaywallHelper.hasAvailableQuota());

  }

  public void requestViewFocus() {
    // mEditText is null until bindUserUi has run.
    mEditText.requestFocus();
  }

  public View getFocusView() {
    return mEditText;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registered here and removed on detach, so the session manager holds this view only while it
    // is in a window.
    SessionManager.getInstance().addAccountInfoListener(this);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    SessionManager.getInstance().removeAccountInfoListener(this);
    // Detaching also clears the hint touch, switch and text listeners through destroy.
    destroy();
  }

  @Override
  public void onCheckedChanged(SwitchButton compoundButton, boolean checked) {
    // Each toggle of the translate switch is stored under "is_open_translate".
    ConfigPreferences.getInstance().putBooleanValue("is_open_translate", checked);
  }

  @Override
  public void onClick(View view) {
    // No tap is handled when BlockUtils.showIfBlocked returns true for the current target.
    if (BlockUtils.showIfBlocked(mTargetJid)) return;
    switch (view.getId()) {
      case R.id.sticker:
        notifyChangeSticker();
        break;
      case R.id.keyboard:
        changeToInputMode();
        notifyChangeInput();
        break;
      case R.id.send:
        notifyTextMessage();
        break;
      case R.id.video:
        launchVideoCall();
        break;
      case R.id.voice:
        // Without quota, the recharge prompt is shown and the tap ends. With quota but no
        // microphone permission, a request is made with code 3 and the tap also ends, so the user
        // must tap again after granting. This branch casts the context to Activity.
        if (PaywallHelper.hasAvailableQuota()) {
          if (!ConstraintUtil.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
            ConstraintUtil.requestPermissions((Activity) getContext(), null,
                3, Manifest.permission.RECORD_AUDIO);
            return;
          }
        } else {
          PaywallHelper.showRechargeRequired(getContext(), "no_paid_user_click_voice_message", mOrigin);
          return;
        }
        changeToVoiceMode();
        notifyChangeToVoice();
        break;
      case R.id.gift:
        notifyChangeGift();
        break;
    }
  }

  private void launchVideoCall() {
    EventTracker.trackSimpleEvent("event_chatroom_video_chat_click");
    notifyVideoRequest();
  }

  public boolean isVisibleVoice() {
    // True when the more button is hidden, which changeToVoiceMode does; false before any binding
    // exists.
    return mChatFooterBinding != null && (mChatFooterBinding.moreButton.getVisibility() != VISIBLE);
  }

  /**
   * Mirror of changeToVoiceMode: each method shows exactly the six views the other hides.
   */
  public void changeToInputMode() {
    mChatFooterBinding.hintView.setVisibility(View.GONE);
    mChatFooterBinding.sendButton.setVisibility(View.GONE);

    mChatFooterBinding.emojiButton.setVisibility(View.VISIBLE);
    mChatFooterBinding.moreButton.setVisibility(View.VISIBLE);
    mChatFooterBinding.switchButton.setVisibility(View.VISIBLE);
    mChatFooterBinding.input.setVisibility(View.VISIBLE);
  }

  public void changeToVoiceMode() {
    mChatFooterBinding.emojiButton.setVisibility(View.GONE);
    mChatFooterBinding.moreButton.setVisibility(View.GONE);
    mChatFooterBinding.switchButton.setVisibility(View.GONE);
    mChatFooterBinding.input.setVisibility(View.GONE);

    mChatFooterBinding.hintView.setVisibility(View.VISIBLE);
    mChatFooterBinding.sendButton.setVisibility(View.VISIBLE);
  }

  private void notifyChangeGift() {
    // The gift tap only toggles the controller's input mode.
    if (mInputStateController != null) {
      mInputStateController.toggleInputMode();
    }
  }

  private void notifyChangeToVoice() {
    // Runs only while input mode is active. It hides open panels, hides the keyboard if the
    // controller marks it open, schedules a ChatRoomRunnable and clears the input-mode flag.
    if (mInputStateController != null && mInputStateController.inputModeActive) {
      MessageChatFragment fragment = mInputStateController.room;
      AbstractMessageChatBinding binding = (AbstractMessageChatBinding) fragment.binding;
      if (binding.giftsView.getVisibility() == View.VISIBLE) {
        binding.giftsView.setVisibility(View.INVISIBLE);
      }
      if (binding.emojisView.getVisibility() == View.VISIBLE) {
        binding.emojisView.setVisibility(View.INVISIBLE);
      }
      if (mInputStateController.panelOpen) {
        fragment.hideKeyboard();
      }
      // The runnable is posted 200 ms later on the fragment's handler, not run at once.
      fragment.handler.postDelayed(new ChatRoomRunnable(fragment, 1), 200L);
      mInputStateController.inputModeActive = false;
    }
  }

  private void notifyChangeInput() {
    if (mInputStateController != null) {
      MessageChatFragment fragment = mInputStateController.room;
      AbstractMessageChatBinding binding = (AbstractMessageChatBinding) fragment.binding;
      // Open gift or emoji panels are hidden before the keyboard is shown, so the two do not
      // appear together.
      if (binding.giftsView.getVisibility() == View.VISIBLE) {
        binding.giftsView.setVisibility(View.INVISIBLE);
      }
      if (binding.emojisView.getVisibility() == View.VISIBLE) {
        binding.emojisView.setVisibility(View.INVISIBLE);
      }
      fragment.showKeyboard();
    }
  }

  private void notifyChangeSticker() {
    if (mInputStateController != null) {
      MessageChatFragment fragment = mInputStateController.room;
      AbstractMessageChatBinding binding = (AbstractMessageChatBinding) fragment.binding;
      // If input mode is already on, only an open keyboard is closed. Otherwise the footer is
      // switched back from voice mode and the flag is set, so the emoji panel always opens in
      // input mode.
      if (mInputStateController.inputModeActive) {
        if (mInputStateController.panelOpen) {
          fragment.hideKeyboard();
        }
      } else {
        if (binding.footerView.isVisibleVoice()) {
          binding.footerView.changeToInputMode();
        }
        mInputStateController.inputModeActive = true;
      }
      // The layout is adjusted by 5 dp, converted to pixels for the device density.
      fragment.adjustForKeyboard(AppUtils.dpToPx(MiApp.instance, 5));
      if (binding.giftsView.getVisibility() == View.VISIBLE) {
        binding.giftsView.setVisibility(View.INVISIBLE);
      }
      // The sticker panel takes the height of the soft keyboard.
      ViewGroup.LayoutParams layoutParams = binding.overlayLayout.getLayoutParams();
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      // The overlay is sized to the stored keyboard height for the "default" key, so the emoji
      // panel fills the space the keyboard would take.
      layoutParams.height = UIHelper.ensureKeyboardHeight("default");
      binding.overlayLayout.setLayoutParams(layoutParams);
      binding.emojisView.setVisibility(View.VISIBLE);
    }
  }

  private void resetEditText() {
    mEditText.setText("");
  }

  private void notifyTextMessage() {
    // The text is read before the checks and sent with the current msgChatPrice as its position.
    EmptyItem item = new EmptyItem();
    item.position = unitPrice.msgChatPrice;
    item.title = mEditText.getText().toString();
    boolean checkPass = true;
    Context context = getContext();
    String origin = mOrigin;
    // When a_2.u() is true, every paywall check is skipped and visible is left at its default.
    if (a_2.u()) {
      checkPass = true;
    } else {
      // A shown free-message dialog ends the send. With free messages left, the item is marked
      // visible and passes. With none left, checkVipAccess at the item's price decides.
      if (PaywallHelper.maybeShowFreeMessageDialog(context, origin)) {
        checkPass = false;
      } else {
        if (AccountUtils.getInstance().getFreeMsgsBalance() > 0) {
          item.visible = true;
          checkPass = true;
        } else {
          item.visible = false;
          checkPass = PaywallHelper.checkVipAccess(context, item.position, origin);
        }
      }
    }
    // Text that is empty after trimming is not sent and stays in the field. The field is cleared
    // only just before sendItem is called.
    if (checkPass && !TextUtils.isEmpty(item.title.trim()) && mInputStateController != null) {
      resetEditText();
      mInputStateController.room.sendItem(item);
    }
  }

  private void notifyPictureMessage() {
    HeaderItem item = new HeaderItem();
    item.position = unitPrice.msgChatPrice;
    boolean checkPass = true;
    Context context = getContext();
    String origin = mOrigin;
    if (a_2.u()) {
      checkPass = true;
    } else {
      if (!PaywallHelper.hasAvailableQuota()) {
        checkPass = false;
        PaywallHelper.showRechargeRequired(context, "no_paid_user_click_image_message", origin);
      } else {
        if (PaywallHelper.maybeShowFreeMessageDialog(context, origin)) {
          checkPass = false;
        } else {
          if (AccountUtils.getInstance().getFreeMsgsBalance() > 0) {
            item.visible = true;
            checkPass = true;
          } else {
            item.visible = false;
            checkPass = PaywallHelper.checkVipAccess(context, item.position, origin);
          }
        }
      }
    }
    if (checkPass && mInputStateController != null) {
      MessageChatFragment fragment = mInputStateController.room;
      fragment.showMediaPicker(1);
      fragment.pendingMessage = item;
    }
  }

  private void notifyVideoRequest() {
    if (mInputStateController != null) {
      // Video calls from this bar always use the source tag "chatroom".
      mInputStateController.room.startVideoChat("chatroom");
    }
  }

  public UserFooterTouchListener getTalkTouchListener() {
    return mTalkTouchListener;
  }

  public void setInputStateController(VoiceRecordController controller) {
    mInputStateController = controller;
  }

  public void setTargetJid(String targetJid) {
    mTargetJid = targetJid;
  }

  public void setOrigin(String origin) {
    mOrigin = origin;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Whitespace-only text counts as empty and gives the plain bg_send background; any other text
    // gives bg_send_enable.
    if (TextUtils.isEmpty(s.toString().trim())) {
      mSend.setBackgroundResource(R.drawable.bg_send);
    } else {
      mSend.setBackgroundResource(R.drawable.bg_send_enable);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  /**
   * Does nothing if bindUserUi never ran. The click listeners on the buttons are left in place.
   */
  public void destroy() {
    if (mChatFooterBinding != null) {
      mChatFooterBinding.hintView.setOnTouchListener(null);
      mChatFooterBinding.switchButton.setOnCheckedChangeListener(null);
      mChatFooterBinding.input.removeTextChangedListener(this);
    }
  }

  @Override
  public void onChange(VCProto.AccountInfo accountInfo) {
    // Account updates that come before bindUserUi are ignored; otherwise the quota check is redone
    // and the alpha refreshed.
    if (mChatFooterBinding != null) {
      updatePaidInfo(mChatFooterBinding, PaywallHelper.hasAvailableQuota());
    }
  }

  // Dims the more button when paid features are not available.
  private void updatePaidInfo(InputBarBinding footerBinding, boolean hasNoPaidLady) {
    // With quota this gives 255, fully opaque; without it, 255 × 0.4 = 102.
    int alpha = (int) (255f * (hasNoPaidLady ? 1f : 0.4f));
    footerBinding.moreButton.setImageAlpha(alpha);
  }

  /**
   * The static accessors below read or write private fields of the footer passed in, which must
   * not be null.
   */
  public static boolean isThrowTouchEvent(MessageChatUserFooter footer) {
    return footer.isThrowTouchEvent;
  }

  public static VoiceRecordController getInputStateController(MessageChatUserFooter footer) {
    return footer.mInputStateController;
  }

  public static String getOrigin(MessageChatUserFooter footer) {
    return footer.mOrigin;
  }

  public static VCProto.UnitPrice getUnitPrice(MessageChatUserFooter footer) {
    return footer.unitPrice;
  }

  public static void setThrowTouchEvent(MessageChatUserFooter footer, boolean b) {
    footer.isThrowTouchEvent = b;
  }

  /**
   * Stores the price used by the next send; a later call replaces it.
   */
  public void setAnchorInfo(VCProto.UnitPrice unitPrice) {
    this.unitPrice = unitPrice;
  }
}
