/*
 * Shows the cities of one country as a searchable list and keeps a group of already chosen cities.
 * initViews reads the "country" extra as code_name and the "cities" extra as a JSON array of
 * chosen cities. It then builds cityList from the shared entries for that code, sorts it and shows
 * all of it. filterCities narrows the shown list by a typed prefix, and a successful result from
 * another screen adds its "city" extra to the chosen group.
 */
package com.galtavik.happy.module.mine.edit;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.firebase.b_2;
import com.google.protobuf.a_2;
import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.discovery.DiscoveryViewHolderFactory;
import com.galtavik.happy.module.dialog.InputWatcher;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.SearchListBinding;
import profile.CityConfirmClickListener;
import app.util.StringFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择城市
 */
public class MiSelectCitiesActivity extends MiVideoChatActivity<SearchListBinding> {


    public ArrayList<String> cityList;
    public final void filterCities(String input) {
        if (TextUtils.isEmpty(input)) {
            binding.recyclerView.setData(cityList);
        } else {
            ArrayList<String> newList = new ArrayList<>();
            for (String str : cityList) {
                // The match is a case-insensitive prefix test, and entries containing '_' are
                // compared from index 3 onward; for example "xx_Rome" is matched as "rome", so the
                // input "Ro" keeps it.
                String toCompare = str.contains("_") ? str.toLowerCase().substring(3): str.toLowerCase();
                if (toCompare.startsWith(input.toLowerCase())) newList.add(str);
            }
            binding.recyclerView.setData(newList);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_cities;
    }

    @Override
    public final void initViews() {
        //适配头部点
        UIHelper.fixStatusBar(binding.toolbar);
        String[] country = getIntent().getStringExtra("country").split("_");
        String cities = getIntent().getStringExtra("cities");
        // Without both a code and a name, the method returns before the toolbar, search field and
        // list are set up.
        if (country.length < 2) {
            return;
        }
        List<String> list = JSON.parseArray(cities, String.class);
        if (list != null) {
            for (String str : list) binding.cityGroup.addCity(str);
        }
        String code = country[0];
        String displayName = country[1];
        binding.toolbar.setConfirmEnabled(true);
        binding.toolbar.setOnConfirmClickListener(new CityConfirmClickListener(this));
        binding.countText.setText(displayName + ":");
        binding.searchInput.addTextChangedListener(new InputWatcher(this, 4));
        binding.recyclerView.init(new DiscoveryViewHolderFactory(this, 7));
        ArrayList<String> cityList = new ArrayList<>();
        // The local cityList shadows the field until it is sorted and assigned below.
        for (String str : (ArrayList<String>) b_2.b) {
            if (cityList.size() > 0) {
                // When the entry starts with the prefix built here from the code, the last
                // collected city and '_', the last list element is replaced by that prefix.
                String codeToCompare = a_2.k(a_2.n(code, "_"), (String) StringFormatter.getFromEnd(1, cityList), "_");
                if (str.startsWith(codeToCompare)) {
                    cityList.set(cityList.size()-1, codeToCompare);
                }
            }
            if (str.startsWith(code + "_")) {
                // Only entries with exactly one '_' in the whole string are added, and only their
                // text after '|'. For code "xx", "xx_01|Rome" is added as "Rome", but
                // "xx_01_02|Rome" is skipped.
                if (str.split("_").length == 2) {
                    cityList.add(str.split("\\|")[1]);
                }
            }
        }
        Collections.sort(cityList);
        this.cityList = cityList;
        // A null filter shows the full sorted list.
        filterCities(null);
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any request that returns RESULT_OK adds its "city"
        // extra.
        if (resultCode == RESULT_OK) {
            String city = data.getStringExtra("city");
            binding.cityGroup.addCity(city);
        }
    }


}
