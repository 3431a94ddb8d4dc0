/*
 * Holds one benefit row's icon resource id, title and description for PrimeBenefitAdapter.
 */
package com.galtavik.happy.module.mine.prime;

public final class PrimeBenefit {
    public final int iconRes;
    public final String title;
    public final String description;

    public PrimeBenefit(int i, String str, String str2) {
        iconRes = i;
        title = str;
        description = str2;
    }
}
