/*
 * Deletes one city from a city group view's list by the index captured at creation, then has the
 * view refresh.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

public final class CityRemoveClickListener implements View.OnClickListener {
    public final CityGroupView cityGroupView;
    public final int index;

    public CityRemoveClickListener(CityGroupView cityGroupView, int i) {
        this.cityGroupView = cityGroupView;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        CityGroupView cityGroupView = this.cityGroupView;
        // remove(int) removes by position; the index must still be below the list size or this
        // throws.
        CityGroupView.getCityList(cityGroupView).remove(this.index);
        CityGroupView.refreshCities(cityGroupView);
    }
}
