package co.weldania.xmpp.webrtc.xmpp;

/**
 * Told of a call's progress: its control (from the hub) and its media (from the call's RTC
 * session). Reasons for onCallError / onCallTerminate: "self_reject", "self_cancel",
 * "send_terminate" for the user's own ends; otherwise the peer's or the hub's ("rejected",
 * "canceled", "timeout", "busy", "terminate", ...).
 */
public interface ICallListener {
    void onUpdateIce(String sid);

    void onCallToPublish(String sid);

    void onPublishResult(String sid, boolean result, String error);

    void onStreamAdded(String sid);

    void onCallEstablished(String sid, long connectTime);

    void onCallError(String sid, String reason, String detail, long connectTime);

    void onCallTerminate(String sid, long chatTime, String reason, String detail, long connectTime);

    void onCallStateChange(String sid, Call.CallState oldState, Call.CallState newState);

    void onFaceRecognition(String result, boolean recognized);

    void onCallBlur(String sid, boolean blur);

    void onVipCall(String sid, Call.VipCallStatus status);

    void onVipCallInfo(String sid, boolean support);
}
