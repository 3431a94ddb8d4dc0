/*
 * Maps each ConnectionState ordinal to a case number so a switch can branch on STOP (1), ERROR (2)
 * and DISCONNECTED (3); every other state stays 0.
 */
package billing2;

public abstract class ConnectionStateMap {
    public static final int[] $SwitchMap$billing2$ConnectionState = new int[ConnectionState.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            $SwitchMap$billing2$ConnectionState[ConnectionState.STOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$billing2$ConnectionState[ConnectionState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$billing2$ConnectionState[ConnectionState.DISCONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
