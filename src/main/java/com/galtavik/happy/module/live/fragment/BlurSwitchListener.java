/*
 * Saves the blur switch state under the "blur_switcher" preference each time the switch toggles.
 * It then reports the new state with the fragment's contactId as an analytics event. Finally it
 * sets the top-bar switch from the stored value and, only when blur was turned on, shows a short
 * tip toast.
 */
package com.galtavik.happy.module.live.fragment;

import android.widget.Toast;
import android.widget.CompoundButton;

import com.topu.livechat.R;

import app.analytics.EventTracker;
import app.analytics.params.EventParams;
import app.prefs.ConfigPreferences;

public final class BlurSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final VideoChatFragment fragment;

    public BlurSwitchListener(VideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ConfigPreferences.getInstance().putBooleanValue("blur_switcher", isChecked);
        VideoChatFragment chatFragment = this.fragment;
        String contactId = chatFragment.contactId;
        EventParams params = EventTracker.createBaseParams();
        params.put("star_jid", contactId);
        params.put("blur_status", String.valueOf(isChecked));
        EventTracker.sendEvent("event_video_blur_status", params);
        // The switch is set from the value read back from preferences, not from isChecked, so it
        // always shows what was actually stored.
        boolean blurEnabled = ConfigPreferences.getInstance().getBooleanValue("blur_switcher");
        chatFragment.binding.topBar.mSwitchbox.setCheckedImmediatelyNoEvent(blurEnabled);
        if (isChecked) {
            // A duration of 0 is Toast.LENGTH_SHORT; turning blur off shows no toast.
            Toast.makeText(chatFragment.getActivity(), R.string.blur_open_tips, 0).show();
        }
    }

}
