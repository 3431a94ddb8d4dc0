/*
 * About screen with three rows, privacy policy, terms of use and contact us, shown through a
 * MixedItemAdapter of type 3 with this activity as host. It also sets a fixed subtitle text and a
 * back handler. The activity registers itself as the back icon's long-click listener, and
 * onLongClick reports the press as consumed only for a view whose id is app_icon.
 */
package com.galtavik.happy.module.setting.about;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.billing.ui.coin.MixedItemAdapter;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;

import app.databinding.AboutUsBinding;

import app.analytics.EventTracker;

public class MiAboutUsActivity extends MiVideoChatActivity<AboutUsBinding> implements View.OnLongClickListener {

    public final ArrayList menuItems = new ArrayList();
    @Override
    public final int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public final void initViews() {
        UIHelper.fixStatusBar(binding.toolbar);
        EventTracker.trackSimpleEvent("event_setting_about_us_show");
        ArrayList labels = menuItems;
        labels.add(getResources().getString(R.string.privacy_policy));//0
        labels.add(getResources().getString(R.string.terms_of_use));//1
        labels.add(getResources().getString(R.string.contact_us));//2
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        MixedItemAdapter adapter = new MixedItemAdapter(3);
        binding.recyclerView.setAdapter(adapter);
        adapter.host = this;
        // The adapter's list is cleared and refilled from the labels, so positions 0 to 2 follow
        // the order marked above.
        ArrayList items = adapter.items;
        items.clear();
        items.addAll(labels);
        adapter.notifyDataSetChanged();
        binding.backIcon.setOnLongClickListener(this);
        binding.subtitleView.setText("1.0.3963");
    }

    public void back(View view) {
        finish();
    }

    @Override
    public final boolean onLongClick(View v) {
        // For any other view it returns false, so the long press is not consumed and goes on to
        // default handling.
        return v.getId() == R.id.app_icon;
    }

}
