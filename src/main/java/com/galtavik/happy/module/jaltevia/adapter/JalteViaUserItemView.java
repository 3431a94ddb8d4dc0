/*
 * A fixed-height row that inflates item_recent_pay_user into itself and fills it from a UserVCard.
 * The only constructor stores the source and runs init, so mDataBinding exists before bindData or
 * setTimeString can be called. bindData sets the user, the VIP styling, the name, the avatar and a
 * click listener, while setTimeString fills only the age field.
 */
package com.galtavik.happy.module.jaltevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.g;
import androidx.recyclerview.widget.RecyclerView;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.databinding.UserCardBinding2;

import app.res.ChatEventFilter;

public class JalteViaUserItemView extends FrameLayout {

    protected UserCardBinding2 mDataBinding;
    private String source;

    public JalteViaUserItemView(Context context, String source) {
        super(context);
        this.source = source;
        init();
    }

    /**
     * Reads the private source of the given view, so it fails with NullPointerException when view
     * is null.
     */
    public static String getSource(JalteViaUserItemView view) {
        return view.source;
    }

    private void init() {
        // Item height is resolved once and cached in the shared filter
        ChatEventFilter filter = ChatEventFilter.getInstance();
        // -1 is the unset marker, so only that value makes the row read the dimension; any other
        // value, including 0, is used as it stands.
        if (filter.itemHeight == -1) {
            filter.itemHeight = MiApp.instance.getResources().getDimensionPixelSize(R.dimen.message_item_height);
        }
        int height = filter.itemHeight;
        // The params are RecyclerView.LayoutParams, full width and the cached height, so the
        // RecyclerView takes the row at that size.
        setLayoutParams(new RecyclerView.LayoutParams(
                LayoutParams.MATCH_PARENT,
                height
        ));

        // attachToRoot is true, so the inflated layout is placed inside this FrameLayout and the
        // view itself serves as the row.
        mDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.item_recent_pay_user, this, true
        );
    }

    public void bindData(VCProto.UserVCard card) {
        mDataBinding.setUser(card);
        // VIP cards show the badge and a yellow_money location colour; other cards hide the badge
        // with GONE, so it takes no space, and use message_title.
        mDataBinding.badge.setVisibility(card.isVip ? VISIBLE : GONE);
        mDataBinding.location.setTextColor(getContext().getResources().getColor(
                card.isVip ? R.color.yellow_money : R.color.message_title));
        String countryCode = card.countryCode;
        mDataBinding.name.setText(com.google.firebase.b_2.e(countryCode));
        mDataBinding.avatar.setImageResource(g.q(countryCode));
        // Setting a new listener on each bind replaces the one left from the row's previous card
        // when the view is recycled.
        mDataBinding.container.setOnClickListener(new JalteViaUserClickListener(this, card));
    }

    public void setTimeString(String timeString) {
        mDataBinding.age.setText(timeString);
    }

}
