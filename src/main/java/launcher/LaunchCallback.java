package launcher;

/**
 * Told when a launched one-shot animation has finished playing.
 */
public interface LaunchCallback {
    void onFinished();
}
