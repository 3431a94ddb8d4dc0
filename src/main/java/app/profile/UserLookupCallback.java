package app.profile;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.u_2;
import com.google.firebase.messaging.v_2;
import com.google.firebase.messaging.x_2;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.billing.ui.MiLuckDrawActivity;

import app.config.t_2;

import app.chat.util.ChatHelper;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.ObservableOnSubscribe;
/**
 * One jid backs several callback interfaces, and which method fires depends on where the instance
 * is registered. mode is read only by subscribe(SingleEmitter).
 */
public final class UserLookupCallback implements ObservableOnSubscribe, t_2, SuccessContinuation, zb.b_2, SingleOnSubscribe {
    public final int mode;
    public final String jid;

    public UserLookupCallback(String jid, int mode) {
        this.mode = mode;
        this.jid = jid;
    }

    @Override
    public void a(boolean result) {
        // Opens MiLuckDrawActivity with source "change" only on a true result.
        if (result) {
            String jid = this.jid;
            MiLuckDrawActivity.start(MiApp.instance, "change", jid);
        }
    }

    @Override
    public void e(boolean result) {
        String jid = this.jid;
        if (!result) return;
        // Forwards the parsed value only when both its b and c are non-null. Any parsing exception
        // is dropped silently.
        try {
            org.jxmpp.jid.impl.JidCreate address = new org.jxmpp.jid.impl.JidCreate(jid);
            boolean valid = address.b != null && address.c != null;
            if (valid) {
                ti.e_2.B(address.a, address.toString());
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        f2.a_2 presence;
        String jid = this.jid;
        presence = f2.b_2.b(jid, null);
        ((io.reactivex.ObservableEmitter) emitter).d(presence);
    }

    @Override
    public Task then(Object token) {
        x_2 manager = (x_2) token;
        String jid = this.jid;
        com.google.firebase.messaging.s_2 tokenHandler = FirebaseMessaging.l;
        manager.getClass();
        u_2 subscription = new u_2("S", jid);
        v_2 store = manager.h;
        // The store update runs under the store's lock. The returned task completes through the
        // source handed to manager.a.
        synchronized (store) {
            store.b.j(subscription.c);
        }
        TaskCompletionSource completionSource = new TaskCompletionSource();
        manager.a(subscription, completionSource);
        Task result = completionSource.getTask();
        manager.h();
        return result;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Both branches behave the same. The local DAO is read first, and the core service load
        // runs only when no stored user exists.
        switch (mode) {
            default: {
                String jid = this.jid;
                User user = (User) DaoCore.fetchEntityWithEntityID(User.class, jid);
                User loaded = user != null ? user : ChatHelper.getCoreService().loadUserFromJid(jid);
                ((io.reactivex.SingleEmitter) emitter).c(loaded);
                return;
            }
            case 4: {
                String jid = this.jid;
                User user = (User) DaoCore.fetchEntityWithEntityID(User.class, jid);
                User loaded = user != null ? user : ChatHelper.getCoreService().loadUserFromJid(jid);
                ((io.reactivex.SingleEmitter) emitter).c(loaded);
                return;
            }
        }
    }
}
