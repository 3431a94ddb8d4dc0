/*
 * Lets the user pick an app language from radio rows and reacts when the stored "user_locale"
 * preference changes. initViews builds one row for the system default and one row per entry of the
 * setting_languages array. It then reads the saved locale into both originalLocale and
 * selectedLocale, marks the matching row, and registers the activity as a preference change
 * listener, which onDestroy removes. When the locale key changes, notifyChanged applies the
 * locale, pushes it to the signed-in user and restarts the home screen.
 */
package com.galtavik.happy.module.mine.edit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.weldania.core.dao.User;

import com.bumptech.glide.g;
import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.home.NewHomeActivity;
import io.reactivex.Observable;
import com.galtavik.happy.random.MiQcHomeActivity;
import com.galtavik.happy.utility.LocaleManager;
import com.galtavik.happy.utility.UIHelper;

import app.account2.SessionManager;
import app.codec.JsonCodec;
import app.chat.util.ChatHelper;
import consumer.ResultConsumer;
import app.databinding.RadioOptionBinding;
import app.databinding.ToolbarBinding;
import app.dispatch2.DispatchListener;
import app.prefs.ChangeHandler;
import app.prefs.ConfigPreferences;
import profile.ConfirmClickListener;
import profile.RadioItemClickListener;

import java.util.ArrayList;

public class MiLanguageEditActivity extends MiVideoChatActivity<ToolbarBinding> implements ChangeHandler {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds one binding per row, in the order the rows were added; updateCheckedState walks this
     * list.
     */
    public ArrayList<RadioOptionBinding> radioItems;
    public String originalLocale;
    public String selectedLocale;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_language_edit;
    }

    @Override
    public final void initViews() {
        UIHelper.fixStatusBar(binding.toolbar);
        radioItems = new ArrayList<>();
        binding.toolbar.setOnConfirmClickListener(new ConfirmClickListener(this));
        binding.toolbar.setTbTitle(R.string.language);

        // The system-language row is tagged with the empty string, so it shows as checked when the
        // saved locale is empty.
        addLanguageItem("", getString(R.string.system_language));
        for (String loc : getResources().getStringArray(R.array.setting_languages)) {
            // Each array entry must hold a value and a label separated by '|'; for example
            // "en|English" gives tag "en" and label "English", while an entry without '|' throws
            // on index 1.
            addLanguageItem(loc.split("\\|")[0], loc.split("\\|")[1]);
        }

        originalLocale = ConfigPreferences.getInstance().getStringValue("user_locale");
        selectedLocale = originalLocale;
        updateCheckedState();
        // Registered only after the initial check state is drawn; onDestroy removes it so the
        // shared preference instance stops calling back into a destroyed activity.
        ConfigPreferences.getInstance().addChangeListener(this);
    }

    public final void addLanguageItem(String value, String display) {
        RadioOptionBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_radio, this.binding.container, false);
        radioItems.add(binding);
        binding.label.setText(display);
        final View root = binding.getRoot();
        // The locale value is stored as the view tag, and updateCheckedState compares
        // selectedLocale against it.
        root.setTag(value);
        root.setOnClickListener(new RadioItemClickListener(this));
        this.binding.container.addView(root);
    }

    public final void updateCheckedState() {
        for (RadioOptionBinding binding : radioItems) {
            // A row is checked only when its tag equals selectedLocale; checked labels take the
            // message_title colour and all others take message_des.
            boolean isChecked = selectedLocale.equals(binding.getRoot().getTag());
            binding.radio.setChecked(isChecked);
            int color = getResources().getColor(isChecked ? R.color.message_title : R.color.message_des);
            binding.label.setTextColor(color);
        }
    }

    @Override
    public final void notifyChanged(DispatchListener e) {
        // Only the "user_locale" key is handled, so changes to any other preference are ignored.
        if (TextUtils.equals((String) e.target, "user_locale")) {
            LocaleManager.getInstance().applyUserLocale();
            // The locale string is read back from LocaleManager after it is applied, not from the
            // preference, and stored as the user's language.
            String locale = LocaleManager.getInstance().getCurrentLocale().toString();
            User user = ChatHelper.currentUser();
            // With no current user the server update is skipped, but the home screen is still
            // restarted.
            if (user != null) {
                user.setLang(locale);
                g.h(ApiHelper.updateUser(), new ResultConsumer(), new JsonCodec(6));
            }
            // Role 101 goes to MiQcHomeActivity, and NEW_TASK with CLEAR_TASK drops every activity
            // in the task, this one included, so the back stack holds only the new home screen.
            if (SessionManager.getInstance().getRole() == 101) {
                Intent intent = new Intent(MiLanguageEditActivity.this, MiQcHomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                NewHomeActivity.start(MiLanguageEditActivity.this);
            }
            JsonCodec task = new JsonCodec(16);
            g.j(Observable.create(task), new JsonCodec(17), new JsonCodec(18));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ConfigPreferences.getInstance().removeChangeListener(this);
    }
}
