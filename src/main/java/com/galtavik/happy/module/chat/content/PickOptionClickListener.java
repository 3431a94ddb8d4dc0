/*
 * Click handler for one row of the picker's option list. Type 0 opens the image picker and type 1
 * the video picker on the dialog held as the delegate's data; other types do nothing.
 */
package com.galtavik.happy.module.chat.content;

import android.view.View;

import com.galtavik.happy.module.billing.ui.coin.LiveDialogCoinDelegate;

public final class PickOptionClickListener implements View.OnClickListener {

    public final LiveDialogCoinDelegate target;
    public final int type;

    public PickOptionClickListener(LiveDialogCoinDelegate target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Both cases require target.data to be a MediaPickerDialog, or the cast throws.
        switch (type) {
            case 0:
                ((MediaPickerDialog) target.data).openImagePicker();
                break;
            case 1:
                ((MediaPickerDialog) target.data).openVideoPicker();
                break;
        }
    }
}
