/*
 * Runs after a prop is sent. The presenter sends a gift message for the current call. The
 * fragment's pending gift-request message, if any, is then marked played and replied and written
 * back through DaoCore.
 */
package com.galtavik.happy.module.live.fragment;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.xmpp.webrtc.xmpp.Call;

import app.gift.VoiceMessage;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.present.BaseLivePresenter;
import com.galtavik.happy.utility.ResultCallback;

public final class PropSendCallback implements ResultCallback {
   public final VideoChatFragment fragment;
   public final VCProto.VPBProp prop;

   public PropSendCallback(VideoChatFragment fragment, VCProto.VPBProp prop) {
      this.fragment = fragment;
      this.prop = prop;
   }

   @Override
   public final void onResult(Object result) {
      Void ignored = (Void)result;
      VideoChatFragment f = this.fragment;
      BaseLivePresenter presenter = f.presenter;
      String currentSid = f.getCurrentSid();
      Call call = f.currentCall;
      // Without a current call, the source sent is an empty string.
      String callSource = call != null ? call.getCallSource() : "";
      presenter.sendGiftMessage(this.prop, currentSid, callSource);
      VoiceMessage demandMessage = f.demandGift;
      // This runs only when the fragment holds a demanded gift message. It sets message-reply to
      // true on the converted message before updating the stored entity.
      if (demandMessage != null) {
         demandMessage.played = true;
         Message dbMessage = demandMessage.toMessage();
         dbMessage.setValueForKey(Boolean.TRUE, "message-reply");
         DaoCore.updateEntity(dbMessage);
      }
   }
}
