package account.dialog;

/**
 * What a login or a migration sends: the third-party account (channel, id, token), the jid to
 * sign in as, or the code of an account moved from a sister app.
 */
public final class MigrateRequest {
    public String loginChannel;
    public String openId;
    public String loginToken;
    public String jid;
    public String migrateCode;
    public String extra;

    public MigrateRequest() {
    }

    public MigrateRequest(String loginChannel, String openId, String loginToken, String jid) {
        this.loginChannel = loginChannel;
        this.openId = openId;
        this.loginToken = loginToken;
        this.jid = jid;
    }
}
