/*
 * A grid cell sized by UserSizeProvider that inflates the same item_user_info layout and binds one
 * User. bindData hands the user to the data binding and loads the first album photo into the cover
 * as a bitmap through Glide. When there is no user or the album is empty, it clears the cover
 * instead.
 */
package com.galtavik.happy.module.discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import co.weldania.core.dao.User;

import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.RecyclerView;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;

import app.databinding.UserItemBinding;

import qd.UserClickListener;

public class UserItemView extends FrameLayout implements View.OnClickListener {

    private UserItemBinding mBinding;

    private UserClickListener mOnUserClickListener;

    private User mUserInfo;

    public UserItemView(Context context) {
        super(context);
        init();
    }

    public void bindData(User userInfo) {
        mUserInfo = userInfo;
        // Set before the null check, so a null user also reaches the binding.
        mBinding.setUser(mUserInfo);
        // Clearing the cover in the else branch keeps a reused view from showing the previous
        // user's photo.
        if (userInfo != null && userInfo.getAlbums().size() > 0) {
            // Glide is tied to the application instance, so the request follows the application
            // lifecycle rather than an activity's.
            Glide.with(MiApp.instance)
                    .asBitmap()
                    .load(userInfo.getAlbums().get(0))
                    .into(mBinding.cover);
        } else {
            mBinding.cover.setImageBitmap(null);
        }
    }

    public void init() {
        ViewGroup.LayoutParams itemLayout = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UserSizeProvider.getInstance().computerUserItemPhotoHeight());
        this.setLayoutParams(itemLayout);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_user_info, this, true);
    }

    public void registerClickListener(UserClickListener listener) {
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // mOnUserClickListener is never assigned
        throw null;
    }
}
