/*
 * Binds one prop into a list row: it caps the row at half the parent's height, picks which badge
 * icons show, writes the gem price, loads the image with Glide and attaches a click handler.
 * onCreateViewHolder records the parent that bindProp later measures; both bind entry points end
 * in bindProp, which finally reports the prop's key and adapter position to
 * bindViewChangeListener.
 */
package com.galtavik.happy.module.live.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.databinding.ToggleIconsBinding;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.utility.BindViewChangeListener;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.utility.AppUtils;

import effect.loader.PropSource;
import effect.loader.PropSourceChain;

import gift.GiftIconResolver;

import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;

public final class PropItemViewBinder extends BaseItemDelegate {
    /**
     * Last parent seen by onCreateViewHolder; while it is null, or not yet laid out, the height
     * cap is skipped.
     */
    public ViewGroup parent;
    public ItemClickListener clickListener;
    public BindViewChangeListener bindViewChangeListener;

    @Override
    public int getLayoutId() {
        return R.layout.video_prop_item;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        bindProp((BindingViewHolder) holder, (VCProto.VPBProp) data);
    }

    @Override
    public void onBind(BindingViewHolder holder, Object data) {
        bindProp(holder, (VCProto.VPBProp) data);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        this.parent = parent;
        return (BindingViewHolder) super.onCreateViewHolder(inflater, parent);
    }

    public BindingViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        this.parent = parent;
        return onCreateViewHolder(inflater, parent);
    }

    public void bindProp(BindingViewHolder holder, VCProto.VPBProp prop) {
        super.onBind(holder, prop);
        View itemView = holder.itemView;
        //parent.getLayoutParams().height可以是wrap_content,则itemview会填充满，所以通过该方法指定最大值
        if (parent != null && parent.getHeight() > 0) {
            // Two rows fill the parent with 1dp to spare: a 402px parent at density 2 gives (402 -
            // 2) / 2 = 200px.
            int height = (parent.getHeight() - AppUtils.dpToPx(parent.getContext(), 1)) / 2;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Only reassigns when the height differs, avoiding a relayout on every bind.
            if (layoutParams.height != height) {
                layoutParams.height = height;
                itemView.setLayoutParams(layoutParams);
            }
        }

        ToggleIconsBinding binding = (ToggleIconsBinding) holder.binding;
        
        // Anchor-gift props show firstIcon only; other props hide it and show thirdIcon only when
        // obtainMethod is 1.
        boolean isGiftAcior = LiveRoomUtils.isGiftAnchorProp(prop);
        if (isGiftAcior) {
            binding.firstIcon.setVisibility(View.VISIBLE);
            binding.thirdIcon.setVisibility(View.GONE);
        } else {
            binding.firstIcon.setVisibility(View.GONE);
            binding.thirdIcon.setVisibility(prop.obtainMethod == 1 ? View.VISIBLE : View.GONE);
        }
        
        binding.label.setText(String.valueOf(prop.gemsPrice));
        // Default gifts force the first flag on and the second off; other props show the second
        // only when the resolver's source chain has the resource ready.
        if (GiftIconResolver.isDefaultGift(prop)) {
            binding.setSecondVisible(false);
            binding.setFirstVisible(true);
        } else {
            boolean cacheExisted = false;
            if (GiftIconResolver.hasPropSource(prop)) {
                PropSource propSource = GiftIconResolver.getPropSource();
                cacheExisted = propSource == null ? false : ((PropSourceChain) propSource).hasReadyResource(prop);
            }

            binding.setSecondVisible(cacheExisted);
            binding.setFirstVisible(GiftIconResolver.isFirstVisible(prop));
        }

        View root = binding.getRoot();
        Glide.with(root)
                .load(GiftIconResolver.getImageUrl(prop))
                .into(binding.secondIcon);
        // A fresh PropClickListener per bind ties the click to this row's current prop.
        root.setOnClickListener(new PropClickListener(this, prop));
        // bindViewChangeListener must be set before binding. The position can be
        // RecyclerView.NO_POSITION (-1), which StickerView's range check later skips.
        bindViewChangeListener.onBindViewChangeListener(GiftIconResolver.getKey(prop), holder.getAdapterPosition());
    }
}
