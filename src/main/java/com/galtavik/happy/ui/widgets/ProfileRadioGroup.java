/*
 * Three-option radio row inflated from radio_group_profile. Each option is a clickable
 * LinearLayout paired with the RadioButton at the same index. Clicks go to a
 * ProfileRadioCheckListener built with this view and the option's index. For a valid index, check
 * leaves just that button checked and shows the extra container only for index 1. Callers pass a
 * click listener for the container and a checked-change listener through init, and the static
 * getter reads that listener back. setCities fills the container's text, or shows the title
 * instead when the list is empty.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PaymentOptionsBinding;

/**
 * Edit Profile cities
 */
public class ProfileRadioGroup extends FrameLayout {


    private PaymentOptionsBinding mBinding;

    private LinearLayout[] items;
    private RadioButton[] rbs;
    private List<String> cities;
    private RadioGroup.OnCheckedChangeListener mCheckedChangeListener;

    public ProfileRadioGroup(Context context) {
        this(context, null);
    }

    public ProfileRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.radio_group_profile, ProfileRadioGroup.this, true);
        // rbs and items are parallel arrays: index i of one belongs with index i of the other.
        rbs = new RadioButton[]{mBinding.radioOne, mBinding.radioTwo, mBinding.radioThree};
        items = new LinearLayout[]{mBinding.paymentOne, mBinding.paymentTwo, mBinding.paymentThree};
        cities = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            final int clickCheckedIndex = i;
            items[i].setOnClickListener(new ProfileRadioCheckListener(this, clickCheckedIndex));
        }
        // Starts with the first option checked and the container hidden.
        check(0);
    }


    public void check(int checkedIndex) {

        // Set before the range check, so an out-of-range index still hides the container but
        // leaves the buttons as they were.
        mBinding.containerLayout.setVisibility(checkedIndex == 1 ? VISIBLE : GONE);

        if (checkedIndex < 0 || checkedIndex >= rbs.length) {
            return;
        }
        for (RadioButton rb : rbs) {
            rb.setChecked(false);
        }
        rbs[checkedIndex].setChecked(true);

    }

    public int getCheckIndex() {
        // Stays -1 when no button is checked.
        int currentIndex = -1;
        for (int i = 0; i < rbs.length; i++) {
            if (rbs[i].isChecked()) {
                currentIndex = i;
                break;
            }
        }
        return currentIndex;
    }

    /**
     * custom layout has no onCheckChangeListener , fake one
     */
    public void init(OnClickListener onClickListener, RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        mCheckedChangeListener = onCheckedChangeListener;
        mBinding.containerLayout.setOnClickListener(onClickListener);
    }

    public void setCities(List<String> citiesList) {

        // Null is treated as an empty list. Otherwise the caller's list itself is stored, and
        // getCities returns it.
        if (citiesList == null) {
            citiesList = new ArrayList<>();
        }
        this.cities = citiesList;
        if (citiesList.isEmpty()) {
            mBinding.textView.setText(R.string.add_city);
            mBinding.textView.setVisibility(GONE);
            mBinding.title.setVisibility(VISIBLE);
        } else {

            mBinding.textView.setVisibility(VISIBLE);
            mBinding.title.setVisibility(GONE);

            String citiesTxt = "";
            for (String city : cities) {
                citiesTxt = com.google.protobuf.a_2.i(citiesTxt, city, ",");
            }
            // Drops the final character of the built text. This branch runs only for a non-empty
            // list.
            citiesTxt = citiesTxt.substring(0, citiesTxt.length() - 1);
            citiesTxt = com.google.protobuf.a_2.h(citiesTxt, getContext().getString(R.string.click_edit_city));
            mBinding.textView.setText(citiesTxt);
        }

    }

    public List<String> getCities() {
        return cities;
    }

    public static RadioGroup.OnCheckedChangeListener getCheckedChangeListener(ProfileRadioGroup profileRadioGroup) {
        return profileRadioGroup.mCheckedChangeListener;
    }
}
