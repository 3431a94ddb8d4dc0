package com.galtavik.happy.module.notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galtavik.happy.module.fcm.MiNotifyActionReceiver;

/**
 * From API 31 notification taps open this screen instead of reaching MiNotifyActionReceiver: it
 * routes the tap the same way and closes. HelpNotifier's taps carry no action, so they count as
 * clicks.
 */
public class NotifyTransActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getAction() == null) {
                intent.setAction("com.topu.livechat.action.notify_click");
            }
            new MiNotifyActionReceiver().onReceive(this, intent);
        }
        finish();
    }
}
