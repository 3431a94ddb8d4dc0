/*
 * One row of the checkout list, holding its reward coins, an id compared on click, and a selected
 * flag.
 */
package com.galtavik.happy.module.billing.ui.intent;

public final class InvokeItem {
    public int type;
    public String label;
    public int coins;
    public boolean selected;
    public int itemId;
}
