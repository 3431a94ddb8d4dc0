package profile;

import android.view.View;

import com.galtavik.happy.module.mine.edit.MiLanguageEditActivity;

/**
 * A row of the language picker: its tag (the locale value) becomes the selection.
 */
public final class RadioItemClickListener implements View.OnClickListener {
    public final MiLanguageEditActivity activity;

    public RadioItemClickListener(MiLanguageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedLocale = (String) v.getTag();
        activity.updateCheckedState();
    }
}
