/*
 * ListView adapter over the {code, name} String pairs built by LanguageChooseDialogFragment. Each
 * row shows the name and a radio button that is checked only at selectedPosition. Row views are
 * reused, and the LanguageItemHolder kept in each view's tag avoids looking up its children again.
 */
package com.galtavik.happy.module.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.topu.livechat.R;

import java.util.ArrayList;

public final class LanguageListAdapter extends BaseAdapter {

    public final LanguageChooseDialogFragment fragment;
    public final ArrayList items;
    /**
     * The checked row; a change shows only after the list redraws its rows.
     */
    public int selectedPosition = 0;

    public LanguageListAdapter(LanguageChooseDialogFragment fragment, ArrayList items) {
        super();
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final long getItemId(int position) {
        // Ids are simply positions, so row 2 has id 2.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        LanguageItemHolder holder;
        View itemView;

        if(convertView == null) {
            holder = new LanguageItemHolder();

            // Inflated with a null parent, so the row root's layout params from the XML are not
            // applied.
            itemView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_language, null);
            holder.nameView = itemView.findViewById(R.id.tv_name);
            holder.radioButton = itemView.findViewById(R.id.radio);

            itemView.setTag(holder);

        } else {
            itemView = convertView;
            // A reused view came from the inflate branch above, so its tag is a
            // LanguageItemHolder.
            holder = (LanguageItemHolder) itemView.getTag();
        }

        // Element 1 is the display name; the code in element 0 is not shown.
        final String name = ((String[]) items.get(position))[1];

        holder.nameView.setText(name);
        // Set in both branches so a reused row does not keep the check from its previous position.
        holder.radioButton.setChecked(selectedPosition == position);

        return itemView;
    }
}
