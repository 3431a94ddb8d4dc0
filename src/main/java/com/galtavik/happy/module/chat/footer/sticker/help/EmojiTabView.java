/*
 * A full-size tab view that inflates the sticker tab layout into itself once, at construction.
 * bindData shows an image URL through the binding and sets the arrow marker, and updateEmojiLock
 * later changes only the arrow: it is visible when isPro is true and gone otherwise.
 */
package com.galtavik.happy.module.chat.footer.sticker.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.databinding.ImagePairBinding;

public class EmojiTabView extends FrameLayout {


    private ImagePairBinding mBinding;
    public EmojiTabView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With attachToRoot true the layout becomes a child right away, so mBinding is non-null as
        // soon as the constructor returns.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tab_sticker, this, true);
    }

    public void bindData(String url, boolean isPro){
        mBinding.setImageUrl(url);
        mBinding.arrow.setVisibility(isPro?VISIBLE:GONE);
    }

    public void updateEmojiLock(boolean isPro) {
        mBinding.arrow.setVisibility(isPro?VISIBLE:GONE);
    }

}
