package app.profile;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.billing.ui.MiLuckDrawActivity;

import app.chat.util.ChatHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * One jid backs several callback interfaces, and which method fires depends on where the instance
 * is registered. mode is read only by subscribe(SingleEmitter). As an ObservableOnSubscribe the
 * jid is a text (a nickname) and the word filter's verdict on it is emitted.
 */
public final class UserLookupCallback implements ObservableOnSubscribe, SingleOnSubscribe {
    public final int mode;
    public final String jid;

    public UserLookupCallback(String jid, int mode) {
        this.mode = mode;
        this.jid = jid;
    }

    public void a(boolean result) {
        // Opens MiLuckDrawActivity with source "change" only on a true result.
        if (result) {
            String jid = this.jid;
            MiLuckDrawActivity.launch(MiApp.instance, "change", jid);
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        sensitive.SensitiveInfo presence;
        String jid = this.jid;
        presence = f2.b_2.b(jid, null);
        emitter.onNext(presence);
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
                emitter.onSuccess(loaded);
                return;
            }
            case 4: {
                String jid = this.jid;
                User user = (User) DaoCore.fetchEntityWithEntityID(User.class, jid);
                User loaded = user != null ? user : ChatHelper.getCoreService().loadUserFromJid(jid);
                emitter.onSuccess(loaded);
                return;
            }
        }
    }
}
