/*
 * Generic FrameLayout base for data-bound views. The constructor inflates the layout named by
 * getBindLayout into mDataBinding, sets match-parent width and wrap-content height, then calls
 * init. Subclasses bind an item of type D through bindData.
 */
package com.galtavik.happy.module.billing.ui.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseView<T extends ViewDataBinding, D> extends FrameLayout {

    public T mDataBinding;

    public BaseView(Context context) {
        super(context);
        // getBindLayout and init run from this constructor, before any field initialisers of the
        // subclass.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getBindLayout(), this, true);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        init();
    }

    public abstract void init();

    public abstract int getBindLayout();

    public abstract void bindData(D d);

}
