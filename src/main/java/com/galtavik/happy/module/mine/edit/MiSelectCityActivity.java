/*
 * Lists the text after '|' of every shared entry that begins with the "province" extra, keeping
 * the source order without sorting.
 */
package com.galtavik.happy.module.mine.edit;

import com.google.firebase.b_2;
import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.discovery.DiscoveryViewHolderFactory;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.ToolbarListBinding2;
import java.util.ArrayList;

/**
 * 城市
 */
public class MiSelectCityActivity extends MiVideoChatActivity<ToolbarListBinding2> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public final void initViews() {
        //适配头部点
        UIHelper.fixStatusBar(binding.toolbar);
        String province = getIntent().getStringExtra("province");
        binding.listView.init(new DiscoveryViewHolderFactory(this, 8));
        ArrayList<String> list = new ArrayList<>();
        for (String str : (ArrayList<String>) b_2.b) {
            // This is a plain prefix test, so any entry whose string starts with the province text
            // matches, whatever follows it; each kept entry must contain '|'.
            if (str.startsWith(province)) {
                list.add(str.split("\\|")[1]);
            }
        }
        binding.listView.setData(list);
    }

    public static final int DEFAULT_VALUE = 0;

}
