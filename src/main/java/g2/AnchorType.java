package g2;

/** The anchor list a getAnchorList IQ asks for. */
public enum AnchorType {
    featured
}
