/*
 * Base for analytics back ends that hold an Android context. Subclasses must implement plain and
 * parameterised event logging and may override the user-property and purchase hooks, which do
 * nothing here.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class AnalyticsLogger {
    public final Context context;

    public AnalyticsLogger(Context context) {
        this.context = context;
    }

    public abstract void logEvent(String eventName);

    public abstract void logEventWithParams(String eventName, Map params);

    public void setUserProperties(HashMap properties) {
    }

    /** The install's attribution (media source, campaign, ad group) as user properties. */
    public void setAttribution(HashMap attribution) {
        setUserProperties(attribution);
    }

    public void logPurchase(double value, String currency, HashMap params) {
    }

    /**
     * Returns null for a null map. Every value is stored as its String.valueOf text, so an Integer
     * 5 becomes "5" and a null value becomes "null".
     */
    public static Bundle toBundle(Map map) {
        if (map == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            bundle.putString((String) entry.getKey(), String.valueOf(entry.getValue()));
        }
        return bundle;
    }
}
