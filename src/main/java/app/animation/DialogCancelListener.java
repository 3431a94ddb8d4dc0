package app.animation;

import io.reactivex.functions.Consumer;

/**
 * Ends of two chat-screen requests: kind 0, the anchor-grade query failed (the footer shows what
 * it has); kind 1, a picture asked for with a gift was unlocked (its row is drawn again).
 */
public final class DialogCancelListener implements Consumer<Object> {
    public final MessageChatFragment fragment;
    public final int kind;

    public DialogCancelListener(MessageChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            ((Throwable) value).printStackTrace();
            fragment.refreshFooter();
        } else if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
