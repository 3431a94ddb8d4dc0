package app.chat.util;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.JsonReader;

import androidx.activity.result.ActivityResultCallback;

import app.account2.SessionManager;
import app.analytics2.NullAnalyticsTracker;
import app.attribution.AttributionReporter;
import app.binder.ClassResolver;
import app.card.CardMessageBinder;
import app.chatevents.ChatEvent;
import app.chatevents.ChatEventType;
import app.cloudbridge.SettingsCallback;
import app.codec.JsonCodec;
import app.codec.JsonObjectParser;
import app.codec.JsonParsers;
import app.componentfactory.ComponentFactory;
import app.components.ComponentContainer;
import app.config.AppSettings;
import app.config.AppSettingsManager;
import app.config.CacheLogHolder;
import app.config.FeatureCallback;
import app.config.Logger;
import app.config.Utils;
import app.contact.ContactMessageBinder;
import app.crashreport.ActivityGreetBinding;
import app.crashreport.ActivityWorkReportBinding;
import app.crashreport.BuildIdInfo;
import app.crashreport.ThreadReport;
import app.fensatix.FensaTixHandler;
import app.errorreport.ErrorReportManager;
import app.errorreport.ErrorReporter;
import app.eventrules.BlocklistManager;
import app.eventrules.EventRulesManager;
import app.eventrules.MatchRulesManager;
import app.eventrules.ParamListsManager;
import app.eventrules.ParamRulesManager;
import app.eventrules.ParamSchema;
import app.eventrules.RedactRulesManager;
import app.eventrules.StandardParamsManager;
import app.flags.FlagHolder;
import app.functions.Function;
import app.functions.Predicate;
import app.libversion.ClientErrorSet;
import app.libversion.LibraryVersion;
import app.libversion.LibraryVersionList;
import app.measurement.MeasurementClient;
import app.media.ImageSizeModel;
import app.ondevice.OnDeviceManager;
import app.prefs.ConfigPreferences;
import app.tasks.IndexedTask;
import app.tracking.TrackingManager;

import app.gift.CardMessage;
import app.gift.ContactMessage;

import co.weldania.core.dao.User;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.login.widget.LoginButton;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One handler type serves many callback interfaces. `type` picks the branch inside each method,
 * and a method without a matching case falls through to its default branch. onActivityResult and
 * create ignore `type`.
 */
