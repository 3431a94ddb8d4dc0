/*
 * Builds a single-choice language list. The first row is the current locale's language code,
 * labelled as the system language, followed by one row per entry of the setting_languages array.
 * Each row is a String pair {code, name}, used by LanguageListAdapter for display and by
 * LanguageItemClickListener for taps. selectedIndex marks the row checked at the start. The close
 * icon and back-press cancel each end the dialog through their own listener.
 */
package com.galtavik.happy.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.databinding.ListImageBinding;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.LocaleManager;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;

public class LanguageChooseDialogFragment extends BaseDialogFragment {

    public LanguageChoiceCallback callback;
    /**
     * Row index into the list built in onCreateView: 0 is the system-language row and i+1 is the
     * i-th array entry. It must be set before the view is created.
     */
    public int selectedIndex = 0;

    public LanguageChooseDialogFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setupDialog();

        ListImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_greet_language_chose_list, null, false);

        ArrayList listItems = new ArrayList();
        // Element 0 is the current locale's language code and element 1 the label, the same layout
        // as the array rows below.
        String[] firstItem = new String[] {LocaleManager.getInstance().getCurrentLocale().getLanguage()
                , getString(R.string.system_language)};

        listItems.add(firstItem);

        // Each entry is "code|display name"
        String[] languages = getResources().getStringArray(R.array.setting_languages);
        for(String item : languages) {
            // The bar is escaped because split takes a regex, where a bare | would split between
            // every character. An entry without a bar has no element 1 and throws
            // ArrayIndexOutOfBoundsException.
            String[] entry = new String[]{item.split("\\|")[0], item.split("\\|")[1]};
            listItems.add(entry);
        }

        // An index past the last row, e.g. 5 with only 4 rows, closes the dialog instead of
        // checking a missing row; the close and cancel listeners below are still attached.
        if(selectedIndex >= listItems.size()) {
            dismiss();
        } else {
            LanguageListAdapter adapter = new LanguageListAdapter(this, listItems);
            adapter.selectedPosition = selectedIndex;
            binding.listView.setAdapter(adapter);
            LanguageItemClickListener clickListener = new LanguageItemClickListener(this, adapter, listItems);
            binding.listView.setOnItemClickListener(clickListener);
        }

        binding.iconImage.setOnClickListener(new DialogDismissClickListener(this));
        getDialog().setOnCancelListener(new DialogCancelListener(this, 0));
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = super.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Context context = MiApp.instance;
                // Same 30dp-per-side width and WRAP_CONTENT (-2) height as the other dialogs here,
                // but this one never calls setCancelable(false).
                int width = UIHelper.getScreenWidth(context) - 2 * DpUtil.dpToPx(30.0F);
                window.setLayout(width, -2);
            }
        }

    }
}
