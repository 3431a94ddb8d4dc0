package tasks;

import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.RechargeDelegate;
import com.galtavik.happy.module.billing.ui.vip.item.VipListItemBinder;
import com.galtavik.happy.module.live.adapter.ReceivedMessageItemBinder;
import com.galtavik.happy.module.live.adapter.SentEmojiItemBinder;
import com.galtavik.happy.module.live.fragment.CallFragment;
import com.galtavik.happy.module.match.MatchListLoader;
import com.galtavik.happy.random.MatchFilterCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.binder.ClassResolver;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.chat.model.ChatMessage;

/**
 * Small callbacks picked by kind: 17 picks the SKU row delegate (VIP or coin recharge), 18 ends a
 * monitor report, 19 logs a failed anchor-status update, 20 picks the demand-gift row (sent or
 * received), 21 maps a jid to its stored user's profile, 22 reloads the match list, 25 is the
 * match loading view's listener.
 */
public final class TaskQueue implements ClassResolver, Action, Consumer<Object>, Function<Object, Object>, OnRefreshListener, MatchFilterCallback {
    public final int kind;

    public TaskQueue(int kind) {
        this.kind = kind;
    }

    @Override
    public Class resolveClass(Object model) {
        if (kind == 17) {
            return ((SkuItem) model).getCounts() > 0 ? RechargeDelegate.class : VipListItemBinder.class;
        }
        return ((ChatMessage) model).type.name().startsWith("Sent") ? SentEmojiItemBinder.class : ReceivedMessageItemBinder.class;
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
    public Object apply(Object jid) {
        return UserProfile.convert(CallFragment.createOrUpdateUser(null, (String) jid, null));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MatchListLoader.getInstance().reload();
    }
}
