/*
 * Takes an account-service response and copies anchor account figures onto matching call records
 * in the cloud-anchor dialog's list, then refreshes the list. Records are matched to accounts by
 * token against jid.
 */
package com.galtavik.happy.module.live.fragment;

import android.text.TextUtils;

import anchor.CallRecord;
import io.reactivex.functions.Consumer;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Iterator;

public final class AnchorInfoConsumer implements Consumer {
   public final CloudAnchorsDialog dialog;

   public AnchorInfoConsumer(CloudAnchorsDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void accept(Object v) {
      VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse)v;
      // Nothing happens unless status is 1 and at least one account is present. An empty adapter
      // list also skips the refresh.
      if (response != null && response.status == 1 && response.accountInfo != null && response.accountInfo.length > 0) {
         CloudAnchorsDialog dialog = this.dialog;
         if (!dialog.listAdapter.items.isEmpty()) {
            Iterator itemsIterator = dialog.listAdapter.items.iterator();

            while(true) {
               Object object;
               // The do-while skips items that are not CallRecord. When the iterator runs out, it
               // refreshes the adapter once and returns; that is the loop's only exit.
               do {
                  if (!itemsIterator.hasNext()) {
                     dialog.listAdapter.notifyDataSetChanged();
                     return;
                  }

                  object = itemsIterator.next();
               } while(!(object instanceof CallRecord));

               CallRecord anchor = (CallRecord)object;
               VCProto.AccountInfo[] infrArr = response.accountInfo;
               int length = infrArr.length;

               // Every account is checked against each record, so if two accounts share a jid, the
               // last one in the array wins.
               for(int i = 0; i < length; ++i) {
                  VCProto.AccountInfo info = infrArr[i];
                  if (info.anchorAccount != null && TextUtils.equals(anchor.token, info.jid)) {
                     // The anchor's charms, grade and superstar go into the record's startTime,
                     // status and retryCount fields.
                     anchor.startTime = info.anchorAccount.charms;
                     anchor.status = info.anchorAccount.grade;
                     anchor.retryCount = info.anchorAccount.superstar;
                  }
               }
            }
         }
      }

   }
}
