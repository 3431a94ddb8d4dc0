/*
 * Account snapshot that the game lobby page reads as JSON: Gson writes each field under its
 * @SerializedName key, so jid goes out as "id", while the fragment's session callbacks fill coins,
 * jid and icon through the setters.
 */
package app.gamecenter;

import com.google.gson.annotations.SerializedName;

public final class AccountInfo {

    @SerializedName("timeZone")
    private String timeZone;

    @SerializedName("id")
    private String jid = "";

    @SerializedName("icon")
    private String icon = "";

    @SerializedName("coins")
    private long coins = 0;

    @SerializedName("language")
    private String language = "";

    @SerializedName("token")
    private String token = "";

    @SerializedName("plat")
    private final String sdkPlatformString = "android";

    @SerializedName("server")
    private String server = "";

    public String getJid() {
        return jid;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getToken() {
        return token;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
