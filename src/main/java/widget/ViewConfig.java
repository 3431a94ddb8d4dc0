package widget;

/**
 * Display settings handed to a MediaLoader together with its media source.
 */
public final class ViewConfig {
}
