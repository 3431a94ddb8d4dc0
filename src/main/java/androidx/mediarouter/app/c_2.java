package androidx.mediarouter.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.account2.AccountUtils;
import app.chat.util.ChatHelper;

import com.galtavik.happy.random.MiQCWaitingService;
import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;

/**
 * The project's (moved here by the shrinker): the quick-chat waiting service's handler (kind 6).
 * 2001 asks the server for a match and waits 20 s for a result (2003 asks again), 2002 stops
 * waiting and cancels the match.
 */
public final class c_2 extends Handler {
    public final MiQCWaitingService service;
    public final int kind;

    public c_2(MiQCWaitingService service, int kind) {
        super(Looper.getMainLooper());
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2001:
                removeMessages(2003);
                service.lastTime = System.currentTimeMillis();
                ChatHelper.getWebIqService().matchUsers("both", "", new ArrayList<>(), 100, 100, 100,
                        (int) AccountUtils.getInstance().getGemsBalance(), false, 21, AppUtils.getRandomIdBucket(service),
                        "com.topu.livechat").subscribe(result -> { }, Throwable::printStackTrace);
                sendEmptyMessageDelayed(2003, 20000);
                return;
            case 2002:
                removeCallbacksAndMessages(null);
                ChatHelper.getWebIqService().matchCancel().subscribe(() -> { }, Throwable::printStackTrace);
                return;
            case 2003:
                sendEmptyMessage(2001);
                return;
            default:
        }
    }
}
