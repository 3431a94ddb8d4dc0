/*
 * Shows the prices passed in the "extra_prices" int array as a single-choice list inside an
 * AlertDialog, with the first entry checked. Pressing the button reports the checked price to
 * priceSelectListener, if one is set, and dismisses the dialog. When nothing is checked, the press
 * does nothing. Callers must supply arguments holding that array and should set the listener
 * before the click.
 */
package app.conversation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.fragment.BaseDialogFragment;
import app.databinding.ListPanelBinding;

import com.topu.livechat.R;

import java.util.ArrayList;

public class PricingDialog extends BaseDialogFragment implements View.OnClickListener {

    public ListPanelBinding binding;
    public PricingAdapter adapter;
    public PriceSelectListener priceSelectListener;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns no view, so the content comes only from the dialog built in onCreateDialog.
        return null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        binding = (ListPanelBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 
                R.layout.message_pricing_layout, null, false);

        binding.button.setOnClickListener(this);

        // Both getArguments() and the array must be non-null, or this throws.
        int[] intArray = getArguments().getIntArray("extra_prices");
        ArrayList arrayList = new ArrayList(intArray.length);

        // Boxes each int into an Integer, the type PricingAdapter casts back to.
        for (int i : intArray) {
            arrayList.add(i);
        }
        // Choice mode 1 is single choice, which lets onClick read getCheckedItemPosition.
        binding.listView.setChoiceMode(1);
        PricingAdapter pricingAdapter = new PricingAdapter(this, arrayList);
        this.adapter = pricingAdapter;
        binding.listView.setAdapter(pricingAdapter);
        // Preselecting position 0 means a press without any user choice returns the first price.
        binding.listView.setItemChecked(0, true);
        return new AlertDialog.Builder(getContext()).setView(binding.getRoot()).create();
    }

    @Override
    public void onClick(View view) {
        ListPanelBinding listPanelBinding = binding;
        if (view == listPanelBinding.button) {
            int checkedItemPosition = listPanelBinding.listView.getCheckedItemPosition();
            if (checkedItemPosition >= 0) {
                int intValue = (Integer) adapter.prices.get(checkedItemPosition);
                PriceSelectListener priceSelectListener = this.priceSelectListener;
                if (priceSelectListener != null) {
                    priceSelectListener.onPriceSelected(intValue);
                }
                // Dismissing with state loss allowed keeps a click after state save from throwing.
                dismissAllowingStateLoss();
            }
        }
    }
}
