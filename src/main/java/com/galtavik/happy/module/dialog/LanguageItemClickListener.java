/*
 * Handles a tap on a language row. The adapter and the dialog both record the chosen position, and
 * when the dialog has a callback, the greeting screen starts reloading greetings in the chosen
 * language. The callback is cast to MiGreetActivity, so it must be that activity. Without a
 * callback, the selection is recorded but the dialog stays open.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;
import android.widget.AdapterView;

import app.analytics.EventTracker;
import app.greet.AutoGreetRequester;
import app.greet.GreetCallbackImpl;

import com.galtavik.happy.module.greet.MiGreetActivity;

import java.util.ArrayList;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final LanguageChooseDialogFragment dialog;
    public final LanguageListAdapter adapter;
    public final ArrayList languages;

    public LanguageItemClickListener(LanguageChooseDialogFragment dialog, LanguageListAdapter adapter, ArrayList languages) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.languages = languages;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is redrawn so the highlight moves to the tapped row.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        dialog.selectedIndex = position;
        LanguageChoiceCallback callback = dialog.callback;
        if (callback != null) {
            // Each languages entry is a String array with the locale code at index 0. That code is
            // sent both as the tracked language value and as the greet request locale.
            String[] languagePair = {"language", ((String[]) languages.get(position))[0]};
            String locale = ((String[]) languages.get(position))[0];
            String name = ((String[]) languages.get(position))[1];
            MiGreetActivity activity = (MiGreetActivity) callback;
            activity.currentIndex = position;
            EventTracker.trackEventWithPairs("event_choose_language_page", new String[][]{languagePair});
            activity.showLoading(true);
            AutoGreetRequester.requestGreet(activity.bindUntilDestroy(), locale, new GreetCallbackImpl(activity));
            try {
                dialog.dismiss();
            } catch (IllegalStateException ignored) {
                // dismiss can fail once the host state has been saved
            }
        }
    }
}
