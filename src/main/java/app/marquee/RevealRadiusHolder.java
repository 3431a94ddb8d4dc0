package app.marquee;

/**
 * Holds the radius read and written by the circular reveal property.
 */
public abstract class RevealRadiusHolder {

    /**
     * Radius in the float that PropertyDispatch type 0 reads and writes.
     */
    public float radius;
}
