package rtc;

/** Callback interface for call and server events. */
public interface CallEventListener {
  void onCallToPublish();

  void onPublishResult(boolean result, String msg);

  /** Callback fired once streams are added. */
  void onStreamAdded();

  void onAccepted();

  void onInvited();

  void onServerConnected();

  /** Callback fired once the call is established. */
  void onCallEstablished();

  void onServerDisconnected(String msg);

  /** Callback fired once a text message is received. */
  void onMessageReceived(String msg);
}
