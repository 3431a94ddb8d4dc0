package handlers;

/** The "me" page as the click handler its account-info binding holds. */
public interface MineClickHandler {
}
