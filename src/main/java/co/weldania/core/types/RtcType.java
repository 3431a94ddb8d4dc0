package co.weldania.core.types;

/** The kind of peer a match found. */
public enum RtcType {
    normal, anchor, qc
}
