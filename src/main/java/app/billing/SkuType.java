package app.billing;

/**
 * A store product's type. toString() gives the Play product type ("inapp", "subs") that SKU
 * lists, queries and the server use.
 */
public enum SkuType {
    INAPP("inapp"),
    SUBS("subs");

    private final String value;

    SkuType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
