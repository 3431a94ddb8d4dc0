/*
 * Shows a recharge panel: a three-column grid of SKU items sized to the keyboard height, with the
 * gem balance in emptyText. reloadData builds the adapter, its single-selection state and the item
 * binder once, then replaces the items on every call. setNeedCoins relies on that adapter to
 * preselect the first item whose coins cover a required amount. updateCoins and onDestroy share
 * gemCountsAnimator, so an older balance animation is always cancelled first.
 */
package com.galtavik.happy.module.live.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.vip.item.VipListItemBinder;
import com.galtavik.happy.module.billing.util.DismissListenerManager;
import com.galtavik.happy.ui.widgets.GridSpacingItemDecoration;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.ViewAnimations;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.account2.AccountUtils;
import app.chat.core.MultiRoleDelegate;
import app.databinding.RecyclerPanelBinding;
import selection.SelectionMode;

public class RechargeView extends AbsWidgetView<SkuItem, RecyclerPanelBinding> implements View.OnClickListener {
    /**
     * Built lazily by the first reloadData call; until then it is null, and setNeedCoins returns
     * without doing anything.
     */
    private PropListAdapter adapter;
    private AnimatorSet gemCountsAnimator;

    public RechargeView(Context context) {
        super(context);
    }

    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RechargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_recharge;
    }

    /**
     * Sets the grid's height to what UIHelper.ensureKeyboardHeight returns for "default", so the
     * panel takes the height that key yields.
     */
    private void setRecyclerVIewHeight() {
        ViewGroup.LayoutParams layoutParams = ((RecyclerPanelBinding) this.binding).recyclerView.getLayoutParams();
        layoutParams.height = ensureKeyboardHeight();
        ((RecyclerPanelBinding) this.binding).recyclerView.setLayoutParams(layoutParams);
    }

    private void updateCoins(String str) {
        ((RecyclerPanelBinding) this.binding).emptyText.setText(str);
    }

    public int ensureKeyboardHeight() {
        return UIHelper.ensureKeyboardHeight("default");
    }

    @Override
    public void initView() {
        AppUtils.applyPaddingInsetsType2(((RecyclerPanelBinding) this.binding).container);
        ((RecyclerPanelBinding) this.binding).divider.setOnClickListener(this);
        // Shows the balance as it stands when the view is built; later changes arrive through
        // updateCoins(long, boolean).
        updateCoins(String.valueOf(AccountUtils.getInstance().getGemsBalance()));
        setRecyclerVIewHeight();
    }

    public void onClick(View view) {
        super.onClick(view);
        // The base class handles the click first; a v_touch tap then also notifies dismiss
        // listeners with the tag "RechargeView".
        if (view.getId() == R.id.v_touch) {
            DismissListenerManager.getInstance().notifyDismiss("RechargeView");
        }
    }

    /**
     * Cancels a running balance animation so it no longer writes emptyText after teardown.
     */
    public void onDestroy() {
        super.onDestroy();
        AnimatorSet animatorSet = this.gemCountsAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
            this.gemCountsAnimator = null;
        }
    }

    /**
     * Only the first call builds the adapter, selection state, binder, layout manager and spacing
     * decoration. Building them again would add a second decoration and widen the spacing.
     */
    public void reloadData(List<SkuItem> list) {
        if (this.adapter == null) {
            SelectionMode mode = SelectionMode.Single;
            com.facebook.login.k_2 typePool = new com.facebook.login.k_2();
            typePool.a = new ArrayList<>(1);
            typePool.b = new ArrayList<>(1);
            typePool.c = new ArrayList<>(1);
            PropListAdapter listAdapter = new PropListAdapter(list, typePool);
            MultiRoleDelegate delegate = new MultiRoleDelegate(listAdapter, 23);
            // Selection state: selected positions, mode, owning adapter and delegate
            com.google.firebase.messaging.q_2 selectionState = new com.google.firebase.messaging.q_2(25, false);
            selectionState.b = new HashSet<>();
            selectionState.c = mode;
            selectionState.d = listAdapter;
            selectionState.e = delegate;
            listAdapter.selection = selectionState;
            this.adapter = listAdapter;
            // Item clicks reach this view's clickListener through the binder's binding field.
            VipListItemBinder binder = new VipListItemBinder(2);
            binder.binding = this.clickListener;
            listAdapter.register(SkuItem.class, binder);
            ((RecyclerPanelBinding) this.binding).recyclerView.setAdapter(this.adapter);
            ((RecyclerPanelBinding) this.binding).recyclerView.setLayoutManager(new GridLayoutManager(((RecyclerPanelBinding) this.binding).getRoot().getContext(), 3));
            // The spacing decoration is given the same column count, 3, as the GridLayoutManager,
            // and the two must stay equal.
            int dpToPx = AppUtils.dpToPx(MiApp.instance, 10);
            ((RecyclerPanelBinding) this.binding).recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx, dpToPx, true));
        }
        // A copy is passed, so later changes to the caller's list do not alter the adapter's
        // items; a null list fails here.
        this.adapter.setItems(new ArrayList<>(list));
    }

    /**
     * The item is chosen in adapter order. With totals (counts plus reward) of 100, 300 and 800, j
     * = 250 stops at position 1, and j = 1000 finds no match and ends on the last position, 2. For
     * j of 0 or less, or an empty list, i stays -1 and only the clear below takes effect.
     */
    public void setNeedCoins(long j) {

        if(adapter == null) return;

        // Position of the first item covering the needed coins, else the last one
        int i = -1;
        if (j > 0) {
            Iterator it = adapter.items.iterator();
            while (it.hasNext()) {
                i++;
                SkuItem item = (SkuItem) it.next();
                if (item.getCounts() + item.getRewardCounts() >= j) {
                    break;
                }
            }
        }
        ((HashSet) this.adapter.selection.b).clear();
        // The set was cleared just above, so in case 0 the size check passes and the removal loop
        // finds nothing; only the new position is added and notified.
        if (i >= 0) {
            com.google.firebase.messaging.q_2 selectionState = this.adapter.selection;
            Object target = ((MultiRoleDelegate) selectionState.e).thisObj;
            int modeIndex = ((SelectionMode) selectionState.c).ordinal();
            HashSet<Integer> selected = (HashSet<Integer>) selectionState.b;
            RecyclerView.Adapter owner = (PropListAdapter) selectionState.d;
            switch (modeIndex) {
                case 0: {
                    if (selected.size() > 1) {
                        throw new IllegalArgumentException("selected size can not over 1 in Single mode");
                    }
                    Iterator<Integer> iterator = selected.iterator();
                    while (iterator.hasNext()) {
                        int position = iterator.next();
                        iterator.remove();
                        owner.notifyItemChanged(position);
                    }
                    selected.add(i);
                    owner.notifyItemChanged(i);
                    break;
                }
                case 1: {
                    selected.add(i);
                    owner.notifyItemChanged(i);
                    break;
                }
                default:
                    break;
            }
        }
        // Rebinds every item, including positions dropped by the clear above, which get no
        // notifyItemChanged of their own.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing when the shown number already equals j. Any update cancels an earlier animator
     * first, so only one animator drives emptyText and none overwrites a newer balance.
     */
    public void updateCoins(long j, boolean z) {
        if (UIHelper.getTextNumber(((RecyclerPanelBinding) this.binding).emptyText) != j) {
            AnimatorSet animatorSet = this.gemCountsAnimator;
            if (animatorSet != null) {
                animatorSet.cancel();
                this.gemCountsAnimator = null;
            }
            if (z) {
                // Counts from the number now shown to j while emptyText shakes; the animator is
                // kept so a later update or onDestroy can cancel it.
                this.gemCountsAnimator = ViewAnimations.playTogether(ViewAnimations.createTextAnimator(((RecyclerPanelBinding) this.binding).emptyText, new AccelerateDecelerateInterpolator(), UIHelper.getTextNumber(((RecyclerPanelBinding) this.binding).emptyText), j), ViewAnimations.createShakeAnimator(((RecyclerPanelBinding) this.binding).emptyText));
                this.gemCountsAnimator.start();
                return;
            }
            updateCoins(String.valueOf(j));
        }
    }
}
