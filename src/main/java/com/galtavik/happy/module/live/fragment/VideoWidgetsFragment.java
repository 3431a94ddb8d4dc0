/*
 * Shows a pager of props with a circle indicator under it. On view creation it inflates its layout
 * and builds a PropsAdapter from the arguments and clickListener. It then loads the serialized
 * prop list, fixes the pager height and links the indicator to the pager. clickListener must be
 * set before onCreateView, because the adapter keeps the reference it is given at construction.
 */
package com.galtavik.happy.module.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.live.adapter.PropsAdapter;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.utility.AppUtils;

import java.util.List;

import app.databinding.CircleIndicatorBinding;

public class VideoWidgetsFragment extends Fragment {

    public CircleIndicatorBinding binding;

    public ItemClickListener clickListener;

    public PropsAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so the fragment manager adds the returned
        // root to the container.
        binding = (CircleIndicatorBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.video_widgets_fragment, null, false);

        Bundle args = getArguments();
        // False when there are no arguments or no "source" key; otherwise the boolean stored under
        // "source".
        boolean isMale = args != null && args.containsKey("source") ? args.getBoolean("source", false) : false;
        adapter = new PropsAdapter(getActivity(), clickListener, isMale);

        adapter.reload((List) getArguments().getSerializable("extra_data"));
        // Full width, with a fixed height of 212 passed through AppUtils.dpToPx.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(MiApp.instance, 212));
        binding.viewPager.setLayoutParams(params);

        binding.viewPager.setAdapter(adapter);
        binding.indicator.setViewPager(binding.viewPager);

        // Starts on the first page, then notifies the indicator's observer so it redraws for the
        // page count of the freshly reloaded adapter.
        binding.viewPager.setCurrentItem(0);
        binding.indicator.getDataSetObserver().onChanged();
        return binding.getRoot();
    }
}
