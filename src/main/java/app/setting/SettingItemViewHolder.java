package app.setting;

import android.view.View;

import com.galtavik.happy.module.setting.MiSettingActivity;

import app.adapter.BaseViewHolder;

/** A row of the settings list; a tap opens the entry of the row's position. */
public final class SettingItemViewHolder extends BaseViewHolder implements View.OnClickListener {
    public MiSettingActivity activity;

    public SettingItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
        activity.onMenuItemClick(getAdapterPosition());
    }
}
