package events;

/** An app event asking the screens that show account data to load it again. */
public final class RefreshEvent {
}
