package profile;

import android.text.TextUtils;
import android.view.View;

import com.galtavik.happy.module.mine.edit.MiLanguageEditActivity;

import app.prefs.ConfigPreferences;

/**
 * Confirm on the language picker: a new choice is stored as "user_locale", and the picker's
 * preference listener then applies it; an unchanged choice just closes the picker.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final MiLanguageEditActivity activity;

    public ConfirmClickListener(MiLanguageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.equals(activity.selectedLocale, activity.originalLocale)) {
            activity.finish();
            return;
        }
        ConfigPreferences.getInstance().putStringValue("user_locale", activity.selectedLocale);
    }
}
