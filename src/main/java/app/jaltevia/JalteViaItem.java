package app.jaltevia;

import co.weldania.core.dao.User;

import payment.PayRecord;

public final class JalteViaItem {
    /**
     * May be null: loadNextPage creates items without a user.
     */
    public final User user;

    public final String jid;
    public final PayRecord payInfo;

    public JalteViaItem(String jid, PayRecord payInfo, User user) {
        this.jid = jid;
        this.payInfo = payInfo;
        this.user = user;
    }
}
