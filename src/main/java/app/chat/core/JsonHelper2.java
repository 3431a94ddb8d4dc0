/*
 * Reads the "message-reply" flag from a JSON object and falls back to false when the object is
 * null, the key is absent or the value can't be read. getJsonValue returns an empty string in each
 * of those cases, and isReply turns that into false. A Boolean value is returned as is, and any
 * other value is parsed from its text.
 */
package app.chat.core;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonHelper2 {

    public static boolean isReply(JSONObject jsonObj) {
        String strKey = "message-reply";
        try {
            Object object = getJsonValue(strKey, jsonObj);

            if (object instanceof Boolean) {
                return (boolean) object;
            } else if (object != null) {
                return Boolean.parseBoolean(object.toString());
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static Object getJsonValue(String strKey, JSONObject jsonObj) {
        if (null == jsonObj) {
            return "";
        }

        try {
            Object obj;
            if (jsonObj.has(strKey)) {
                obj = jsonObj.get(strKey);
            } else {
                obj = "";
            }
            return obj;
        } catch (JSONException e) {
            return "";
        }
    }
}
