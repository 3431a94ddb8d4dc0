package co.weldania.core.types;

/** The anchor list a getAnchorList IQ asks for. */
public enum AnchorType {
    featured
}
