package app.profile;

import java.util.ArrayList;

// Holds disposables for view model cleanup
public final class DisposableHolder {
    /**
     * Entries may be null. The view model disposes each live entry when it is cleared.
     */
    public ArrayList disposables;
}
