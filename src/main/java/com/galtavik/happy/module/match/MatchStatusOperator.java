/*
 * Serves three roles, chosen by mode, over one shared items list whose element type must suit the
 * role. As an ObservableOnSubscribe it collects usable contact jids and emits them as one list. As
 * a Function, mode 0 copies online status onto MatchAnchorItem rows and mode 2 copies bundled gift
 * assets into local storage. Any other mode applies online status to ContactItem entries.
 */
package com.galtavik.happy.module.match;

import android.text.TextUtils;

import app.config.AsyncFunctionU;
import app.chat.util.AppUtils;
import app.files.FileUtils;

import co.weldania.xmpp.XMPPManager;

import app.analytics.params.EventParams;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import contact.ContactItem;

import io.reactivex.functions.Function;

import gift.GiftIconResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import language.LanguageManager;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class MatchStatusOperator implements Function, ObservableOnSubscribe {

    public final int mode;
    public final List items;

    /**
     * Always selects mode 1, which apply treats as the contact online-status path.
     */
    public MatchStatusOperator(Object marker, List anchorItems) {
        mode = 1;
        this.items = anchorItems;
    }

    /**
     * The int picks the apply path directly: 0 for anchor rows, 2 for gift props, any other value
     * for contacts.
     */
    public MatchStatusOperator(List rechargeItems, int adapterPosition) {
        mode = adapterPosition;
        this.items = rechargeItems;
    }

    @Override
    public Object apply(Object o) {
        switch (mode) {
            case 0: {
                VCProto.OnlineStatusInfo[] onlineStatusInfos = ((VCProto.GetMultiOnlineStatusResponse) o).onlineStatusInfo;
                // For each row, the inner break stops at the first matching jid, so an anchor
                // missing from the response keeps its previous status; the same list, updated in
                // place, is returned.
                for (MatchAnchorItem MatchAnchorItem : (List<MatchAnchorItem>) items) {
                    for (VCProto.OnlineStatusInfo onlineStatusInfo : onlineStatusInfos) {
                        if (TextUtils.equals(MatchAnchorItem.anchorInfo.jid, onlineStatusInfo.jid)) {
                            MatchAnchorItem.onlineStatus = onlineStatusInfo.onlineStatus;
                            break;
                        }
                    }
                }
                return items;
            }
            case 2: {
                String[] setPath = (String[]) o;
                EventParams set = new EventParams();
                String sep = File.separator;
                for (String path : setPath) {
                    // Only the keys are used; each prop's icon and animation URL is then tested
                    // against this set of paths.
                    set.put(path, new AsyncFunctionU(7));
                }
                for (VCProto.VPBProp prop : (List<VCProto.VPBProp>) items) {
                    // Copies asset "prefabs_gift" + separator + url to the resolved local path
                    // only when that path is non-empty and no file exists there. For example,
                    // iconUrl "a.png" copies from "prefabs_gift/a.png", and an existing file is
                    // never overwritten.
                    if (set.containsKey(prop.iconUrl)) {
                        String target1 = GiftIconResolver.getLocalPath(prop.iconUrl);
                        if (!TextUtils.isEmpty(target1) && !FileUtils.exists(target1)) {
                            String assetPath1 = "prefabs_gift" + sep + prop.iconUrl;
                            AppUtils.copyAssetFile(assetPath1, target1);
                        }
                    }
                    if (set.containsKey(prop.animateUrl)) {
                        String target1 = GiftIconResolver.getLocalPath(prop.animateUrl);
                        if (!TextUtils.isEmpty(target1) && !FileUtils.exists(target1)) {
                            String assetPath1 = "prefabs_gift" + sep + prop.animateUrl;
                            AppUtils.copyAssetFile(assetPath1, target1);
                        }
                    }
                }
                return true;
            }
            default: {
                VCProto.GetMultiOnlineStatusResponse onlineStatusResponse = (VCProto.GetMultiOnlineStatusResponse) o;
                // Returns false for a null response, a status other than 1, an empty status array
                // or an empty contact list, so callers can tell nothing was applied.
                if (onlineStatusResponse == null || onlineStatusResponse.status != 1) {
                    return false;
                }
                VCProto.OnlineStatusInfo[] infos = onlineStatusResponse.onlineStatusInfo;
                if (infos == null || infos.length == 0) {
                    return false;
                }
                EventParams infoMap = new EventParams();
                for (VCProto.OnlineStatusInfo info : infos) {
                    infoMap.put(info.jid, info);
                }
                // Iterates a new list holding the same ContactItem objects, so the items list
                // itself is not restructured while each contact is still updated in place.
                List<ContactItem> backing = new ArrayList<>((List<ContactItem>) items);
                Iterator<ContactItem> iterator = backing.iterator();
                if (!iterator.hasNext()) {
                    return false;
                }
                while (iterator.hasNext()) {
                    ContactItem contact = iterator.next();
                    String jid = contact.getJid();
                    // Applies the same three exclusions as subscribe and also requires the jid to
                    // be present in the response map.
                    if (!TextUtils.isEmpty(jid) &&
                            !TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName()) &&
                            !TextUtils.equals(jid, LanguageManager.instance.getJid()) &&
                            infoMap.containsKey(jid)) {
                        VCProto.OnlineStatusInfo onlineStatusInfo = (VCProto.OnlineStatusInfo) infoMap.getOrDefault(jid, null);
                        if (onlineStatusInfo != null) {
                            contact.setOnlineStatus(onlineStatusInfo.onlineStatus);
                        }
                    }
                }
                return true;
            }
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        List<String> jids = new ArrayList<>();
        for (ContactItem contact : (List<ContactItem>) items) {
            // Checked before adding, so at most 100 jids are collected; for example, 150 usable
            // contacts yield the first 100 in list order.
            if (jids.size() >= 100) {
                break;
            }

            String jid = contact.getJid();
            boolean skip = TextUtils.isEmpty(jid) ||
                    TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName()) ||
                    TextUtils.equals(jid, LanguageManager.instance.getJid());
            if (skip)
                continue;

            jids.add(jid);
        }

        // With no usable jid, the stream completes without emitting, so no status request follows
        // downstream.
        if (!jids.isEmpty()) {
            ObservableEmitter jrf = (ObservableEmitter) emitter;
            jrf.onNext(jids);
            jrf.onComplete();
        } else {
            ((ObservableEmitter) emitter).onComplete();
        }

    }
}
