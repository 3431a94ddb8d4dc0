/*
 * Opens the user detail screen for a tapped discovery row and logs an analytics event. The
 * record's token serves as the user id. When the record carries a User, it is converted to a
 * UserProfile and sent in the intent; otherwise only the id is passed.
 */
package app.discovery.anchor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import co.weldania.core.dao.User;

import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.mine.MiUserDetailActivity;

import anchor.CallRecord;
import app.account2.SessionManager;

public final class UserItemClickListener implements View.OnClickListener {
    public final CallRecord anchorData;
    public final AnchorViewHolder holder;

    public UserItemClickListener(AnchorViewHolder holder, CallRecord anchorData) {
        this.holder = holder;
        this.anchorData = anchorData;
    }

    @Override
    public void onClick(View v) {
        CallRecord anchorData = this.anchorData;
        String userId = anchorData.token;
        User user = anchorData.user;
        // With no id nothing is opened, and the early return also skips the tracking below.
        if (TextUtils.isEmpty(userId)) {
            return;
        } else {
            AnchorViewHolder holder = this.holder;
            if (user == null) {
                // Without a User object, the launch helper receives the id along with the holder's
                // source and origin.
                MiUserDetailActivity.launch(holder.itemView.getContext(), userId, holder.source, holder.origin);
            } else {
                Context context = holder.itemView.getContext();
                UserProfile profile = UserProfile.convert(user);
                Intent intent = new Intent(context, MiUserDetailActivity.class);
                // Sends the same source and origin as the other branch, plus the converted profile
                // under the "user" key.
                intent.putExtra("user", profile);
                intent.putExtra("source", holder.source);
                intent.putExtra("origin", holder.origin);
                context.startActivity(intent);
            }

        }
        // The event depends on whether the id is an anchor id; only the anchor event also records
        // the holder's source.
        if (SessionManager.isAnchorJid(userId)) {
            com.google.protobuf.a_2.t("discovery_source", holder.source, "star_jid", userId, "event_discover_star_list_click");
        } else {
            com.google.protobuf.a_2.s("star_jid", userId, "event_discover_followed_user_list_click");
        }
    }
}
