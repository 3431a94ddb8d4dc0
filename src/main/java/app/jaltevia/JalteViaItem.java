/*
 * Holds a jid with its payment record and an optional User profile, which may be null.
 */
package app.jaltevia;

import co.weldania.core.dao.User;

import co.weldania.core.types.PaidUser;

public final class JalteViaItem {
    public final User user;

    public final String jid;
    public final PaidUser payInfo;

    public JalteViaItem(String jid, PaidUser payInfo, User user) {
        this.jid = jid;
        this.payInfo = payInfo;
        this.user = user;
    }
}
