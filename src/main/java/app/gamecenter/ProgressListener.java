/*
 * Receives the web page's load progress and whether the progress bar should show.
 */
package app.gamecenter;

public interface ProgressListener {
    void setProgressVisibility(int visibility);

    void setProgress(int progress);
}
