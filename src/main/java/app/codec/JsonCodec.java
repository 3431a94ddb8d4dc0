/*
 * Implements several callback interfaces in one class, where the classId given to the constructor
 * decides what accept, apply and subscribe do. apply is where most of the work happens: it filters
 * a contact list, maps thread items, passes a binding through, or asks ApiProvider for the online
 * status of a list of ids. subscribe updates the configured language and requests main info, or
 * completes the stream for one id. create builds a transport factory from a component container,
 * and test checks a purchase state. The caller must pair each id with the argument type its branch
 * casts to, and the only state is the final classId.
 */
package app.codec;

import android.content.Context;
import android.text.TextUtils;

import app.account2.SessionManager;
import app.chat.thread.ThreadItem;
import app.chat.util.ChatHelper;
import app.databinding.ActivityContactUsBinding;

import co.weldania.xmpp.XMPPManager;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.galtavik.happy.model.DeviceInfoCache;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.mine.edit.MiLanguageEditActivity;
import com.galtavik.happy.utility.LocaleManager;

import contact.ContactItem;

import language.LanguageManager;

import billing.PurchaseState;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import threads.ThreadWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One class serves many callback interfaces. classId picks the behaviour in accept, apply and
 * subscribe, while onFailure, create and test ignore it.
 *
 * The shrinker also merged Firebase Crashlytics' report JSON reader and writer here (reading a
 * binary-image record, encoding a report payload) and a Facebook SDK feature-flag callback: this
 * class has no branch for them (JsonCodec.internals.txt).
 */
public final class JsonCodec implements Function, Consumer, ComponentFactory, Predicate, OnFailureListener, ObservableOnSubscribe {
    // selects which of the callback implementations this instance provides
    public final int classId;

    public JsonCodec(int i) {
        this.classId = i;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch only casts its argument or reads a static default, then returns. Case 3 and
        // the default branch throw ClassCastException unless they get a Throwable, and case 9
        // throws it unless it gets a PaymentReportResponse.
        switch (this.classId) {
            case 3: {
                Throwable th = (Throwable) obj;
                return;
            }
            case 9: {
                VCProto.PaymentReportResponse response = (VCProto.PaymentReportResponse) obj;
                return;
            }
            case 17: {
                int value = MiLanguageEditActivity.DEFAULT_VALUE;
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                int value = MiLanguageEditActivity.DEFAULT_VALUE;
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.classId) {
            // Returns a new list and leaves the input list unchanged; any element that is not a
            // ContactItem is dropped.
            case 2: {
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    if (obj2 instanceof ContactItem) {
                        ContactItem contact = (ContactItem) obj2;
                        String jid = contact.getJid();
                        // A contact is skipped when its jid is empty, is not an anchor jid, or
                        // equals the pay-help service name or the current language code. For
                        // example, the list [anchor contact "x", a String, contact with an empty
                        // jid] yields only the first contact.
                        if (TextUtils.isEmpty(jid) || !SessionManager.isAnchorJid(jid)
                                || TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName())
                                || TextUtils.equals(jid, LanguageManager.instance.getLanguageCode())) {
                            continue;
                        }
                        arrayList.add(contact);
                    }
                }
                return arrayList;
            }
            case 6:
                // Cases 6 and 7 behave the same: each maps the wrapper's items through ChatHelper
                // with a new ThreadItem made for that call.
                return ChatHelper.mapItems(((ThreadWrapper) obj).items, new ThreadItem());
            case 7:
                return ChatHelper.mapItems(((ThreadWrapper) obj).items, new ThreadItem());
            case 8:
                // Returns the argument unchanged; the cast only checks that it is an
                // ActivityContactUsBinding.
                return (ActivityContactUsBinding) obj;
            default: {
                List list2 = (List) obj;
                // The array is sized exactly to the list, so each element must be a String or
                // toArray throws ArrayStoreException. The first argument passed is null.
                return ApiProvider.requestMultiOnlineStatus(null, (String[]) list2.toArray(new String[list2.size()]));
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
    }

    /** The transport factory Firebase's TransportRegistrar provides (LEGACY destination). */
    @Override
    public final Object create(ComponentContainer container) {
        // initialize has to run before getInstance, which needs a runtime that has been set up.
        // The Context comes from the component container.
        TransportRuntime.initialize((Context) container.get(Context.class));
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Every classId except 13 pushes the current locale into DeviceInfoCache and requests main
        // info, then returns without signalling the emitter. Only id 13 completes the stream at
        // once.
        if (this.classId != 13) {
            int value = MiLanguageEditActivity.DEFAULT_VALUE;
            DeviceInfoCache.get().setConfigLanguage(LocaleManager.getInstance().getCurrentLocale().toString());
            SessionManager.getInstance().fetchMainInfo(null);
            Locale.getDefault().getLanguage();
            return;
        }
        emitter.onComplete();
    }

    @Override
    public final boolean test(Object obj) {
        // Passes only purchases whose state is exactly 1; a null element throws
        // NullPointerException.
        return 1 == ((PurchaseState) obj).state;
    }
}
