/*
 * A pager adapter that gives each gift category its own GiftPageFragment. Each page receives that
 * category's props, sorted by priority and split by ListUtils.split, plus the video flag, through
 * its arguments. The click listener is set both in getItem and in instantiateItem, which can
 * return an existing fragment without calling getItem. Because getItemPosition returns
 * POSITION_NONE, notifyDataSetChanged after reloadData rebuilds every page.
 */
package com.galtavik.happy.module.chat.footer.gift.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.ui.widgets.ItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import listutil.ListUtils;

public class GiftFragmentAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private ItemClickListener clickListener;
    private boolean isVideoView = false;
    /**
     * The categories are replaced wholesale by reloadData; the tab count equals their number.
     */
    List<VCProto.PropCategory> data = new ArrayList();

    public GiftFragmentAdapter(Context context, FragmentManager manager) {
        super(manager);
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof GiftPageFragment) {
            ((GiftPageFragment) item).clickListener = this.clickListener;
        }
        return item;
    }

    @Override
    public Fragment getItem(int i) {
        // An out-of-range index yields a null fragment.
        GiftPageFragment fragment = null;
        if (i >= 0 && i < data.size()) {
            ArrayList<List<VCProto.VPBProp>> convertData = convertData(data.get(i));
            boolean videoView = isVideoView;
            fragment = new GiftPageFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_data", convertData);
            bundle.putBoolean("source", videoView);
            fragment.setArguments(bundle);
        }
        if (fragment != null) {
            fragment.clickListener = this.clickListener;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        if (i >= 0 && i < data.size()) {
            VCProto.PropCategory propCategory = data.get(i);
            // A null category gets an empty tab title.
            return propCategory != null ? propCategory.categoryName : "";
        }
        return "";
    }

    public void reloadData(List<VCProto.PropCategory> list) {
        // A null list keeps the current data and triggers no refresh.
        if (list != null) {
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * The props are copied into a new list before sorting, so the category's array keeps its
     * order. A null category gives an empty list.
     */
    private ArrayList<List<VCProto.VPBProp>> convertData(VCProto.PropCategory propCategory) {
        ArrayList arrayList = new ArrayList();
        if (propCategory != null) {
            arrayList.addAll(Arrays.asList(propCategory.vpbProps));
        }
        Collections.sort(arrayList, new PropPriorityComparator());
        return ListUtils.split(arrayList);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void isVideoView(boolean videoView) {
        this.isVideoView = videoView;
    }
}
