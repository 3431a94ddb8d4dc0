/*
 * Receives progress as milliseconds until finish, followed by a single finish call.
 */
package app.audio;

public interface RecordingCallback {

    void onProgress(long millisUntilFinished);

    void onFinish();

}
