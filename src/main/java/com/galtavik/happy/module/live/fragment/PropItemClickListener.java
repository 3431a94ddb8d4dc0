/*
 * Item click listener that casts the clicked data to a prop and passes it, with the owning
 * fragment, to the static onGiftSelected.
 */
package com.galtavik.happy.module.live.fragment;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.ui.widgets.ItemClickListener;

public final class PropItemClickListener implements ItemClickListener {
   public final VideoChatFragment fragment;

   public PropItemClickListener(VideoChatFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(Object data) {
      // An item that is not a VPBProp throws ClassCastException here.
      VCProto.VPBProp prop = (VCProto.VPBProp)data;
      VideoChatFragment.onGiftSelected(this.fragment, prop);
   }
}
