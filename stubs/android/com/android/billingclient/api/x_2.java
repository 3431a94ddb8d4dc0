// Stand-in for Google Play Billing's internal future (x_2 in this build), only handed on.
package com.android.billingclient.api;

public final class x_2 {
}
