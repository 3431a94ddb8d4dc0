package rtc;

/** Listener for notification of first video frame render completion */
public interface FirstFrameListener {
    void onFirstFrameRendered();
}
