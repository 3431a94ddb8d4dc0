/*
 * Feeds integer prices to a single-choice list in PricingDialog. Each row is a CheckedTextView
 * that shows the price with a 16dp coin icon at its start. A price of zero or below shows the
 * localized "free" text with no icon. Row views are recycled through a PriceViewHolder kept in the
 * view's tag.
 */
package app.conversation;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.topu.livechat.R;
import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;

public final class PricingAdapter extends BaseAdapter {
    public final PricingDialog owner;
    public final ArrayList prices;
    /**
     * Built once in the constructor at 16dp square and shared by every paid row.
     */
    public final com.galtavik.happy.ui.widgets.drawable.SizedDrawable coinDrawable;

    public PricingAdapter(PricingDialog pricingDialog, ArrayList prices) {
        owner = pricingDialog;
        this.prices = prices;
        int dp = AppUtils.dpToPx(pricingDialog.getContext(), 16);
        coinDrawable = new com.galtavik.happy.ui.widgets.drawable.SizedDrawable(pricingDialog.getResources()
               .getDrawable(R.drawable.ic_video_coins), dp, dp);
    }

    @Override
    public final boolean hasStableIds() { return true; }

    /**
     * A null price list counts as empty.
     */
    @Override
    public final int getCount() { return prices != null ? prices.size() : 0; }

    @Override
    public final Object getItem(int i) { return (Integer) prices.get(i); }

    @Override
    public final long getItemId(int i) { return i; }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        PriceViewHolder holder;
        if (view == null) {
            holder = new PriceViewHolder();
            // Inflated with no parent, so layout params from the list are not applied to the row
            // root.
            view = LayoutInflater.from(owner.getContext()).inflate(R.layout.message_pricing_item, null);
            holder.textView = (CheckedTextView) view.findViewById(R.id.text1);
            view.setTag(holder);
        } else {
            holder = (PriceViewHolder) view.getTag();
        }
        int intValue = (Integer) prices.get(i);
        // Only positive prices count as paid; 0 or a negative value shows "free".
        boolean z = intValue > 0;
        String resources = z ? String.valueOf(intValue) : owner.getResources().getString(R.string.free);
        // The existing top, end and bottom drawables are kept and only the start slot changes;
        // clearing it for free rows stops a recycled paid row from keeping its icon.
        Drawable[] compoundDrawables = holder.textView.getCompoundDrawables();
        CheckedTextView checkedTextView = holder.textView;
        // 免费价格不显示金币图标
        com.galtavik.happy.ui.widgets.drawable.SizedDrawable drawableStart = z ? coinDrawable : null;
        checkedTextView.setCompoundDrawablesWithIntrinsicBounds(drawableStart, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        holder.textView.setText(resources);
        return view;
    }
}
