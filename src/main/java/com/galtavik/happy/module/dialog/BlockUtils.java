/*
 * Two helpers that check jids against ApiHelper's block list. One filters a list of anchor entries
 * down to those whose jid is non-empty and not blocked. The other shows an "already blocked" toast
 * and returns whether it did.
 */
package com.galtavik.happy.module.dialog;

import android.text.TextUtils;
import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.List;

public abstract class BlockUtils {
    /**
     * Null input returns null, and any other input returns a new list. Entries with an empty jid
     * are dropped along with blocked ones. Each element is cast to AnchorInfo, so an element of
     * another type throws ClassCastException.
     */
    public static java.util.ArrayList filterUnblocked(List list) {
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (VCProto.AnchorInfo anchorInfo : (List<VCProto.AnchorInfo>) list) {
                String jid = anchorInfo.jid;
                if (!TextUtils.isEmpty(jid) && !ApiHelper.isBlocked(jid)) {
                    arrayList.add(anchorInfo);
                }
            }
            return arrayList;
        }
        return null;
    }

    /**
     * A null or empty jid counts as not blocked and shows nothing. The method returns true only
     * when the toast was shown, so callers can stop their own action.
     */
    public static boolean showIfBlocked(String jid) {
        if (!TextUtils.isEmpty(jid) && ApiHelper.isBlocked(jid)) {
            Toast.makeText(MiApp.instance, R.string.already_blocked, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
