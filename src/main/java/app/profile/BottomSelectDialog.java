/*
 * A bottom sheet that builds its option rows in code. onViewCreated reads a label array and a
 * ProfileAgeFragment from options and appends two accent rows, a divider, a spacer and a cancel
 * row to rootLayout, in that order. Each row click goes through ClickActionListener kind 0, which
 * runs the row's listener, if any, and then dismisses the sheet. options must be set before the
 * view is created. show and dismissAllowingStateLoss catch IllegalStateException instead of
 * passing it on.
 */
package app.profile;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.topu.livechat.R;
import com.galtavik.happy.utility.DpUtil;

import app.dispatch3.MultiTaskHandler;
import app.databinding.LinearContainerBinding;

public class BottomSelectDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public LinearContainerBinding binding;
    public MultiTaskHandler options;

    @Override
    public final void dismissAllowingStateLoss() {
        // Any IllegalStateException from the dismiss is caught and dropped, so callers never see
        // it.
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException e1) {
        }
    }

    /**
     * Rows span the full width (-1 is MATCH_PARENT) and are 56dp tall. The divider is 1 pixel high
     * and the spacer 8dp.
     */
    public final LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-1, DpUtil.dpToPx(56.0F));
    public final LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, 1);
    public final LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-1, DpUtil.dpToPx(8.0F));

    /**
     * Needs binding from onCreateView, since the row is appended to binding.rootLayout, so rows
     * appear in call order. The listener may be null, and then a click only dismisses the sheet.
     */
    public final TextView addOptionItem(String label, View.OnClickListener listener) {
        TextView textView = new TextView(getActivity());
        textView.setText(label);
        textView.setGravity(17);
        textView.setOnClickListener(new ClickActionListener(this, listener, 0));
        TypedValue value = new TypedValue();
        // The ripple background comes from the theme's selectableItemBackground only while an
        // activity is attached. Otherwise the row keeps no background.
        if (getActivity() != null) {
            Resources.Theme theme = getActivity().getTheme();
            getActivity().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
            int[] attrs = {android.R.attr.selectableItemBackground};
            textView.setBackground(theme.obtainStyledAttributes(value.resourceId, attrs).getDrawable(0));
        }
        binding.rootLayout.addView(textView, itemParams);
        return textView;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LinearContainerBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_select_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With options null no rows are added. labels[0] is not read, but the array needs at least
        // three entries. Both rows get the same fragment and are told apart by index 1 or 2.
        if (options != null) {
            String[] labels = (String[]) options.first;
            ProfileAgeFragment fragment = (ProfileAgeFragment) options.second;
            TextView item1 = addOptionItem(labels[1], new PhotoPickClickListener(fragment, 1));
            item1.getPaint().setFakeBoldText(true);
            item1.setTextColor(getResources().getColor(R.color.colorAccent));
            item1.setTextSize(18.0F);
            View divider = new View(getActivity());
            divider.setBackgroundColor(Color.parseColor("#1A000000"));
            binding.rootLayout.addView(divider, dividerParams);
            TextView item2 = addOptionItem(labels[2], new PhotoPickClickListener(fragment, 2));
            item2.getPaint().setFakeBoldText(true);
            item2.setTextColor(getResources().getColor(R.color.colorAccent));
            item2.setTextSize(18.0F);
            View spacer = new View(getActivity());
            spacer.setBackgroundColor(Color.parseColor("#FFFAFAFA"));
            binding.rootLayout.addView(spacer, spacerParams);
            // Cancel passes a null listener, so kind 0 in ClickActionListener only dismisses.
            TextView cancel = addOptionItem(fragment.getString(R.string.cancel), null);
            cancel.setTextColor(Color.parseColor("#66000000"));
            cancel.setTextSize(16.0F);
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // If the normal show throws IllegalStateException, the fragment is added with
        // commitAllowingStateLoss instead, and only when it is not already added, so it is not
        // added twice.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e1) {
            if (!isAdded()) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            }
        }
    }
}
