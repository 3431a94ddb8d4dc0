/*
 * A crop screen that sets window styling before the base crop screen builds its UI. Once the UI
 * exists, it attaches window inset handling to the action bar and the content root.
 */
package com.galtavik.happy.module.crop;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.soundcloud.android.crop.CropImageActivity;
import com.topu.livechat.R;
import com.galtavik.happy.utility.AppUtils;

import androidx.core.view.ViewCompat;

public class EdgeToEdgeCropImageActivity extends CropImageActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call and the status bar
        // style come before super.onCreate. The inset calls follow it because both views are
        // looked up from the layout the base sets.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppUtils.setStatusBarStyle(this, true);
        super.onCreate(savedInstanceState);
        AppUtils.applyInsetFlags(findViewById(R.id.done_cancel_bar), true, false);
        AppUtils.applyPaddingInsetsType2(findViewById(android.R.id.content));
    }

    @Override
    public final void onDestroy() {
        // Either view can be missing by now, so each is null-checked before its insets listener is
        // cleared, ahead of super.onDestroy.
        final View doneBar = findViewById(R.id.done_cancel_bar);
        if (doneBar != null) ViewCompat.setOnApplyWindowInsetsListener(doneBar, null);
        final View content = findViewById(android.R.id.content);
        if (content != null) ViewCompat.setOnApplyWindowInsetsListener(content, null);

        super.onDestroy();
    }
}
