/*
 * Builds a dialog body in code rather than from a layout: a message with one OK-labelled button
 * under it. Both are filled from the two abstract hooks a subclass supplies, and onCreateView
 * calls each hook once, so the subclass must be able to answer them by then.
 */
package app.click;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fragment.BaseDialogFragment;

/**
 * Base of the payment result dialogs: a message and one button, whose click handler the subclass
 * gives (a ClickHandler of this dialog).
 */
public abstract class SimpleResultDialog extends BaseDialogFragment {
    /**
     * Kept so a subclass can set new text after creation; it is null until onCreateView has run.
     */
    public TextView messageView;

    public abstract CharSequence getMessage();

    public abstract View.OnClickListener getButtonListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 24 dp in pixels. For example, at density 2.0 this is 48 px, and the button's top gap is
        // half of it, 24 px.
        int padding = (int) (24 * inflater.getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        messageView = new TextView(inflater.getContext());
        messageView.setText(getMessage());
        root.addView(messageView);
        TextView button = new TextView(inflater.getContext());
        button.setText(android.R.string.ok);
        button.setGravity(Gravity.END);
        button.setPadding(0, padding / 2, 0, 0);
        button.setOnClickListener(getButtonListener());
        root.addView(button);
        return root;
    }
}
