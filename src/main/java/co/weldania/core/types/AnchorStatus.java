package co.weldania.core.types;

/** An anchor's presence as the anchor-status IQs carry it. */
public enum AnchorStatus {
    online, idle, busy, offline
}
