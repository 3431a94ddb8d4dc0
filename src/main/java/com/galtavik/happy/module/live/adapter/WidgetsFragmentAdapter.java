/*
 * Fragment pager with one VideoWidgetsFragment per PropSection. Each fragment receives its
 * section's props, split by ListUtils.split, as a serializable argument, along with the video-view
 * flag and the shared click listener. Page titles come from each section's category name, and
 * reloadData replaces the sections and notifies the pager.
 */
package com.galtavik.happy.module.live.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galtavik.happy.module.live.fragment.VideoWidgetsFragment;
import com.galtavik.happy.ui.widgets.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.messaging.PropSection;
import listutil.ListUtils;

public class WidgetsFragmentAdapter extends FragmentStatePagerAdapter {
    private ItemClickListener clickListener;
    List<PropSection> data = new ArrayList<>();
    private boolean isVideoView = false;

    public WidgetsFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Fragment getItem(int position) {
        VideoWidgetsFragment fragment = null;
        // An out-of-range position returns null instead of throwing.
        if (position >= 0 && position < data.size()) {
            ArrayList props = ListUtils.split(data.get(position).props);
            fragment = new VideoWidgetsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_data", props);
            // The flag is read when a fragment is created, so isVideoView must be called before
            // pages are built for it to take effect.
            bundle.putBoolean("source", isVideoView);
            fragment.setArguments(bundle);
        }
        if (fragment != null) {
            // Assigned as a field rather than passed through the arguments, so only fragments
            // created here by getItem receive it.
            fragment.clickListener = clickListener;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title = "";
        // An out-of-range position or a null section gives an empty title.
        if (position >= 0 && position < data.size()) {
            PropSection propSection = data.get(position);
            if (propSection != null) {
                title = propSection.category.categoryName;
            }
        }
        return title;
    }

    public void isVideoView(boolean isVideoView) {
        this.isVideoView = isVideoView;
    }

    public void reloadData (List<PropSection> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
