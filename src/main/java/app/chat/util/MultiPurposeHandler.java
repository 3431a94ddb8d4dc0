/*
 * Routes several unrelated callbacks through one object. As an RxJava Function it either opens a
 * chat thread for a User or measures an image File. As a ClassResolver it maps a message to its
 * list item class, and as a Predicate it filters ChatEvents. As an Adjust listener it serialises
 * the attribution to JSON, saves it in preferences and records a tracking call. The type field is
 * final, so one instance keeps the same branches for its whole life.
 */
package app.chat.util;

import android.graphics.BitmapFactory;

import app.account2.SessionManager;
import app.analytics2.NullAnalyticsTracker;
import app.binder.ClassResolver;
import app.gift.CardMessage;
import app.gift.ContactMessage;
import app.media.ImageSizeModel;
import app.prefs.ConfigPreferences;

import carditem.CardItem;

import co.weldania.core.dao.User;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import contactitem.ContactItem;

import events.ChatEvent;
import events.ChatEventType;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One handler type serves many callback interfaces. `type` picks the branch inside each method,
 * and a method without a matching case falls through to its default branch.
 */
public final class MultiPurposeHandler implements Function, ClassResolver, Predicate, OnAttributionChangedListener {

    // Selects which behaviour each callback method performs.
    public final int type;

    public MultiPurposeHandler(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object obj) {
        // Type 16 turns a User into a new thread with an empty first argument and a one-element
        // user list; every other type treats the input as an image File.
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
                    // Bounds-only decoding fills outWidth and outHeight without allocating pixel
                    // memory, so measuring the image costs only a header read.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file1.getAbsolutePath(), options);
                    int imageHeight = options.outHeight;
                    int imageWidth = options.outWidth;
                    ImageSizeModel sizeImageModel = new ImageSizeModel();
                    sizeImageModel.file = file1;
                    // Height over width as a float, e.g. 1080 high by 1920 wide gives 0.5625; a
                    // zero width yields Infinity or NaN rather than an exception.
                    sizeImageModel.ratio = imageHeight * 1.0F / imageWidth;
                    return sizeImageModel;
                }
        }
    }

    @Override
    public Class resolveClass(Object obj) {
        switch (type) {
            case 14:
                {
                    // The casts only check the argument's type: a message of another class throws
                    // ClassCastException instead of returning an item class.
                    ContactMessage contactMessage = (ContactMessage) obj;
                    return ContactItem.class;
                }
            default:
                {
                    CardMessage cardMessage = (CardMessage) obj;
                    return CardItem.class;
                }
        }
    }

    @Override
    public void onAttributionChanged(AdjustAttribution adjustAttribute) {
        // A null attribution is ignored, leaving the stored params untouched and tracking nothing.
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
                JSONObject installReferrer = null;
                try {
                    // fbInstallReferrer may not be valid JSON; a parse failure keeps
                    // installReferrer null, and putting a null value removes the key, so the field
                    // is then omitted.
                    installReferrer = new JSONObject(adjustAttribute.fbInstallReferrer);
                } catch (JSONException jSONException) {
                }
                jsonObject.put("fbInstallReferrer", installReferrer);
            } catch (Exception exception) {
            }
            // Fields added before any failure above are still saved, and the params are stored
            // before the attribution event is tracked.
            String attributionParams = jsonObject.toString();
            ConfigPreferences.getInstance().putStringValue("adjust_attribution_params", attributionParams);
            SessionManager.getInstance().requestTracker.track("attribution");
        }
    }

    @Override
    public boolean test(Object obj) {
        int itemType = type;
        ChatEvent it = (ChatEvent) obj;
        switch (itemType) {
            case 20:
                return it != null;
            case 21:
                // Type 21 keeps only MessageAdded events whose message type is 23; it reads the
                // event's fields directly, so a null event throws NullPointerException here.
                return it.type == ChatEventType.MessageAdded && it.message.getType().intValue() == 23;
            case 22:
                return it != null;
            case 23:
                // Calling equals on the literal makes a null key return false instead of throwing.
                return "attributionRefresh".equals(it.key);
            default:
                return it != null;
        }
    }

    public MultiPurposeHandler(NullAnalyticsTracker nullAnalyticsTracker) {
        // Type 25 matches no case, so this instance takes the default branch of every method, e.g.
        // test returns true for any non-null event.
        this.type = 25;
    }
}
