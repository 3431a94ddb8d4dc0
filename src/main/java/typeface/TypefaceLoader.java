package typeface;

import com.galtavik.happy.model.FollowListInfo;
import com.galtavik.happy.model.VipUser;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.CoinDelegate;
import com.galtavik.happy.module.billing.ui.coin.LiveDialogCoinDelegate;
import com.galtavik.happy.module.live.adapter.ReceivedGiftItemBinder;
import com.galtavik.happy.module.live.adapter.SentGiftItemBinder;

import app.binder.ClassResolver;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import app.chat.model.ChatMessage;

/**
 * Small callbacks picked by kind: 16 picks the coin SKU row (with a VIP reward or plain), 19 picks
 * the prop row (sent or received), 22 turns a follow list into the jids to ask online status for;
 * every other kind is the end of a request whose success needs nothing and whose error is logged.
 */
public final class TypefaceLoader implements ClassResolver, Action, Consumer<Object>, Function<Object, Object> {
    public final int kind;

    public TypefaceLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public Class resolveClass(Object model) {
        if (kind == 16) {
            SkuItem item = (SkuItem) model;
            return item.getRewardVipMonths() != 0 || item.getRewardVipDays() != 0 ? CoinDelegate.class : LiveDialogCoinDelegate.class;
        }
        return ((ChatMessage) model).type.name().startsWith("Sent") ? SentGiftItemBinder.class : ReceivedGiftItemBinder.class;
    }

    @Override
    public void run() {
    }

    @Override
    public void accept(Object value) {
        if (value instanceof Throwable) {
            ((Throwable) value).printStackTrace();
        }
    }

    @Override
    public Object apply(Object value) {
        List<VipUser> users = ((FollowListInfo) value).getList();
        String[] jids = new String[users.size()];
        for (int i = 0; i < jids.length; i++) {
            jids[i] = users.get(i).getUser().getEntityID();
        }
        return jids;
    }
}
