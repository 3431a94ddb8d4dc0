/*
 * Keeps a fixed reference to one RtcClient, set once at construction.
 */
package rtc;

public final class EventHolder {
    public final RtcClient client;

    public EventHolder(RtcClient rtcClient) {
        this.client = rtcClient;
    }
}
