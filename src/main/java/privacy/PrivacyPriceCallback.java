package privacy;

import app.chat.core.MessageMapper;
import app.chat.core.SendMessageFactory;
import app.conversation.PriceSelectListener;
import app.zalrarix.ZalraRixFragment;

import com.galtavik.happy.module.chat.content.MessageSendCallback;

import app.chat.util.ChatHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The anchor chose the price of what it sends: a text (kind 1), a gallery picture (kind 0: content
 * is its path) or a gallery video (kind 2: content is the video, thumbnail its picture). Pictures
 * and videos carry the price (pay-price; a price above 0 makes the receiver pay to see it). Text
 * messages carry no price (the thread service's text send has none), so a priced text goes out
 * like a free one.
 */
public final class PrivacyPriceCallback implements PriceSelectListener {
    public final ZalraRixFragment fragment;
    public final String content;
    public final int kind;
    public String thumbnail;

    public PrivacyPriceCallback(ZalraRixFragment fragment, String content, int kind) {
        this.fragment = fragment;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void onPriceSelected(int price) {
        Observable task;
        if (kind == 0) {
            task = SendMessageFactory.sendImageByPath(fragment.threadHolder, content, price > 0, price);
        } else if (kind == 2) {
            task = ChatHelper.getThreadService().sendMessageWithVideo(thumbnail, content, fragment.threadHolder.getThread(),
                    null, price > 0, price, null).map(new MessageMapper());
        } else {
            task = ChatHelper.getThreadService().sendMessageWithText(content, fragment.threadHolder.getThread(), null, null)
                    .map(new MessageMapper());
        }
        task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MessageSendCallback(fragment));
    }
}
