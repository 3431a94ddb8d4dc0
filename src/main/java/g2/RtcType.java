package g2;

/** The kind of peer a match found. */
public enum RtcType {
    normal, anchor, qc
}
