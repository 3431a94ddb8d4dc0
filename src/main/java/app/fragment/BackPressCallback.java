package app.fragment;

/**
 * A screen's back-press hook, registered with MiVideoChatActivity.addBackPressCallback: true when
 * the press was consumed, false to let the activity go back as usual.
 */
public interface BackPressCallback {
    boolean onBackPress();
}
