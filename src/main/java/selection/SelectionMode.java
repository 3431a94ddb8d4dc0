package selection;

/** How a selectable list keeps its selected positions: one at a time, or any number. */
public enum SelectionMode {
    Single,
    Multiple
}
