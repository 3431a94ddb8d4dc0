package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener of dialogs that must not be closed with back (kind 1 the chat complaint, 3 the
 * maintenance notice, 4 the maintenance warning): the back key is consumed, other keys pass.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public DialogKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
