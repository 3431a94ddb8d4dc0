/*
 * Holds one global switch that starts true and that any code can change.
 */
package app.account2;

public abstract class FeatureFlags {
    public static boolean enabled = true;
}
