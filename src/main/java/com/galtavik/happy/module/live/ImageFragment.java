/*
 * Fragment that shows one image: it uses the fragment_image layout and, when its views are
 * initialised, loads the URL from the "imageUrl" argument into the bound image view.
 */
package com.galtavik.happy.module.live;

import com.topu.livechat.R;

import app.databinding.ImageOnlyBinding;
import app.fragment.BaseBindingFragment;
import com.galtavik.happy.utility.AppUtils;

public class ImageFragment extends BaseBindingFragment<ImageOnlyBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    public final void initViews() {
        AppUtils.loadImageSafely(((ImageOnlyBinding) this.binding).imageView, getArguments().getString("imageUrl"));
    }
}
