package app.lifecycle2;

/**
 * The dialog a bottom-options layout binds its handlers to (BottomOptionsDialog), so its rows can
 * dismiss it.
 */
public interface DialogHolder {
}
