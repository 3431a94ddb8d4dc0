package app.databinding;

import android.view.View;

import app.lifecycle2.DialogHolder;

import com.galtavik.happy.ui.widgets.BottomOptionsDialog;

/** MessageActionBinding's click listener: the dialog_bottom shade and cancel row close the bound dialog. */
public final class ClickHandler implements View.OnClickListener {
    public DialogHolder value;

    @Override
    public void onClick(View view) {
        ((BottomOptionsDialog) value).dialog.dismiss();
    }
}
