package com.galtavik.happy.module.discovery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.d_2;

import com.topu.livechat.R;
import com.galtavik.happy.module.mine.edit.MiSelectCitiesActivity;
import com.galtavik.happy.module.mine.edit.MiSelectCityActivity;

import app.databinding.SearchListBinding;
import app.profile.edit.CountrySelectClickListener;
import dg.ItemType;

/**
 * A OneRecyclerView row. Made from a d_2 it shows that row's binding and hands it each bind and
 * window attach. Made for a picker it is one text row: kind 2 a city of MiSelectCitiesActivity
 * (an entry ending in '_' has towns and opens MiSelectCityActivity), 3 a town of
 * MiSelectCityActivity, 4 a country of MiSelectCountryActivity.
 */
public final class ItemViewHolder extends ItemType implements View.OnAttachStateChangeListener {
    public final d_2 row;
    public final Activity activity;
    public final int kind;

    public ItemViewHolder(d_2 row) {
        super(row.b.getRoot());
        this.row = row;
        this.activity = null;
        this.kind = 0;
        itemView.addOnAttachStateChangeListener(this);
    }

    public ItemViewHolder(Activity activity, ViewGroup parent, int kind) {
        super(parent, R.layout.item_select_country);
        this.row = null;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void bind(int position, Object item) {
        if (row != null) {
            row.c(position, item);
            return;
        }
        String entry = (String) item;
        TextView textView = itemView.findViewById(R.id.tv_country);
        switch (kind) {
            case 2:
                // "CC_City_" marks a city with towns; it shows as "City".
                textView.setText(entry.endsWith("_") ? entry.substring(entry.indexOf('_') + 1, entry.length() - 1) : entry);
                itemView.setOnClickListener(new CityRowClickListener(this, entry));
                break;
            case 3:
                textView.setText(entry);
                itemView.setOnClickListener(new CityRowClickListener(this, entry));
                break;
            default:
                // Country entries are "CC|Name".
                textView.setText(entry.substring(3));
                itemView.setOnClickListener(new CountrySelectClickListener(this, entry));
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        row.e();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    /**
     * A city with towns opens the town list; any other city is added to the chosen ones, and a
     * town is handed back to the city list.
     */
    static final class CityRowClickListener implements View.OnClickListener {
        final ItemViewHolder holder;
        final String entry;

        CityRowClickListener(ItemViewHolder holder, String entry) {
            this.holder = holder;
            this.entry = entry;
        }

        @Override
        public void onClick(View v) {
            Activity activity = holder.activity;
            if (holder.kind == 3) {
                Intent data = new Intent();
                data.putExtra("city", entry);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            } else if (entry.endsWith("_")) {
                Intent intent = new Intent(activity, MiSelectCityActivity.class);
                intent.putExtra("province", entry);
                activity.startActivityForResult(intent, 7);
            } else {
                ((SearchListBinding) ((MiSelectCitiesActivity) activity).binding).cityGroup.addCity(entry);
            }
        }
    }
}
