package list;

/** A list row keyed by a jid that the list can re-order. */
public interface ListEntry {
    void setSortIndex(int sortIndex);

    String getEntityId();
}
