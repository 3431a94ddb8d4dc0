package handlers;

/** What a bound action view runs when it is clicked. */
public interface ActionHandler {
    void onAction();
}
