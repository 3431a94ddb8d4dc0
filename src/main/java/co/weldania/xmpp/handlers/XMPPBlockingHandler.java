/*
 * Mirrors the server's XEP-0191 block list in a concurrent set of JID strings, so isBlocked needs
 * no round trip. loadBlockList refreshes the set through Smack's BlockingCommandManager for the
 * current connection. blockUser and unblockUser change the server first and the set after, on the
 * io scheduler. getBlockList reloads the set and turns each JID into a stored user. Server changes
 * and set updates hold the instance lock, so a reload never runs between the two.
 */
package co.weldania.xmpp.handlers;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.jivesoftware.smackx.blocking.BlockingCommandManager;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

/**
 * The user's block list (XEP-0191), kept on the server; a copy is kept here so isBlocked answers
 * at once.
 */
public class XMPPBlockingHandler {
    private static final XMPPBlockingHandler INSTANCE = new XMPPBlockingHandler();

    private final Set<String> blocked = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static XMPPBlockingHandler shared() {
        return INSTANCE;
    }

    private BlockingCommandManager manager() {
        return BlockingCommandManager.getInstanceFor(XMPPManager.shared().getConnection());
    }

    /** Reads the block list from the server; blocking. */
    public synchronized void loadBlockList() throws Exception {
        List<String> list = new ArrayList<>();
        for (Jid jid : manager().getBlockList()) {
            list.add(jid.asBareJid().toString());
        }
        // Trimming and then adding, rather than clearing, keeps entries that stay blocked visible
        // to isBlocked for the whole refresh.
        blocked.retainAll(list);
        blocked.addAll(list);
    }

    public boolean isBlocked(String jid) {
        // The null check is needed: the set is backed by a ConcurrentHashMap, whose lookups throw
        // on null.
        return jid != null && blocked.contains(jid);
    }

    public Completable blockUser(String jid) {
        return Completable.fromAction(() -> {
            XMPPCoreHandler.shared().loadUserFromJid(jid); // once blocked, the server refuses the vCard
            synchronized (this) {
                // The set changes only after the server call returns; if that call throws, the set
                // is left as it was and the Completable fails.
                manager().blockContacts(Collections.singletonList(JidCreate.from(jid)));
                blocked.add(jid);
            }
        }).subscribeOn(Schedulers.io());
    }

    public Completable unblockUser(String jid) {
        return Completable.fromAction(() -> {
            synchronized (this) {
                manager().unblockContacts(Collections.singletonList(JidCreate.from(jid)));
                blocked.remove(jid);
            }
        }).subscribeOn(Schedulers.io());
    }

    public Observable<List<User>> getBlockList() {
        return Observable.fromCallable(() -> {
            loadBlockList();
            List<User> users = new ArrayList<>();
            for (String jid : blocked) {
                users.add(DaoCore.fetchOrCreateUser(jid));
            }
            return users;
        }).subscribeOn(Schedulers.io());
    }
}
