package app.lifecycle2;

/**
 * The presenter the Me-tab layouts bind their click handlers to (MineFragment); the account-info
 * listener holds it as a MineClickHandler.
 */
public interface BillingEntryHolder extends handlers.MineClickHandler {
}
