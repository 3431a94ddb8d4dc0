package androidx.fragment.app;

/**
 * The app's (not AndroidX's; moved here by the shrinker) hide-animation holder of the support
 * button: b tells whether the hide was cancelled, c is the view being hidden, d the ShowSupportView
 * whose start x it returns to.
 */
public final class h_2 {
    public boolean b;
    public Object c;
    public Object d;
}
