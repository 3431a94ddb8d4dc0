/*
 * Collects each row's jid and asks the server for their online states. Each returned state is
 * written to every row with that jid. The lifecycle transformer ties the request to its owner.
 */
package loading;

import android.text.TextUtils;

import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import list.ListEntry;

/**
 * Loads the online status of a conversation list's anchors (multi_online_status) into their rows
 * (setSortIndex: 1 online); emits whether any row changed.
 */
public final class ItemLoader {

    public static Observable<Boolean> load(List entries, LifecycleTransformer lifecycle) {
        ArrayList<String> jids = new ArrayList<>();
        for (Object entry : entries) {
            jids.add(((ListEntry) entry).getEntityId());
        }
        // With no rows there is nothing to ask, so false is emitted without any request.
        if (jids.isEmpty()) {
            return Observable.just(false);
        }
        return ApiProvider.requestMultiOnlineStatus(new String[0], jids.toArray(new String[0]))
                .compose(lifecycle)
                .map(response -> apply(entries, (VCProto.GetMultiOnlineStatusResponse) response));
    }

    private static Boolean apply(List entries, VCProto.GetMultiOnlineStatusResponse response) {
        boolean changed = false;
        // Only a response with status 1 and a non-null list touches the rows. Any other answer
        // leaves them as they were and yields false.
        if (response.status == 1 && response.onlineStatusInfo != null) {
            for (VCProto.OnlineStatusInfo info : response.onlineStatusInfo) {
                for (Object entry : entries) {
                    if (TextUtils.equals(((ListEntry) entry).getEntityId(), info.jid)) {
                        ((ListEntry) entry).setSortIndex(info.onlineStatus);
                        // Set on any jid match, even when the new index equals the old one.
                        changed = true;
                    }
                }
            }
        }
        return changed;
    }
}
