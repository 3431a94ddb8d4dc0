/*
 * Row view for one payment choice, inflated into itself at construction. updateView binds an
 * InvokeItem: the radio state, an icon resource with an optional image loaded by Glide, and a "+N"
 * coins label. A click on an unchecked row reports the item to the ItemClickListener and checks
 * the radio.
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.SixViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.ItemClickListener;

import java.util.Locale;

public class InvokeItemView extends FrameLayout {

    private SixViewBinding dataBinding;
    private ItemClickListener itemClickListener;
    private boolean isVip;

    public InvokeItemView(Context context, ItemClickListener l, boolean isVip) {
        super(context);
        this.isVip = isVip;
        itemClickListener = l;
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.invoke_item_layout, this, true);
    }

    /**
     * Static accessor that gives other classes the binding of a given row.
     */
    public static SixViewBinding getDataBinding(InvokeItemView view) {
        return view.dataBinding;
    }

    public void updateView(InvokeItem invokeItem) {
        dataBinding.selectRadio.setChecked(invokeItem.selected);
        RequestManager req = Glide.with(dataBinding.checkMarkImage);
        // Cancels any earlier Glide request on this image, so an old load cannot finish over the
        // newly bound item.
        req.clear(dataBinding.checkMarkImage);

        if (!TextUtils.isEmpty(invokeItem.label)) {
            // The type resource shows while the label is loaded, and the loaded image goes to
            // DrawableTarget.
            dataBinding.checkMarkImage.setImageResource(invokeItem.type);
            RequestBuilder<Drawable> builder = Glide.with(dataBinding.checkMarkImage)
                    .load(invokeItem.label);
            builder.into(new DrawableTarget(this, 0));
        } else {
            dataBinding.checkMarkImage.setImageResource(invokeItem.type);
        }

        // Text is set only for positive counts; zero or fewer hide both the icon and the label, so
        // stale text is never visible.
        if (invokeItem.coins > 0) {
            dataBinding.labelText.setText(String.format(Locale.US, "+%d", invokeItem.coins));
        }
        dataBinding.iconImage.setVisibility(invokeItem.coins > 0 ? View.VISIBLE : View.GONE);
        dataBinding.labelText.setVisibility(invokeItem.coins > 0 ? View.VISIBLE : View.GONE);


        dataBinding.getRoot().setOnClickListener(v -> onDataClick(invokeItem, v));

        // The divider and the inner container are hidden for every bound row.
        dataBinding.divider.setVisibility(View.GONE);
        dataBinding.itemContainer.setVisibility(View.GONE);
    }

    public void onDataClick(InvokeItem invokeItem, View v) {
        // A checked row ignores clicks, so selecting the same item again reports nothing; a click
        // can only check the radio, never uncheck it.
        if (!dataBinding.selectRadio.isChecked()) {
            itemClickListener.onItemClick(invokeItem);
            dataBinding.selectRadio.setChecked(!dataBinding.selectRadio.isChecked());
        }
    }
}
