package context;

/**
 * A stateless key type whose one shared instance is INSTANCE.
 */
public final class EmptyContext implements ContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
