/*
 * Single-constant enum whose getValue returns the fixed tag its constructor assigns.
 */
package app.chat.util;

public enum IapParameterType {
    IAPParameters;

    private final String value;

    IapParameterType() {
        value = "iap_parameters";
    }

    public final String getValue() {
        return value;
    }
}
