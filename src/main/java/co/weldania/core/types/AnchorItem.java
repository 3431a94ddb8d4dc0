package co.weldania.core.types;

/** One anchor of an anchor-list or anchor-status IQ result, or of an anchor-status notice. */
public class AnchorItem {
    public String jid;
    public AnchorStatus status;
    /** The anchor is in a PK (a live contest): the profile shows the PK shimmer. */
    public boolean pk;
}
