/*
 * A screen that shows the contact-us layout with a toolbar; initViews passes that toolbar to
 * UIHelper.fixStatusBar, and back(View), shaped like a click handler, closes the screen.
 */
package com.galtavik.happy.module.setting.contact;

import android.view.View;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.AbstractToolbarBinding;

public class MiContactUsActivity extends MiVideoChatActivity<AbstractToolbarBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public final void initViews() {
        UIHelper.fixStatusBar(this.binding.toolbar);
    }

    public void back(View view) {
        finish();
    }
}
