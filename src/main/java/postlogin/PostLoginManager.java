package postlogin;

import com.galtavik.happy.module.notify.NotifyManager;

/**
 * What runs once the XMPP login of a session has succeeded (LoginCallback): the notification
 * manager, whose chat, anchor-online and ranking subscriptions are made when it is first created,
 * starts listening now that chat events can arrive.
 */
public final class PostLoginManager {
    private static final PostLoginManager instance = new PostLoginManager();

    public static PostLoginManager getInstance() {
        return instance;
    }

    public void onLoggedIn() {
        NotifyManager.getInstance();
    }
}
