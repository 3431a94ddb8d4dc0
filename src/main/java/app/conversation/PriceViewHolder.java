package app.conversation;

import android.widget.CheckedTextView;

public final class PriceViewHolder {
    public CheckedTextView textView;
}
