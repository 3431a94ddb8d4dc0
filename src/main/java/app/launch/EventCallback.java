package app.launch;

/** What a Launcher tells the callback attached to it: ready to run, and done. */
public interface EventCallback {
    void onReady();

    void onComplete();
}
