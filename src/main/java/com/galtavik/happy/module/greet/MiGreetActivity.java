/*
 * Shows a three-column grid of greeting messages to anchors, taken from a UserAutoGreetResponse
 * passed in the launch intent. start packs the response into the intent, and initViews reads it
 * back and converts each entry with buildGreetList. It then hands the list to a MultiTypeAdapter,
 * wires the two buttons and logs a show event.
 */
package com.galtavik.happy.module.greet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.GridLayoutManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.vip.item.VipListItemBinder;
import com.galtavik.happy.module.dialog.LanguageChoiceCallback;
import com.galtavik.happy.ui.widgets.GridSpacingItemDecoration;
import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;

import app.binder.MultiTypeAdapter;
import app.databinding.DialogListBinding;
import app.greet.GreetLanguageClickListener;
import app.greet.GreetSayHiClickListener;
import app.analytics.EventTracker;

import anchor.AnchorMediaInfo;
import anchor.AnchorProfileMapper;
import anchor.CallRecord;

import co.weldania.core.types.AnchorStatus;

public class MiGreetActivity extends MiVideoChatActivity<DialogListBinding> implements LanguageChoiceCallback {
   public static final int DEFAULT_FLAG = 0;
   public MultiTypeAdapter greetAdapter;
   public int currentIndex = 0;

   public MiGreetActivity() {
   }

   /**
    * Returns an empty list when the response or its msgToAnchor array is null, since the loop
    * condition fails at once. Each entry becomes an AnchorMediaInfo, in array order, whose
    * CallRecord is marked online and built from the entry's vcard and jid. charms goes into
    * startTime, msgId into url and msgContent into path.
    */
   public static ArrayList<Object> buildGreetList(VCProto.UserAutoGreetResponse greetResponse) {
      ArrayList list = new ArrayList();

      for(int i = 0; greetResponse != null && greetResponse.msgToAnchor != null && i < greetResponse.msgToAnchor.length; ++i) {
         CallRecord record = new CallRecord(AnchorStatus.online, AnchorProfileMapper.toMetaUser(greetResponse.msgToAnchor[i].vcard, greetResponse.msgToAnchor[i].jid), greetResponse.msgToAnchor[i].jid);
         record.startTime = greetResponse.msgToAnchor[i].charms;
         AnchorMediaInfo mediaInfo = new AnchorMediaInfo();
         mediaInfo.info = record;
         mediaInfo.url = greetResponse.msgToAnchor[i].msgId;
         mediaInfo.path = greetResponse.msgToAnchor[i].msgContent;
         list.add(mediaInfo);
      }

      return list;
   }

   public static void start(Context context, VCProto.UserAutoGreetResponse info, Bundle bundle) {
      // The application context plus FLAG_ACTIVITY_CLEAR_TASK (32768) and FLAG_ACTIVITY_NEW_TASK
      // (268435456) let any context start this screen; it opens in a fresh task that replaces the
      // existing one.
      Intent in = new Intent(context.getApplicationContext(), MiGreetActivity.class);
      in.putExtra("greet_list", info);
      // "pre_bundle" is added only when a bundle is given.
      if (bundle != null) {
         in.putExtra("pre_bundle", bundle);
      }
      in.addFlags(32768);
      in.addFlags(268435456);
      context.startActivity(in);
   }

   @Override
   public final int getLayoutId() {
      return R.layout.activity_greet;
   }

   @Override
   public final void initViews() {
      // The adapter and grid are set up only once, so a repeated call only replaces the items.
      if (this.greetAdapter == null) {
         this.greetAdapter = new MultiTypeAdapter();
         this.greetAdapter.register(AnchorMediaInfo.class, new VipListItemBinder(3));
         this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
         int padding = AppUtils.dpToPx(MiApp.instance, 4);
         this.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, padding, padding, true));
         this.binding.recyclerView.setAdapter(this.greetAdapter);
      }

      // A missing extra gives null, which buildGreetList turns into an empty grid.
      Parcelable parcelable = this.getIntent().getParcelableExtra("greet_list");
      this.greetAdapter.setItems(buildGreetList((VCProto.UserAutoGreetResponse) parcelable));
      this.binding.primaryButton.setOnClickListener(new GreetLanguageClickListener(this));
      this.binding.secondaryButton.setOnClickListener(new GreetSayHiClickListener(this));
      // The event is logged every time this method runs.
      EventTracker.trackSimpleEvent("event_user_say_hi_show");
   }
}
