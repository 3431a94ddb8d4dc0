/*
 * FrameLayout that inflates the charming-rank top layout into itself through data binding when it
 * is constructed. It keeps the context and rank type it was created with.
 */
package com.galtavik.happy.module.rank.charming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.l_2;
import com.topu.livechat.R;
import com.galtavik.happy.module.rank.AbstractRankMarker;

import app.databinding.AvatarItemBinding3;
import rankitem.RankItemClickListener;

public class CharmRankTopView  extends FrameLayout implements View.OnClickListener {

    private Context mContext;
    private AvatarItemBinding3 mBinding;
    private RankItemClickListener mOnItemClickListener;
    private AbstractRankMarker mAnchorModel;
    private int mRankType;

    /**
     * Context and rank type are stored before init, and init runs in the constructor, so mBinding
     * exists before any other method is called.
     */
    public CharmRankTopView(Context context, int rankType) {
        super(context);
        this.mContext = context;
        this.mRankType = rankType;
        init();
    }

    public void init() {
        // -1 and -2 are the platform's match-parent width and wrap-content height values.
        setLayoutParams(new l_2(-1, -2));
        // attachToParent is true, so the inflated layout is added to this FrameLayout immediately,
        // and the returned binding is kept.
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), 
                R.layout.item_charming_rank_top, 
                this, 
                true
        );
    }

    public void bindData(AbstractRankMarker anchorModel) {
        mBinding.bindData();
        ImageView img = mBinding.icon;
        throw null;
    }

    public void registerClickListener(RankItemClickListener itemClickListener) {
        // Makes this view its own click handler, so taps on it reach onClick.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        throw null;
    }
}
