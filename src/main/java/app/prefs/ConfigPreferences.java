/*
 * Wraps the app's "configuration" SharedPreferences file and adds a table of per-key defaults and
 * a registry of change handlers. Typed getters such as getIntValue take their default from that
 * table before reading the file. The overridden SharedPreferences methods pass straight through to
 * the wrapped prefs. Writes go through the put*Value helpers, each committing synchronously, or
 * through edit(). Handlers are wrapped in PreferenceChangeListener objects and kept in a map, so
 * the same wrapper can be unregistered later.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;

import app.config.AsyncFunctionZ;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigPreferences implements SharedPreferences{
    /**
     * Shared object returned by getInstance; the constructor does not assign it, so it must be set
     * after construction and before any getInstance call.
     */
    public static ConfigPreferences instance;
    public final SharedPreferences prefs;
    /**
     * Defaults by key, boxed as Boolean, Integer, Long or String. The boxed type decides which
     * typed getter can read a key: latest_report_build_config_time holds a Long, so getIntValue on
     * it throws ClassCastException and it must be read with getLong and an explicit default.
     */
    public final HashMap defaults = new HashMap();
    /**
     * Maps each ChangeHandler to the wrapper registered for it. Holding the wrapper here keeps it
     * reachable, because SharedPreferences keeps registered listeners only by weak reference.
     * Access is guarded by synchronizing on this map.
     */
    public final HashMap listeners = new HashMap();

    public ConfigPreferences(Context context, AsyncFunctionZ environment) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("configuration", 0);
        this.defaults.put("is_open_translate", false);
        this.defaults.put("message_soft_input_height", 0);
        this.defaults.put("blur_switcher", false);
        this.defaults.put("home_create_times", 0);
        this.defaults.put("rate_showed", false);
        this.defaults.put("video_gift_guide_has_show", false);
        this.defaults.put("first_login_app", true);
        this.defaults.put("fcm_push_token", "");
        this.defaults.put("anchor_status", 1);
        this.defaults.put("selected_beauty_index", 0);
        this.defaults.put("is_show_first_rush_dialog", false);
        this.defaults.put("is_show_free_message_dialog", false);
        this.defaults.put("free_message_use_count", 0); // 用户点免费发送计数
        this.defaults.put("free_message_used", false); // 用户已经发了免费聊天消息
        this.defaults.put("latest_report_build_config_time", 0L);
        this.defaults.put("record_app_first_launch", 0L);
        this.defaults.put("is_automatic_beauty", true);
        // The six beauty defaults are read from integer resources through MiApp.instance, so the
        // application object must exist before this constructor runs.
        this.defaults.put("beauty_chin", MiApp.instance.getResources().getInteger(R.integer.beauty_chin));
        this.defaults.put("beauty_cheek", MiApp.instance.getResources().getInteger(R.integer.beauty_cheek));
        this.defaults.put("beauty_derma", MiApp.instance.getResources().getInteger(R.integer.beauty_derma));
        this.defaults.put("beauty_eye", MiApp.instance.getResources().getInteger(R.integer.beauty_eye));
        this.defaults.put("beauty_rosy", MiApp.instance.getResources().getInteger(R.integer.beauty_rosy));
        this.defaults.put("beauty_white", MiApp.instance.getResources().getInteger(R.integer.beauty_white));
        this.defaults.put("profile_gender", "");
        this.defaults.put("profile_country_code", "");
        this.defaults.put("current_sticker_name", "");
        this.defaults.put("guide_mine_anchor_show", false);
        this.defaults.put("guide_user_chat_show", false);
        this.defaults.put("guide_anchor_video_show", false);
        this.defaults.put("guide_anchor_detail_show", false);
        this.defaults.put("main_monitor_status", "off");
        this.defaults.put("main_monitor_interval", 30);
        this.defaults.put("main_monitor_firstframe", 10);
        this.defaults.put("main_monitor_quality", 50);
        this.defaults.put("last_success_payment", "");
        this.defaults.put("login_channel", "visitor");
        this.defaults.put("green_dialog_show", "[]");
        this.defaults.put("has_record_facebook_billing", false);
        this.defaults.put("has_reward_sms_fragment_show", false);
        this.defaults.put("user_locale", "");
        this.defaults.put("app_version_code", 0);
        this.defaults.put("migrate_complete", false);
        this.defaults.put("clipboard_migrate_enabled", true);
        this.defaults.put("need_show_game_red_badge", true);
        this.defaults.put("need_show_greet_anchor_function", false);
        this.defaults.put("permission_prompt", false);
        this.defaults.put("new_version_login", false);
        this.defaults.put("home_tab_config", "");
        this.defaults.put("count_achieved_level", 0);
        this.defaults.put("first_enter_home", 0L);
        this.defaults.put("current_activity_config", "");
        this.defaults.put("enable_match", true);
        this.defaults.put("enable_discover", true);
        this.defaults.put("has_show_home_wait_mode_guide", false);
        this.defaults.put("enable_sight", true);
        this.defaults.put("star_dialog_show", false);
        this.defaults.put("have_show_prime_dialog", false);
        this.defaults.put("agreed_to_terms_of_service", false);
        this.defaults.put("has_show_pay_history_guide", false);
        this.defaults.put("adid", "");
        this.defaults.put("first_open", true);
        this.defaults.put("next_request", 0L);
        this.defaults.put("fb_app_instance_id", "");
        this.defaults.put("adjust_attribution_params", "");
        this.defaults.put("apply_delete_account", false);
        this.defaults.put("delete_account_time", 0);
        this.defaults.put("uuid_android_id", "");
        this.defaults.put("last_record_active_time", "");
        this.defaults.put("first_login", true);
    }

    public static ConfigPreferences getInstance() {
        ConfigPreferences configPreferences = instance;
        if (configPreferences == null) {
            throw new NullPointerException("you must init configuration before use");
        } else {
            return configPreferences;
        }
    }

    public final boolean getBooleanValue(String key) {
        // Unboxing throws NullPointerException when key has no entry in defaults, and the cast
        // throws ClassCastException when its default is not a Boolean. A stored value always wins
        // over the default.
        boolean defValue = (Boolean)this.defaults.get(key);
        return this.prefs.getBoolean(key, defValue);
    }

    public final int getIntValue(String key) {
        // Same rule for Integer defaults: home_create_times reads 0 until a value is stored, while
        // next_request, whose default is a Long, fails the cast.
        int defValue = (Integer)this.defaults.get(key);
        return this.prefs.getInt(key, defValue);
    }

    @Override
    public final boolean contains(String key) {
        return this.prefs.contains(key);
    }

    public final String getStringValue(String key) {
        // Unlike the boolean and int getters, a key missing from defaults does not throw here: the
        // default is null, so the result is null until a value is stored.
        String defValue = (String)this.defaults.get(key);
        return this.prefs.getString(key, defValue);
    }

    public final Set getStringSetValue(String key) {
        // No entry in defaults is a Set, so for the keys above this returns the stored set or
        // null, or throws ClassCastException when the key's default has another type.
        Set defValue = (Set)this.defaults.get(key);
        return this.prefs.getStringSet(key, defValue);
    }

    @Override
    public final Editor edit() {
        // Returns the wrapped file's editor, so commits made through it also reach the listeners
        // registered by addChangeListener.
        return this.prefs.edit();
    }

    public final void addChangeListener(ChangeHandler handler) {
        // Register each handler once. A second call for the same handler replaces its map entry
        // while the earlier wrapper stays registered, and removeChangeListener can no longer reach
        // that wrapper.
        PreferenceChangeListener listener = new PreferenceChangeListener();
        listener.handler = handler;
        synchronized (this.listeners){
            this.listeners.put(handler, listener);
        }
        this.prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public final void putBooleanValue(String key, boolean value) {
        // commit() writes before returning, on the calling thread, and its success flag is
        // discarded.
        this.prefs.edit().putBoolean(key, value).commit();
    }

    @Override
    public final Map getAll() {
        // Returns only stored entries; keys known only through defaults do not appear.
        return this.prefs.getAll();
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        return this.prefs.getBoolean(key, defValue);
    }

    @Override
    public final float getFloat(String key, float defValue) {
        return this.prefs.getFloat(key, defValue);
    }

    @Override
    public final int getInt(String key, int defValue) {
        return this.prefs.getInt(key, defValue);
    }

    @Override
    public final long getLong(String key, long defValue) {
        return this.prefs.getLong(key, defValue);
    }

    @Override
    public final String getString(String key, String defValue) {
        return this.prefs.getString(key, defValue);
    }

    @Override
    public final Set getStringSet(String key, Set defValues) {
        return this.prefs.getStringSet(key, defValues);
    }

    /**
     * The argument order is value first, then key, the reverse of putBooleanValue and
     * putStringValue; putLongValue follows the same order.
     */
    public final void putIntValue(int value, String key) {
        this.prefs.edit().putInt(key, value).commit();
    }

    public final void putLongValue(long value, String key) {
        this.prefs.edit().putLong(key, value).commit();
    }

    public final void putStringValue(String key, String value) {
        this.prefs.edit().putString(key, value).commit();
    }

    public final void removeChangeListener(ChangeHandler handler) {
        synchronized (this.listeners){
            // Finding the wrapper by handler means the exact object passed to
            // registerOnSharedPreferenceChangeListener is the one unregistered.
            OnSharedPreferenceChangeListener listener = (OnSharedPreferenceChangeListener)this.listeners.remove(handler);
            this.prefs.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        this.prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        this.prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
