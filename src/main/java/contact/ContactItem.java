package contact;

/** A contact row whose peer's online status can be refreshed. */
public interface ContactItem {
    String getJid();

    void setOnlineStatus(int onlineStatus);
}
