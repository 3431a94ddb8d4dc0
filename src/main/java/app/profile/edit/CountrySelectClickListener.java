/*
 * Returns a tapped country to the country picker's caller and closes the picker. It does not do
 * this when the picker was opened with a current country that the tapped value already contains.
 */
package app.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galtavik.happy.module.discovery.ItemViewHolder;

import com.galtavik.happy.module.mine.edit.MiSelectCountryActivity;

public final class CountrySelectClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final String country;

    public CountrySelectClickListener(ItemViewHolder holder, String country) {
        this.holder = holder;
        this.country = country;
    }

    @Override
    public void onClick(View v) {
        MiSelectCountryActivity activity = (MiSelectCountryActivity) holder.activity;
        // An empty or null current country always lets the tap through; with current AB, a tapped
        // AB|Name returns here and the picker stays open.
        if (!TextUtils.isEmpty(activity.country)) {
            if (country.contains(activity.country)) {
                return;
            }
        }
        Intent data = new Intent();
        data.putExtra("country", country);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
