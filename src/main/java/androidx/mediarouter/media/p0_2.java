package androidx.mediarouter.media;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.repository.PaymentChannelManager;
import com.galtavik.happy.module.camera.MiCameraActivity;
import com.galtavik.happy.module.chat.content.ReportActionHandler;
import com.galtavik.happy.module.dialog.ConfirmCallback;
import com.galtavik.happy.module.dialog.CountDownExitClickListener;
import com.galtavik.happy.module.dialog.MiCountDownActivity;
import com.galtavik.happy.module.live.fragment.ComplainDialog;
import com.galtavik.happy.module.live.fragment.LiveVideoFragment;
import com.galtavik.happy.module.mine.EditOrReportClickListener;
import com.galtavik.happy.module.notify.NotifyAction;
import com.galtavik.happy.module.notify.NotifyManager;
import com.galtavik.happy.utility.ScrollEventHandler;
import com.galtavik.happy.utility.UIHelper;
import com.topu.livechat.R;

import java.util.HashMap;
import java.util.concurrent.Callable;

import app.analytics.EventTracker;
import app.fragment.BackPressCallback;
import app.image2.ImageLoadRequest;
import app.gift.TranslatableMessage;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import io.reactivex.functions.Consumer;

/**
 * The project's own small callbacks (parked here by the shrinker), chosen by kind; b is the
 * object each works on. Holders: 16 (b the checkout sheet a payment starts from), 17 (b the VIP
 * SKU adapter), 26 (b the Me tab, which the first scroll relieves of its guide). Consumers:
 * 15 installed payment apps, 23 a paid user's free-call answer, 25 a gift animation ready to
 * play, 27 a failed profile load (tracked), 29 an anchor who came online (notified). Back
 * presses: 18 camera (closes the open panel), 22 count-down offer (closes as its close button
 * does), 24 complaint (tracked). Confirmations after report-and-block: 19, 20 (chat) and 28
 * (profile) leave the screen. 7: the background step after a gift unlocked a message.
 */
public final class p0_2 implements Consumer, BackPressCallback, ConfirmCallback, ScrollEventHandler, Callable {
    public final Object b;
    public final int kind;

    public p0_2(Object target, int kind) {
        this.b = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 7) {
            // The picture the gift was sent for (named by for-msg-id; translationTime is its row here) is marked unlocked.
            Message picture = DaoCore.daoSession.getMessageDao().load(((TranslatableMessage) b).translationTime);
            if (picture != null) {
                picture.setValueForKey(Boolean.TRUE, "message-reply");
                DaoCore.updateEntity(picture);
            }
        }
        return b;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 15:
                ((PaymentChannelManager) b).installedApps = (VCProto.InstalledAppInfo[]) value;
                return;
            case 23:
                ((ApiCallback) b).onSuccess(value);
                return;
            case 25:
                ((ImageLoadRequest) value).into((ImageView) ((LiveVideoFragment) b).binding.ivClose);
                return;
            case 27: {
                HashMap<String, String> params = (HashMap<String, String>) b;
                params.put("result", "Failure");
                params.put("reason", String.valueOf(((Throwable) value).getMessage()));
                EventTracker.trackImproveProfileDateResult(params);
                return;
            }
            default: {
                User user = (User) value;
                if (user == null) {
                    return;
                }
                HashMap params = NotifyManager.buildParams(user.getName(), NotifyAction.XMPP_ACTION_ANCHOR_ONLINE.toString(),
                        MiApp.instance.getString(R.string.status_online));
                params.put("notify_caller", user.getEntityID());
                ((NotifyManager) b).showCallerNotification(params, false);
            }
        }
    }

    @Override
    public boolean onBackPress() {
        switch (kind) {
            case 18: {
                MiCameraActivity activity = (MiCameraActivity) b;
                if (activity.isControlsVisible()) {
                    activity.toggleControlsAnimation();
                    return true;
                }
                return false;
            }
            case 22:
                new CountDownExitClickListener((MiCountDownActivity) b).onClick(null);
                return true;
            default:
                ((ComplainDialog) b).logClose("close");
                return false;
        }
    }

    @Override
    public void onConfirm() {
        Activity activity = kind == 28 ? ((EditOrReportClickListener) b).fragment.getActivity()
                : ((ReportActionHandler) b).fragment.getActivity();
        if (UIHelper.isValidActivity(activity)) {
            activity.finish();
        }
    }
}
