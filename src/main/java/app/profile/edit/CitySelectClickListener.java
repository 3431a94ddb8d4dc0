/*
 * Opens the city picker for the profile's country, seeding it with the cities the radio group
 * already holds.
 */
package app.profile.edit;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.alibaba.fastjson.JSON;
import com.galtavik.happy.module.mine.edit.MiSelectCitiesActivity;

import java.util.List;

public final class CitySelectClickListener implements View.OnClickListener {
    public final UserProfileEditFragment fragment;

    public CitySelectClickListener(UserProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UserProfileEditFragment fragment = this.fragment;
        List<String> cities = fragment.binding.radioGroup.getCities();
        ComponentActivity activity = fragment.getActivity();
        // Code and name are joined with an underscore, so code XX and name Name give XX_Name; the
        // cities travel as a JSON array string.
        String country = fragment.profile.getCountryCode() + "_" + fragment.countryName;
        Intent intent = new Intent(activity, MiSelectCitiesActivity.class);
        intent.putExtra("country", country);
        intent.putExtra("cities", JSON.toJSONString(cities));
        // The request is started from the activity with request code 6.
        activity.startActivityForResult(intent, 6);
    }
}
