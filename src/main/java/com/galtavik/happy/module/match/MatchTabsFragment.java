/*
 * Hosts the two match tabs. initView pads the tab strip for the status bar and lets the view pager
 * build its pages with this fragment's child fragment manager. It then links the tab strip to the
 * pager and adds a page change listener.
 */
package com.galtavik.happy.module.match;

import com.topu.livechat.R;
import com.galtavik.happy.module.discovery.PageChangeListener;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.MatchTabsBinding;
import app.fragment.BaseBindingFragment;

public class MatchTabsFragment extends BaseBindingFragment<MatchTabsBinding> {

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_matching;
    }

    @Override
    public final void initView() {
        UIHelper.fixStatusBar(((MatchTabsBinding) this.binding).listTab);
        ((MatchTabsBinding) this.binding).viewpager.init(this);
        ((MatchTabsBinding) this.binding).listTab.setViewPager(((MatchTabsBinding) this.binding).viewpager);
        ((MatchTabsBinding) this.binding).viewpager.addOnPageChangeListener(new PageChangeListener(this, 2));
    }
}
