/*
 * Builds three unlabeled radio buttons, a container for city rows and an add tile, all in code.
 * refreshCities rebuilds one clickable row per entry of cityList. It shows the rows and the add
 * tile only while the second button (index 1) is checked. Every mutator, check, and the
 * checked-change wrapper installed by init call refreshCities, so rows and visibility stay in step
 * with the list. getCities hands out a copy, while the static getCityList returns the live list.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.topu.livechat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * City choice on the profile editor: three options (0 none, 1 the listed cities, 2 all), the
 * listed cities each with a remove tap, and an "add city" row that calls the select listener.
 */
public class CityGroupView extends LinearLayout {
    public final RadioGroup radioGroup;
    public final LinearLayout cityContainer;
    public final TextView addTile;
    /**
     * addCity keeps duplicates out, but setCities copies its argument as given, duplicates
     * included.
     */
    public final ArrayList<String> cityList = new ArrayList<>();

    public CityGroupView(Context context) { this(context, null); }

    public CityGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            RadioButton button = new RadioButton(context);
            // Each button needs its own id so that RadioGroup.check and getCheckedRadioButtonId
            // can tell them apart.
            button.setId(View.generateViewId());
            radioGroup.addView(button);
        }
        addView(radioGroup);
        cityContainer = new LinearLayout(context);
        cityContainer.setOrientation(VERTICAL);
        addView(cityContainer);
        addTile = new TextView(context);
        addTile.setText(R.string.add_city);
        addView(addTile);
    }

    public static List<String> getCityList(CityGroupView view) { return view.cityList; }

    public static void refreshCities(CityGroupView view) {
        // Rows are rebuilt from scratch, so the index given to each CityRemoveClickListener always
        // matches the entry's current list position.
        view.cityContainer.removeAllViews();
        for (int i = 0; i < view.cityList.size(); i++) {
            TextView city = new TextView(view.getContext());
            city.setText(view.cityList.get(i));
            city.setOnClickListener(new CityRemoveClickListener(view, i));
            view.cityContainer.addView(city);
        }
        // getCheckIndex returns -1 when nothing is checked, which hides the rows just as options 0
        // and 2 do.
        boolean listed = view.getCheckIndex() == 1;
        view.cityContainer.setVisibility(listed ? VISIBLE : GONE);
        view.addTile.setVisibility(listed ? VISIBLE : GONE);
    }

    /** Listeners are set after the first selection, so setting it up does not report a change. */
    public void init(View.OnClickListener selectListener, RadioGroup.OnCheckedChangeListener checkedListener) {
        addTile.setOnClickListener(selectListener);
        // Cities are refreshed before the caller's listener runs, so that listener already sees
        // the visibility for the new choice.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            refreshCities(this);
            checkedListener.onCheckedChanged(group, checkedId);
        });
    }

    public void check(int index) {
        // index must be 0 to 2; otherwise getChildAt returns null and getId throws. refreshCities
        // is also called here because before init no listener refreshes on a check.
        radioGroup.check(radioGroup.getChildAt(index).getId());
        refreshCities(this);
    }

    /** -1 while nothing is checked. */
    public int getCheckIndex() { return radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())); }

    public List<String> getCities() { return new ArrayList<>(cityList); }

    public void setCities(List<String> cities) {
        cityList.clear();
        // A null argument leaves the list empty.
        if (cities != null) cityList.addAll(cities);
        refreshCities(this);
    }

    public void addCity(String city) {
        // The check uses equals, so a repeated name is ignored but still triggers a refresh.
        if (!cityList.contains(city)) cityList.add(city);
        refreshCities(this);
    }
}