public final class MultiPurposeHandler implements FeatureCallback, ComponentFactory, Function, ClassResolver,
        ActivityResultCallback, Predicate, OnAttributionChangedListener, JsonObjectParser {

    // Selects which behaviour each callback method performs.
    public final int type;

    /**
     * The same `type` value drives every interface method, so one instance meant for one role
     * still answers all the others through their defaults.
     */
    public MultiPurposeHandler(int type) {
        this.type = type;
    }

    /**
     * Type 27 reads a BuildIdInfo, type 28 reads an ActivityGreetBinding, and every other type
     * reads a ThreadReport. Unknown keys are skipped. A repeated key keeps its last value, because
     * the required-field checks run only after endObject.
     */
    @Override
    public Object parse(JsonReader reader) throws IOException {
        // Collects the names of absent fields, each with a leading space, so several can be
        // reported at once. For example, missing arch and buildId gives "Missing required
        // properties: arch buildId".
        String missing = "";
        // Holds the first string field of whichever shape is being read: arch, filename or name.
        String firstValue = null;
        switch (type) {
            case 27:
                {
                    reader.beginObject();
                    String libraryName = null;
                    String buildId = null;
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        switch (key) {
                            case "libraryName":
                                libraryName = reader.nextString();
                                if (libraryName == null) {
                                    throw new NullPointerException("Null libraryName");
                                }
                                continue;
                            case "arch":
                                firstValue = reader.nextString();
                                if (firstValue == null) {
                                    throw new NullPointerException("Null arch");
                                }
                                continue;
                            case "buildId":
                                buildId = reader.nextString();
                                if (buildId == null) {
                                    throw new NullPointerException("Null buildId");
                                }
                                continue;
                            default:
                                // skipValue also consumes nested objects and arrays, so unexpected
                                // structures never break the key loop.
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    // The order of these checks fixes the order of names in the error message.
                    if (firstValue == null) {
                        missing = " arch";
                    }
                    if (libraryName == null) {
                        missing = missing.concat(" libraryName");
                    }
                    if (buildId == null) {
                        missing = com.google.protobuf.a_2.h(missing, " buildId");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    return new BuildIdInfo(firstValue, libraryName, buildId);
                }
            case 28:
                {
                    reader.beginObject();
                    byte[] contents = null;
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        if (!key.equals("filename")) {
                            if (!key.equals("contents")) {
                                reader.skipValue();
                                continue;
                            }
                            // Flag 2 is NO_WRAP. Decoding uses the standard alphabet, not the
                            // URL-safe one. Malformed Base64 makes decode throw
                            // IllegalArgumentException, not the missing-property error below.
                            contents = Base64.decode(reader.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                            continue;
                        }
                        firstValue = reader.nextString();
                        if (firstValue == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                    reader.endObject();
                    if (firstValue == null) {
                        missing = " filename";
                    }
                    if (contents == null) {
                        missing = missing.concat(" contents");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    return new ActivityGreetBinding(firstValue, contents);
                }
            default:
                {
                    reader.beginObject();
                    // importance is boxed so that absence can be told apart from a real value of
                    // 0.
                    Integer importance = null;
                    ActivityWorkReportBinding frames = null;
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        switch (key) {
                            case "frames":
                                frames = JsonParsers.parseArray(reader, new JsonCodec(1));
                                continue;
                            case "name":
                                firstValue = reader.nextString();
                                if (firstValue == null) {
                                    throw new NullPointerException("Null name");
                                }
                                continue;
                            case "importance":
                                // nextInt throws when the value is not an integer, for example a
                                // fractional number.
                                importance = reader.nextInt();
                                continue;
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    if (firstValue == null) {
                        missing = " name";
                    }
                    if (importance == null) {
                        missing = missing.concat(" importance");
                    }
                    if (frames == null) {
                        missing = com.google.protobuf.a_2.h(missing, " frames");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    return new ThreadReport(firstValue, importance, frames);
                }
        }
    }

    /**
     * Type 16 opens a chat thread with exactly one user and an empty name. Every other type
     * measures an image file.
     */
    @Override
    public Object apply(Object obj) {
        switch (type) {
            case 16:
                {
                    User user = (User) obj;
                    return ChatHelper.getThreadService().createThread("", Collections.singletonList(user));
                }
            default:
                {
                    File file1 = (File) obj;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Reads only the header dimensions and allocates no pixels, so large images
                    // are cheap to measure. decodeFile returns null here by design.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file1.getAbsolutePath(), options);
                    int imageHeight = options.outHeight;
                    int imageWidth = options.outWidth;
                    ImageSizeModel sizeImageModel = new ImageSizeModel();
                    sizeImageModel.file = file1;
                    // Height over width as a float. For example, 1080 high and 1920 wide gives
                    // 0.5625. A width of 0 gives Infinity, or NaN when the height is also 0, and
                    // no exception is thrown.
                    sizeImageModel.ratio = imageHeight * 1.0F / imageWidth;
                    return sizeImageModel;
                }
        }
    }

    /**
     * Type 14 maps to the contact binder and every other type to the card binder. The cast throws
     * ClassCastException when obj is not the expected message class.
     */
    @Override
    public Class resolveClass(Object obj) {
        switch (type) {
            case 14:
                {
                    ContactMessage contactMessage = (ContactMessage) obj;
                    return ContactMessageBinder.class;
                }
            default:
                {
                    CardMessage cardMessage = (CardMessage) obj;
                    return CardMessageBinder.class;
                }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        LoginButton.d((com.facebook.m_2) obj);
    }

    /**
     * Each type enables one feature when the remote check reports true. A false result does
     * nothing and never clears an enabled flag. FensaTixHandler skips the work once the class
     * or instance is marked as crashing, and it absorbs any throwable instead of letting it
     * propagate.
     */
    @Override
    public void onCompleted(boolean enabled) {
        boolean none = false;
        switch (type) {
            case 0:
                if (enabled) {
                    ParamRulesManager manager = ParamRulesManager.INSTANCE;
                    if (!FensaTixHandler.isObjectCrashing(ParamRulesManager.class)) {
                        try {
                            // Loading runs only while the manager is still disabled, so repeated
                            // callbacks do not reload the rules.
                            if (!ParamRulesManager.enabled) {
                                ParamRulesManager instance = ParamRulesManager.INSTANCE;
                                if (!FensaTixHandler.isObjectCrashing(instance)) {
                                    // The inner guard confines a settings failure to the load, so
                                    // the enabled flag below is still recomputed from whatever
                                    // rules exist.
                                    try {
                                        AppSettings settings = AppSettingsManager.queryAppSettings(FacebookSdk.b(), false);
                                        if (settings != null) {
                                            instance.loadRules(settings.paramRules);
                                        }
                                    } catch (Throwable e) {
                                        FensaTixHandler.handleThrowable(e, instance);
                                    }
                                }
                                // Enabled when either rule collection is non-empty. An empty load
                                // leaves it false.
                                ParamRulesManager.enabled = !ParamRulesManager.rules.isEmpty()
                                        || !ParamRulesManager.extraRules.isEmpty() ? true : none;
                            }
                        } catch (Throwable e) {
                            FensaTixHandler.handleThrowable(e, ParamRulesManager.class);
                        }
                    }
                }
                return;
            case 1:
                if (enabled) {
                    EventRulesManager manager = EventRulesManager.INSTANCE;
                    if (!FensaTixHandler.isObjectCrashing(EventRulesManager.class)) {
                        try {
                            // The flag is set before load, so the manager stays enabled even if
                            // load throws.
                            EventRulesManager.enabled = true;
                            EventRulesManager.INSTANCE.load();
                        } catch (Throwable e) {
                            FensaTixHandler.handleThrowable(e, EventRulesManager.class);
                        }
                    }
                }
                return;
            case 2:
                if (enabled && !FensaTixHandler.isObjectCrashing(MatchRulesManager.class)) {
                    try {
                        MatchRulesManager instance = MatchRulesManager.INSTANCE;
                        if (!FensaTixHandler.isObjectCrashing(instance)) {
                            try {
                                AppSettings settings = AppSettingsManager.queryAppSettings(FacebookSdk.b(), false);
                                if (settings != null) {
                                    // When settings are null, the previous rules stay in place,
                                    // and the check below may then enable using them.
                                    MatchRulesManager.rules = settings.matchRules;
                                }
                            } catch (Throwable e) {
                                FensaTixHandler.handleThrowable(e, instance);
                            }
                        }
                        if (MatchRulesManager.rules != null) {
                            MatchRulesManager.enabled = true;
                        }
                    } catch (Throwable e) {
                        FensaTixHandler.handleThrowable(e, MatchRulesManager.class);
                    }
                }
                return;
            case 3:
                if (enabled) {
                    BlocklistManager manager = BlocklistManager.INSTANCE;
                    if (!FensaTixHandler.isObjectCrashing(BlocklistManager.class)) {
                        try {
                            BlocklistManager instance = BlocklistManager.INSTANCE;
                            if (!FensaTixHandler.isObjectCrashing(instance)) {
                                try {
                                    AppSettings settings = AppSettingsManager.queryAppSettings(FacebookSdk.b(), false);
                                    if (settings != null) {
                                        HashSet set = Utils.jsonArrayToSet(settings.blockedEvents);
                                        // A conversion that yields null keeps the earlier
                                        // blocklist, not an empty one.
                                        if (set != null) {
                                            BlocklistManager.blockedEvents = set;
                                        }
                                    }
                                } catch (Throwable e) {
                                    FensaTixHandler.handleThrowable(e, instance);
                                }
                            }
                            HashSet blockedEvents = BlocklistManager.blockedEvents;
                            // An empty blocklist never turns the feature on.
                            if (blockedEvents != null && !blockedEvents.isEmpty()) {
                                BlocklistManager.enabled = true;
                            }
                        } catch (Throwable e) {
                            FensaTixHandler.handleThrowable(e, BlocklistManager.class);
                        }
                    }
                }
                return;
            case 4:
                if (enabled) {
                    RedactRulesManager manager = RedactRulesManager.INSTANCE;
                    if (!FensaTixHandler.isObjectCrashing(RedactRulesManager.class)) {
                        try {
                            RedactRulesManager.INSTANCE.load();
                            if (!RedactRulesManager.rules.isEmpty()) {
                                RedactRulesManager.enabled = true;
                            }
                        } catch (Throwable e) {
                            FensaTixHandler.handleThrowable(e, RedactRulesManager.class);
                        }
                    }
                }
                return;
            case 5:
                if (enabled) {
                    ParamListsManager manager = ParamListsManager.INSTANCE;
                    if (!FensaTixHandler.isObjectCrashing(ParamListsManager.class)) {
                        try {
                            ParamListsManager.INSTANCE.load();
                            // Unlike the other branches, this one also writes false when both rule
                            // sets are empty after load.
                            if (ParamListsManager.rules.isEmpty() && ParamListsManager.extraRules.isEmpty()) {
                                ParamListsManager.enabled = false;
                            } else {
                                ParamListsManager.enabled = true;
                            }
                        } catch (Throwable e) {
                            FensaTixHandler.handleThrowable(e, ParamListsManager.class);
                        }
                    }
                }
                return;
            case 6:
                if (enabled) {
                    // This branch has no FensaTixHandler guard. Only JSONException is caught
                    // and logged, and any other exception propagates to the caller.
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        SettingsCallback callback = new SettingsCallback(0);
                        GraphRequest request = new GraphRequest(null,
                                FacebookSdk.b().concat("/cloudbridge_settings"), null, HttpMethod.GET, callback);
                        CacheLogHolder companion = Logger.companion;
                        CacheLogHolder.log(LoggingBehavior.APP_EVENTS, "k3.f",
                                " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                        // The request is built and logged before it is sent, so the log shows the
                        // exact request even if sending fails.
                        request.d();
                    } catch (JSONException e) {
                        CacheLogHolder companion = Logger.companion;
                        CacheLogHolder.log(LoggingBehavior.APP_EVENTS, "k3.f",
                                " \n\nGraph Request Exception: \n=============\n%s\n\n ", ErrorReporter.getStackTrace(e));
                    }
                }
                return;
            case 7:
                if (enabled) {
                    AttributionReporter reporter = AttributionReporter.INSTANCE;
                    if (!FensaTixHandler.isObjectCrashing(AttributionReporter.class)) {
                        try {
                            // The flag is set before the client and URL. If client construction
                            // throws, enabled is already true.
                            AttributionReporter.enabled = true;
                            AttributionReporter.client = new MeasurementClient(FacebookSdk.a());
                            AttributionReporter.triggerUrl = "https://www." + FacebookSdk.t
                                    + "/privacy_sandbox/mobile/register/trigger";
                        } catch (Throwable e) {
                            FensaTixHandler.handleThrowable(e, AttributionReporter.class);
                        }
                    }
                }
                return;
            case 8:
                if (enabled) {
                    OnDeviceManager.enable();
                }
                return;
            case 9:
                if (enabled) {
                    AtomicBoolean flag = FlagHolder.enabled;
                    if (!FensaTixHandler.isObjectCrashing(FlagHolder.class)) {
                        try {
                            FlagHolder.enabled.set(true);
                        } catch (Throwable e) {
                            FensaTixHandler.handleThrowable(e, FlagHolder.class);
                        }
                    }
                }
                return;
            case 10:
                if (enabled) {
                    StandardParamsManager manager = StandardParamsManager.INSTANCE;
                    if (!FensaTixHandler.isObjectCrashing(StandardParamsManager.class)) {
                        try {
                            // Enabled is set before the schema is parsed, so a parse failure
                            // leaves the feature on with whatever schema was stored earlier.
                            StandardParamsManager.enabled = true;
                            StandardParamsManager instance = StandardParamsManager.INSTANCE;
                            if (!FensaTixHandler.isObjectCrashing(instance)) {
                                try {
                                    AppSettings settings = AppSettingsManager.queryAppSettings(FacebookSdk.b(), false);
                                    ParamSchema noSchema = null;
                                    String schemaJson;
                                    if (settings != null) {
                                        schemaJson = settings.standardParams;
                                    } else {
                                        schemaJson = null;
                                    }
                                    // A missing or empty schema string writes null, which clears
                                    // any previously parsed schema.
                                    StandardParamsManager.schema = schemaJson != null && schemaJson.length() != 0
                                            ? instance.parseSchema(schemaJson) : noSchema;
                                } catch (Throwable e) {
                                    FensaTixHandler.handleThrowable(e, instance);
                                }
                            }
                        } catch (Throwable e) {
                            FensaTixHandler.handleThrowable(e, StandardParamsManager.class);
                        }
                    }
                }
                return;
            case 11:
                if (enabled) {
                    TrackingManager manager = TrackingManager.INSTANCE;
                    if (!FensaTixHandler.isObjectCrashing(TrackingManager.class)) {
                        try {
                            TrackingManager.enabled = true;
                            TrackingManager.INSTANCE.start();
                        } catch (Throwable e) {
                            FensaTixHandler.handleThrowable(e, TrackingManager.class);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    ErrorReportManager manager = ErrorReportManager.INSTANCE;
                    if (!FensaTixHandler.isObjectCrashing(ErrorReportManager.class)) {
                        try {
                            // Runs on a background thread, so this callback returns without
                            // waiting for the task.
                            Utils.runInBackground(new IndexedTask(15));
                        } catch (Throwable e) {
                            FensaTixHandler.handleThrowable(e, ErrorReportManager.class);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Wraps every registered LibraryVersion with one shared ClientErrorSet.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        Set versions = componentContainer.setOf(LibraryVersion.class);
        ClientErrorSet instance = ClientErrorSet.instance;
        // Lazy creation with a second check inside the lock, so concurrent first calls still end
        // up with a single instance.
        if (instance == null) {
            synchronized (ClientErrorSet.class) {
                instance = ClientErrorSet.instance;
                if (instance == null) {
                    instance = new ClientErrorSet(0);
                    ClientErrorSet.instance = instance;
                }
            }
        }
        return new LibraryVersionList(versions, instance);
    }

    /**
     * A null attribution is ignored entirely: nothing is stored and nothing is tracked.
     */
    @Override
    public void onAttributionChanged(AdjustAttribution adjustAttribute) {
        if (adjustAttribute != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("trackerToken", adjustAttribute.trackerToken);
                jsonObject.put("trackerName", adjustAttribute.trackerName);
                jsonObject.put("network", adjustAttribute.network);
                jsonObject.put("campaign", adjustAttribute.campaign);
                jsonObject.put("adgroup", adjustAttribute.adgroup);
                jsonObject.put("creative", adjustAttribute.creative);
                jsonObject.put("clickLabel", adjustAttribute.clickLabel);
                jsonObject.put("costType", adjustAttribute.costType);
                jsonObject.put("costAmount", adjustAttribute.costAmount);
                jsonObject.put("costCurrency", adjustAttribute.costCurrency);
                // fbInstallReferrer is stored as a nested object only when it parses as JSON.
                // Otherwise null is put, and org.json drops a key whose value is null.
                JSONObject installReferrer = null;
                try {
                    installReferrer = new JSONObject(adjustAttribute.fbInstallReferrer);
                } catch (JSONException jSONException) {
                }
                jsonObject.put("fbInstallReferrer", installReferrer);
            } catch (Exception exception) {
            }
            String attributionParams = jsonObject.toString();
            // The latest attribution overwrites the previous one under a single preference key.
            ConfigPreferences.getInstance().putStringValue("adjust_attribution_params", attributionParams);
            SessionManager.getInstance().requestTracker.track("attribution");
        }
    }

    /**
     * The cast runs before the switch, so a non-ChatEvent throws for every type. Types 20 and 22,
     * and the default, only filter out nulls.
     */
    @Override
    public boolean test(Object obj) {
        int itemType = type;
        ChatEvent it = (ChatEvent) obj;
        switch (itemType) {
            case 20:
                return it != null;
            case 21:
                // Dereferences the event, so a null event throws here instead of returning false.
                return it.type == ChatEventType.MessageAdded && it.message.getType().intValue() == 23;
            case 22:
                return it != null;
            case 23:
                // A null key yields false, but a null event still throws.
                return "attributionRefresh".equals(it.key);
            default:
                return it != null;
        }
    }

    /**
     * The tracker argument is ignored. Type 25 matches no case in any method, so every call takes
     * its default branch.
     */
    public MultiPurposeHandler(NullAnalyticsTracker nullAnalyticsTracker) {
        this.type = 25;
    }
}
