/*
 * Fragment pager that shows one AnchorVideoFragment per AnchorVideoInfo, each created with the
 * anchor id given at construction and a fixed source tag. reload replaces the list and notifies
 * the pager.
 */
package com.galtavik.happy.module.live.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.weldania.core.types.AnchorVideoInfo;

import com.galtavik.happy.module.live.fragment.AnchorVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class AnchorVideosAdapter extends FragmentStatePagerAdapter {
    private String anchorJid;

    private List<AnchorVideoInfo> data = new ArrayList<>();

    public AnchorVideosAdapter(FragmentManager fm, String anchorJid) {
        super(fm);
        this.anchorJid = anchorJid;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // The cast assumes every page object is an AnchorVideoFragment. A fragment keeps its place
        // only when its presenter and video info exist and the info's e flag is true; otherwise
        // the pager recreates it after notifyDataSetChanged.
        AnchorVideoFragment fragment = (AnchorVideoFragment) object;
        if (fragment.presenter != null && fragment.presenter.anchorVideoInfo != null && fragment.presenter.anchorVideoInfo.e) {
            return POSITION_UNCHANGED;
        } else return POSITION_NONE;
    }

    @Override
    public AnchorVideoFragment getItem(int position) {
        return AnchorVideoFragment.newInstance(data.get(position), anchorJid, "star_video");
    }

    public void reload(List<AnchorVideoInfo> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }
}
