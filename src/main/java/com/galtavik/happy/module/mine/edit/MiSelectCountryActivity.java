/*
 * Shows a searchable list of countries together with the caller's current country, if one was
 * passed. The country list is built once from the shared entries and cached in b_2.a, so later
 * instances reuse it. filterCountries shows either the whole list or only the entries whose name
 * starts with the typed text.
 */
package com.galtavik.happy.module.mine.edit;

import android.text.TextUtils;
import android.view.View;

import com.google.firebase.b_2;
import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.dialog.InputWatcher;
import com.galtavik.happy.module.discovery.DiscoveryViewHolderFactory;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.SearchListBinding2;

import java.util.ArrayList;

/**
 * 国家/地区
 */
public class MiSelectCountryActivity extends MiVideoChatActivity<SearchListBinding2> {

    public String country;

    /**
     * Refers to the shared cached list itself, not a copy, so every instance sees the same
     * entries.
     */
    public ArrayList<String> countryList;
    public final void filterCountries(String input) {
        if (TextUtils.isEmpty(input)) {
            binding.recyclerView.setData(countryList);
        } else {
            ArrayList<String> newList = new ArrayList<>();
            for (String str : countryList) {
                // The first three characters, the code and '|', are skipped, so "xx|Spain" is
                // compared as "spain" and the input "sp" keeps it.
                String toCompare = str.toLowerCase().substring(3);
                if (toCompare.startsWith(input.toLowerCase())) newList.add(str);
            }
            binding.recyclerView.setData(newList);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_country;
    }

    @Override
    public final void initViews() {
        //适配头部点
        UIHelper.fixStatusBar(binding.toolbar);
        country = getIntent().getStringExtra("country");
        // With no country passed, the whole current-country container is hidden instead of showing
        // an empty hint.
        if (TextUtils.isEmpty(country)) {
            binding.container.setVisibility(View.GONE);
        }
        else {
            binding.hintText.setText(country);
        }
        binding.searchInput.addTextChangedListener(new InputWatcher(this, 5));
        binding.recyclerView.init(new DiscoveryViewHolderFactory(this, 9));
        // country entries are the ones with a two-letter code before '|'
        if (b_2.a == null) {
            b_2.a = new ArrayList<>();
            for (String str : (ArrayList<String>) b_2.b) {
                // Every entry must be at least three characters long, or charAt(2) throws.
                if (str.charAt(2) == '|') {
                    b_2.a.add(str);
                }
            }
        }
        countryList = b_2.a;
        filterCountries(null);
    }

    public static final int DEFAULT_VALUE = 0;

}
