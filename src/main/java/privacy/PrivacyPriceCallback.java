package privacy;

import app.chat.core.MessageMapper;
import app.conversation.PriceSelectListener;
import app.zalrarix.ZalraRixFragment;

import com.galtavik.happy.module.chat.content.MessageSendCallback;

import app.chat.util.ChatHelper;

/**
 * The anchor chose the price of a text (kind 1): the text is sent. Text messages carry no price
 * (the thread service's text send has none), so a priced text goes out like a free one.
 */
public final class PrivacyPriceCallback implements PriceSelectListener {
    public final ZalraRixFragment fragment;
    public final String content;
    public final int kind;

    public PrivacyPriceCallback(ZalraRixFragment fragment, String content, int kind) {
        this.fragment = fragment;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void onPriceSelected(int price) {
        ChatHelper.getThreadService().sendMessageWithText(content, fragment.threadHolder.getThread(), null, null)
                .map(new MessageMapper())
                .subscribe(new MessageSendCallback(fragment));
    }
}
