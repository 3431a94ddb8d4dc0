package app.lifecycle2;

/**
 * The presenter the Me-tab layouts bind their click handlers to (MineFragment).
 */
public interface BillingEntryHolder {
}
