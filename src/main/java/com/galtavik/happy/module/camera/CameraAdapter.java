/*
 * Binds one RecyclerView row in one of two modes, fixed when the object is built. The two-argument
 * constructor sets type 0, which binds an Integer into an image button sized by itemWidth. The
 * no-argument constructor sets type 1, which binds a CallRecord into a profile card whose width
 * and height both come from itemWidth. onBindViewHolder and onBind cast the holder and the data
 * and hand them to the same bind method, so both entry points behave alike.
 */
package com.galtavik.happy.module.camera;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountUtils;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;
import anchor.CallRecord;

import co.weldania.core.dao.User;

import com.bumptech.glide.g;
import com.google.firebase.b_2;
import com.topu.livechat.R;
import com.galtavik.happy.module.live.fragment.TagClickListener;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.DpUtil;

import app.databinding.CardProfileBinding;
import app.databinding.ImageButtonBinding;

public final class CameraAdapter extends BaseItemDelegate {
    /**
     * Only 0 selects the image mode; every other value takes the default branches, so layout,
     * variable id and bind method always agree.
     */
    public final int type;
    public Object host;
    public int itemWidth;

    /**
     * host stays null and itemWidth stays 0 here, so itemWidth must be assigned before cards are
     * bound or they get zero width.
     */
    public CameraAdapter() {
        this.type = 1;
    }

    public CameraAdapter(MiCameraActivity host, int itemWidth) {
        this.type = 0;
        this.host = host;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getLayoutId() {
        switch (this.type) {
            case 0:
                return R.layout.fix_image_item;
            default:
                return R.layout.view_item_cloud_anchor;
        }
    }

    @Override
    public int getVariableId() {
        switch (this.type) {
            case 0:
                return 65;
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, Object data) {
        // The data must match the mode: an Integer for type 0 and a CallRecord otherwise, or the
        // cast throws ClassCastException.
        switch (this.type) {
            case 0:
                bindFixImage((BindingViewHolder) vh, (Integer) data);
                return;
            default:
                bindCloudAnchor((BindingViewHolder) vh, (CallRecord) data);
                return;
        }
    }

    @Override
    public void onBind(BindingViewHolder vh, Object data) {
        switch (this.type) {
            case 0:
                bindFixImage(vh, (Integer) data);
                return;
            default:
                bindCloudAnchor(vh, (CallRecord) data);
                return;
        }
    }

    /**
     * Size and full-height are set before super.onBind so they are already in the binding when the
     * base class binds the item.
     */
    public void bindFixImage(BindingViewHolder vh, Integer item) {
        ((ImageButtonBinding) vh.binding).setSize(itemWidth);
        ((ImageButtonBinding) vh.binding).setFullHeight(true);
        super.onBind(vh, item);
        ((ImageButtonBinding) vh.binding).container.setOnClickListener(new StickerClickListener(this, item));
    }

    public void bindCloudAnchor(BindingViewHolder vh, CallRecord item) {
        super.onBind(vh, item);
        CardProfileBinding binding = (CardProfileBinding) vh.binding;

        // The root must already carry RecyclerView.LayoutParams or be null. Existing params are
        // edited in place and set again so the new width takes effect.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams.width = itemWidth;
        }
        binding.getRoot().setLayoutParams(layoutParams);

        // The card height keeps a fixed ratio of 1.147 to its width
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.cardRoot.getLayoutParams();
        if (layoutParams2 == null) {
            // For example, itemWidth 300 gives a height of (int)(344.1) = 344; the cast truncates
            // rather than rounds.
            layoutParams2 = new RelativeLayout.LayoutParams(itemWidth, (int)(itemWidth * 1.147));
        } else {
            layoutParams2.width = itemWidth;
            layoutParams2.height = (int)(itemWidth * 1.147);
        }
        binding.cardRoot.setLayoutParams(layoutParams2);

        // The overlay listener is attached before the user check, so the card stays clickable even
        // when no user data is shown.
        TagClickListener listener = new TagClickListener(this, item);
        binding.flOverlay.setOnClickListener(listener);

        User user = item.user;
        if (user == null) {
            // Returning here leaves cover, title, badge, tag, subtitle and price as the recycled
            // holder last showed them.
            return;
        }
        String albums = null;
        // The first album entry is preferred; a null or empty album list falls back to the avatar
        // URL.
        if (user.getAlbums() != null && user.getAlbums().size() > 0) {
            albums = (String) user.getAlbums().get(0);
        } else {
            albums = user.getAvatarURL();
        }
        AppUtils.loadImageSafely(binding.ivCover, albums);

        // String.valueOf shows a null name as the text "null".
        binding.tvTitle.setText(String.valueOf(user.getName()));
        binding.ivBadge.setImageResource(g.q(user.getCountryCode()));
        binding.tvTag.setText(b_2.e(user.getCountryCode()));
        binding.tvSubtitle.setText(String.valueOf(item.startTime));

        // The same flag drives both icon visibility and the choice between the two price
        // drawables.
        boolean isPositive = AccountUtils.isPositive(item.retryCount);
        final Resources res = binding.ivIcon.getResources();
        binding.ivIcon.setVisibility(isPositive ? View.VISIBLE : View.GONE);
        Drawable drawablePrice = res.getDrawable(isPositive ? 2131232080 : 2131232077);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to 21dp converted
        // to pixels first.
        int measureSize = DpUtil.dpToPx(21f);
        drawablePrice.setBounds(0, 0, measureSize, measureSize);
        binding.tvPrice.setCompoundDrawables(drawablePrice, null, null, null);
    }

}
