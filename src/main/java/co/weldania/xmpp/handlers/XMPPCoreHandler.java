package co.weldania.xmpp.handlers;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Users: the stored user of a JID, the logged-in user, publishing the user's profile (vCard),
 * reconnecting.
 */
public class XMPPCoreHandler {
    private static final XMPPCoreHandler INSTANCE = new XMPPCoreHandler();

    public static XMPPCoreHandler shared() {
        return INSTANCE;
    }

    /** The stored user with this JID, created when there is none; one not filled yet is filled from its vCard. */
    public User loadUserFromJid(String jid) {
        User user = DaoCore.fetchOrCreateUser(jid);
        if (user.getName() == null && XMPPManager.shared().isAuthenticated()) {
            try {
                VCard vCard = VCardManager.getInstanceFor(XMPPManager.shared().getConnection()).loadVCard(JidCreate.entityBareFrom(jid));
                user.setName(vCard.getNickName());
                user.setAvatarURL(vCard.getField("AVATAR_URL"));
                user.setCountryCode(vCard.getField("COUNTRY"));
                DaoCore.updateEntity(user);
            } catch (Exception e) {
                // no vCard (yet): the user as stored
            }
        }
        return user;
    }

    public User currentUserModel() {
        return XMPPManager.shared().currentUser();
    }

    /** Publishes the logged-in user's name, avatar and details as their vCard. */
    public Completable pushUser() {
        return Completable.fromAction(() -> {
            User user = XMPPManager.shared().currentUser();
            VCard vCard = new VCard();
            vCard.setNickName(user.getName());
            vCard.setField("AVATAR_URL", user.getAvatarURL());
            vCard.setField("GENDER", String.valueOf(user.getGender()));
            vCard.setField("COUNTRY", user.getCountryCode());
            vCard.setField("BDAY", user.getDateOfBirth());
            vCard.setField("DESC", user.getAboutMe());
            vCard.setField("LANG", user.getLang());
            VCardManager.getInstanceFor(XMPPManager.shared().getConnection()).saveVCard(vCard);
        }).subscribeOn(Schedulers.io());
    }

    /** Reconnects a dropped connection in the background. */
    public void reconnect() {
        Completable.fromAction(() -> XMPPManager.shared().reconnect()).subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Throwable::printStackTrace);
    }
}
