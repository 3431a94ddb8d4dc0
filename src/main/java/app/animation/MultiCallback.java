/*
 * Groups several small RxJava and upload callbacks in one class, using the constructor's type to
 * choose a branch where a method has more than one. As a Consumer it takes an error and acts on it
 * in no way. As an ObservableOnSubscribe it emits installed apps for type 25 and a UPI resolve
 * otherwise. As a Function it maps anchor responses, an error or a web-jump string. As a
 * BiFunction it builds payment channel parameters for every type.
 */
package app.animation;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import com.galtavik.happy.module.dialog.DismissOnClickListener;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener;

import java.util.HashSet;
import java.util.List;

public final class MultiCallback implements Consumer, UploadProgressListener, ObservableOnSubscribe, BiFunction, Function {
    public final int type;

    public MultiCallback(int i) {
        this.type = i;
    }

    /**
     * The listener argument is not kept. This form only fixes the type at 9, which reaches the
     * default branches.
     */
    public MultiCallback(DismissOnClickListener dismissOnClickListener) {
        this.type = 9;
    }

    @Override
    public void accept(Object obj) {
        // Every type casts the value to Throwable, so this consumer only fits error streams.
        Throwable error = (Throwable) obj;
        switch (this.type) {
            case 0:
                HashSet hashSet = MessageChatFragment.shownFeedbackKeys;
                return;
            case 20:
                MiApp miApp = MiApp.instance;
                return;
            default:
                MiApp miApp2 = MiApp.instance;
                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Expects an Integer and an InstalledAppInfo array, in that order; other argument types
        // fail the casts.
        return ApiProvider.buildPaymentChannelParams((Integer) obj, (VCProto.InstalledAppInfo[]) obj2);
    }

    @Override
    public void onUploadProgress(long j, long j10) {
    }

    @Override
    public void subscribe(ObservableEmitter apiEmitter) {
        switch (this.type) {
            case 25:
                ApiProvider.emitInstalledApps(apiEmitter);
                return;
            default:
                ApiProvider.emitUpiResolve(apiEmitter);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 22:
                return ApiHelper.starAnchors((VCProto.AnchorListStarResponse) obj);
            case 23:
                return ApiHelper.hotAnchors((VCProto.AnchorListHotResponse) obj);
            case 24:
                return ApiHelper.convertAnchors((List) obj);
            case 27:
                return ApiProvider.mapUpiResolveError((Throwable) obj);
            default:
                // Any type without a case, including 9, treats the value as a String for the
                // web-jump lookup.
                return ApiProvider.invokeWebJumpInfo((String) obj);
        }
    }
}
