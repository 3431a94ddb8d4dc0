/*
 * Endless ViewPager adapter for the three fixed VIP benefit pages, each an icon, title and
 * subtitle. It reports Integer.MAX_VALUE pages and maps every virtual position onto the real list
 * with a modulo, so the pager can keep scrolling forward. getRealCount gives the true size, which
 * callers use for indicators and for wrapping positions.
 */
package com.galtavik.happy.module.billing.ui.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.vip.item.IntroduceItem;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TextPairBinding2;

public class VipPagerAdapter extends PagerAdapter {
    private Context context;
    private List<IntroduceItem> data;

    public VipPagerAdapter(Context context) {
        this.data = new ArrayList<>();
        this.context = context;

        // The benefit list is fixed at construction and never changes afterwards.
        this.data.addAll(getIntroduces());
        notifyDataSetChanged();
    }

    private List<IntroduceItem> getIntroduces() {
        List<IntroduceItem> data = new ArrayList<>();
        data.add(new IntroduceItem(R.drawable.vip_logo, R.string.unique_logo, R.string.vip_has_logo));
        data.add(new IntroduceItem(R.drawable.vip_pirvate_video, R.string.private_video, R.string.private_video_desc));
        data.add(new IntroduceItem(R.drawable.vip_free_message, R.string.free_message, R.string.free_message_desc));
        return data;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    public int getRealCount() {
        return data.size();
    }

    @Override
    public int getCount() {
        // Virtual count that allows near-endless forward paging; use getRealCount for the number
        // of distinct pages.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 real items, virtual position 7 maps to index 1, the private-video page.
        int realPosition = position % getRealCount();

        TextPairBinding2 itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.vip_view_pager_item,
                null, false);

        IntroduceItem item = data.get(realPosition);
        itemBinding.icon.setImageResource(item.iconRes);
        itemBinding.subtitleText.setText(item.subtitleRes);
        itemBinding.titleText.setText(item.titleRes);
        // The inflated root is both added to the container and returned as the key object, which
        // isViewFromObject compares by identity.
        container.addView(itemBinding.getRoot());

        return itemBinding.getRoot();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so a data-set change makes the pager recreate its pages.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
