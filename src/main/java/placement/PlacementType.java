package placement;

/**
 * Where a SKU is offered, as the server's IabSku.placement numbers it. key() is the number that
 * keys the SKU cache and the lists handed to PaymentListener.onChannelsLoaded.
 */
public enum PlacementType {
    COINS_STORE(1),
    SUBSCRIBE(2),
    FIRST_RECHARGE(3);

    private final int value;

    PlacementType(int value) {
        this.value = value;
    }

    public int key() {
        return value;
    }

    /** Null for a number no placement has. */
    public static PlacementType fromValue(int value) {
        for (PlacementType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
