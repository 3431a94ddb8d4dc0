package calls;

/**
 * A call step whose completion ObjectDispatcher reports: client is the call's rtc.RtcClient, whose
 * signalling channel is finished when the step succeeds.
 */
public final class CallTask {
    public Object client;
}
