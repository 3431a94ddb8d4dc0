package app.animation;

import com.facebook.FacebookSdk;
import com.facebook.n0_2;
import com.google.android.exoplayer2.a1_2;
import com.google.android.exoplayer2.Player.Listener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.dispatch.DismissOnClickListener;

import app.config.g0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;

/**
 * Several callback interfaces share one class. Only methods that switch on type use it; the others
 * behave the same for every instance.
 */
public final class MultiCallback implements ch.f_2, e2.a_2, e4.t_2, com.google.android.exoplayer2.util.h_2,
        com.google.android.exoplayer2.util.i_2, Continuation, a9.a_2, f8.e_2, t4.d_2, ch.h_2, yg.s_2, ch.c_2 {
    public final int type;

    public MultiCallback(int i) {
        this.type = i;
    }

    public MultiCallback(DismissOnClickListener dismissOnClickListener) {
        // The listener argument is not kept; it only fixes the type at 9.
        this.type = 9;
    }

    @Override
    public void accept(Object obj) {
        // The cast happens before the switch, so a value that is not a Throwable throws even for
        // type 0, which otherwise does nothing.
        Throwable error = (Throwable) obj;
        switch (this.type) {
            case 0:
                HashSet hashSet = MessageChatFragment.shownFeedbackKeys;
                return;
            case 20:
                MiApp miApp = MiApp.instance;
                // Any failure while reporting, including a missing Crashlytics component, is
                // swallowed so it never reaches the caller.
                try {
                    com.google.firebase.e_2 firebaseApp = com.google.firebase.e_2.b();
                    firebaseApp.a();
                    h8.c_2 crashlytics = (h8.c_2) firebaseApp.d.a(h8.c_2.class);
                    if (crashlytics == null) {
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                    crashlytics.a(error);
                } catch (Throwable unused) {
                }
                return;
            default:
                MiApp miApp2 = MiApp.instance;
                try {
                    com.google.firebase.e_2 firebaseApp2 = com.google.firebase.e_2.b();
                    firebaseApp2.a();
                    h8.c_2 crashlytics2 = (h8.c_2) firebaseApp2.d.a(h8.c_2.class);
                    if (crashlytics2 == null) {
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                    crashlytics2.a(error);
                } catch (Throwable unused2) {
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return ApiProvider.buildPaymentChannelParams((Integer) obj, (VCProto.InstalledAppInfo[]) obj2);
    }

    @Override
    public void b(Object obj, com.google.android.exoplayer2.util.e_2 flags) {
        ((z0_2) obj).s(new a1_2(flags));
    }

    @Override
    public void invoke(Object obj) {
        z0_2 listener = (z0_2) obj;
        switch (this.type) {
            case 8:
                // Type 8 passes a release-timeout error to the listener. All other types call g().
                androidx.fragment.app.x_2 timeout = new androidx.fragment.app.x_2("Player release timed out.");
                listener.e(new com.google.android.exoplayer2.m_2(2, timeout, 1003));
                return;
            default:
                listener.g();
                return;
        }
    }

    @Override
    public void e(boolean z) {
        switch (this.type) {
            case 3:
                FacebookSdk facebookSdk = FacebookSdk.a;
                // The three report handlers are registered only when z is true and n0_2.c() also
                // returns true.
                if (z && n0_2.c()) {
                    e4.w_2 reportType = e4.w_2.CrashReport;
                    e4.z_2.a(new com.galtavik.happy.module.api.CallbackDispatcher(25), reportType);
                    e4.w_2 reportType2 = e4.w_2.ErrorReport;
                    e4.z_2.a(new com.galtavik.happy.module.api.CallbackDispatcher(26), reportType2);
                    e4.w_2 reportType3 = e4.w_2.AnrReport;
                    e4.z_2.a(new com.galtavik.happy.module.api.CallbackDispatcher(27), reportType3);
                    return;
                }
                return;
            case 4:
                FacebookSdk facebookSdk2 = FacebookSdk.a;
                // Errors during setup are passed to j4.a_2.a along with i3.n_2 instead of being
                // thrown.
                if (z && !j4.a_2.b(i3.n_2.class)) {
                    try {
                        i3.m_2 callback = new i3.m_2();
                        g0_2.e.add(callback);
                        g0_2.d();
                    } catch (Throwable th) {
                        j4.a_2.a(th, i3.n_2.class);
                    }
                }
                return;
            case 5:
                // Types 5, 6 and the default only ever set their flag to true. A false value
                // leaves it as it was.
                if (z) {
                    FacebookSdk.o = true;
                    return;
                } else {
                    FacebookSdk facebookSdk3 = FacebookSdk.a;
                    return;
                }
            case 6:
                if (z) {
                    FacebookSdk.p = true;
                    return;
                } else {
                    FacebookSdk facebookSdk4 = FacebookSdk.a;
                    return;
                }
            default:
                if (z) {
                    FacebookSdk.q = true;
                    return;
                } else {
                    FacebookSdk facebookSdk5 = FacebookSdk.a;
                    return;
                }
        }
    }

    @Override
    public void onUploadProgress(long j, long j10) {
    }

    @Override
    public void subscribe(yg.r_2 emitter) {
        lh.j_2 apiEmitter = (lh.j_2) emitter;
        switch (this.type) {
            // Type 25 emits installed apps. Every other type emits the UPI resolve.
            case 25:
                ApiProvider.emitInstalledApps(apiEmitter);
                return;
            default:
                ApiProvider.emitUpiResolve(apiEmitter);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.type) {
            // The task's result is ignored. Type 15 yields 403 and every other type yields -1.
            case 15:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public Object i(ae.a_2 componentContainer) {
        return FirebaseMessagingRegistrar.a(componentContainer);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 19:
                k9.e_2 event = (k9.e_2) obj;
                event.getClass();
                z8.i_2 encoder = com.google.firebase.messaging.o_2.a;
                encoder.getClass();
                // An IOException is swallowed and the bytes written so far are returned, which may
                // be none.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.a(event, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            case 22:
                return ApiHelper.starAnchors((VCProto.AnchorListStarResponse) obj);
            case 23:
                return ApiHelper.hotAnchors((VCProto.AnchorListHotResponse) obj);
            case 24:
                return ApiHelper.convertAnchors((List) obj);
            case 27:
                return ApiProvider.mapUpiResolveError((Throwable) obj);
            // The default branch treats the input as a String.
            default:
                return ApiProvider.invokeWebJumpInfo((String) obj);
        }
    }
}
