// Stand-in for androidx.activity.ComponentDialog (androidx.activity 1.5+; the build serves 1.3.1):
// a Dialog whose back press goes through its own OnBackPressedDispatcher.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class ComponentDialog extends Dialog {

    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> ComponentDialog.super.onBackPressed());

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
