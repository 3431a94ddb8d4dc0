package app.codec;

import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;

import app.account2.SessionManager;
import app.chat.thread.ThreadItem;
import app.chat.util.ChatHelper;
import app.fensatix.FensaTixHandler;

import callback.FailureCallback;

import checks.FlagCallback;
import checks.ItemFilter;

import co.weldania.xmpp.XMPPManager;

import com.google.firebase.datatransport.TransportRegistrar;
import com.galtavik.happy.model.DeviceInfoCache;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.mine.edit.MiLanguageEditActivity;
import com.galtavik.happy.utility.LocaleManager;

import components.DependencyContainer;

import contacts.Contact;

import contactus.ActivityContactUsBinding;

import emitters.ActivityBindPhoneBinding;

import flags.FlagController;

import language.LanguageManager;

import mapping.ResultMapper;

import billing.PurchaseState;

import report.BinaryImage;
import report.EncodedPayload;

import rx.Emitter;
import rx.EmitterSource;

import rxfunc.ValueConsumer;
import rxfunc.ValueFunction;
import rxfunc.ValuePredicate;

import threads.ThreadWrapper;

import transform.Transformer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One class serves many callback interfaces. classId picks the behaviour in read, accept, apply
 * and subscribe, while onFailure, setFlag, transform and test ignore it.
 */
public final class JsonCodec implements ObjectReader, ValueFunction, ValueConsumer, FlagCallback, Transformer, ValuePredicate, FailureCallback, ResultMapper, EmitterSource, ItemFilter {
    // selects which of the callback implementations this instance provides
    public final int classId;

    /**
     * classId is fixed at construction. Ids with no branch of their own fall to each method's
     * default case.
     */
    public JsonCodec(int i) {
        this.classId = i;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Only id 0 parses a binary-image record here; every other id hands the reader to
        // Codecs.parse.
        switch (this.classId) {
            case 0: {
                jsonReader.beginObject();
                Long baseAddress = null;
                Long size = null;
                String name = null;
                String uuid = null;
                // Keys may come in any order. Unknown keys are skipped, so extra fields in the
                // record do not break parsing.
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    switch (key) {
                        case "name":
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            continue;
                        case "size":
                            size = jsonReader.nextLong();
                            continue;
                        case "uuid": {
                            // uuid arrives Base64-encoded without line wrapping and is decoded to
                            // text with EncodedPayload.CHARSET. It is optional and stays null when
                            // absent.
                            byte[] bytes = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                            uuid = new String(bytes, EncodedPayload.CHARSET);
                            continue;
                        }
                        case "baseAddress":
                            baseAddress = jsonReader.nextLong();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                // All absent required fields are collected before failing, so one error lists them
                // all. For example, a record with only "name" gives "Missing required properties:
                // baseAddress size".
                String missing;
                if (baseAddress == null) {
                    missing = " baseAddress";
                } else {
                    missing = "";
                }
                if (size == null) {
                    missing = missing.concat(" size");
                }
                if (name == null) {
                    missing = com.google.protobuf.a_2.h(missing, " name");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                // baseAddress, size and name are non-null here; uuid may still be null.
                return new BinaryImage(baseAddress, size, name, uuid);
            }
            default:
                return Codecs.parse(jsonReader);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            // These cases cast obj, so a value of another type throws ClassCastException.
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
            case 2: {
                // Keeps only Contact entries with a non-empty jid that isAnchorJid accepts and
                // that equals neither the pay-help service name nor the language code. Non-Contact
                // elements are dropped, input order is kept, and an empty list gives an empty
                // list.
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    if (obj2 instanceof Contact) {
                        Contact contact = (Contact) obj2;
                        String jid = contact.getJid();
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
            case 5: {
                EncodedPayload payload = (EncodedPayload) obj;
                // The payload is encoded by the shared codec and returned as UTF-8 bytes.
                return Codecs.codec.encode(payload).getBytes(Charset.forName("UTF-8"));
            }
            case 6:
                // Ids 6 and 7 map the same way, and each call builds a new ThreadItem.
                return ChatHelper.mapItems(((ThreadWrapper) obj).items, new ThreadItem());
            case 7:
                return ChatHelper.mapItems(((ThreadWrapper) obj).items, new ThreadItem());
            case 8:
                return (ActivityContactUsBinding) obj;
            default: {
                List list2 = (List) obj;
                // The default treats obj as a list of strings and sends them as an array; an empty
                // list sends an empty array.
                return ApiProvider.requestMultiOnlineStatus(null, (String[]) list2.toArray(new String[list2.size()]));
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    public final void setFlag(boolean z) {
        // Either branch runs only while FensaTixHandler does not report FlagController as
        // crashing. A throw while setting the flag goes to the handler instead of propagating.
        if (z) {
            FlagController instance = FlagController.INSTANCE;
            if (!FensaTixHandler.isObjectCrashing(FlagController.class)) {
                try {
                    FlagController.enabled.set(true);
                } catch (Throwable th) {
                    FensaTixHandler.handleThrowable(th, FlagController.class);
                }
            }
        } else {
            FlagController instance = FlagController.INSTANCE;
            if (!FensaTixHandler.isObjectCrashing(FlagController.class)) {
                try {
                    FlagController.enabled.set(false);
                } catch (Throwable th) {
                    FensaTixHandler.handleThrowable(th, FlagController.class);
                }
            }
        }
    }

    @Override
    public final Object transform(DependencyContainer container) {
        return TransportRegistrar.a(container);
    }

    @Override
    public final void subscribe(Emitter emitter) {
        // Only id 13 signals the emitter, which it completes. Every other id refreshes the
        // configured language from the current locale, fetches main info and never signals the
        // emitter.
        if (this.classId != 13) {
            int value = MiLanguageEditActivity.DEFAULT_VALUE;
            DeviceInfoCache.get().setConfigLanguage(LocaleManager.getInstance().getCurrentLocale().toString());
            SessionManager.getInstance().fetchMainInfo(null);
            Locale.getDefault().getLanguage();
            return;
        }
        ((ActivityBindPhoneBinding) emitter).onComplete();
    }

    @Override
    public final boolean test(Object obj) {
        // True only when state equals 1. obj is cast, so input that is not a PurchaseState throws.
        return 1 == ((PurchaseState) obj).state;
    }
}
