package app.fragment;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * Hands the activity's back presses to a BackPressCallback; when it does not consume one, the
 * press goes on to the activity's default handling.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final ComponentActivity activity;
    public final BackPressCallback callback;

    public BackPressHandler(ComponentActivity activity, BackPressCallback callback) {
        super(true);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void handleOnBackPressed() {
        if (callback.onBackPress()) return;
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
