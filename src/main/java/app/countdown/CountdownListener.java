package app.countdown;

/** Told when the chat list is touched outside the footer: the input panels close. */
public interface CountdownListener {
    void onPanelHidden();

    default void onTouchOutside() {
        onPanelHidden();
    }
}
