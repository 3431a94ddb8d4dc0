package co.weldania.core.dao;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores a message's key/value map as JSON. Strings, Integers, Longs and Booleans read back as the
 * same types (a Long small enough for an int reads back as an Integer).
 */
public class MetaValuesConverter implements PropertyConverter<Map<String, Object>, String> {
    @Override
    public Map<String, Object> convertToEntityProperty(String databaseValue) {
        Map<String, Object> values = new HashMap<>();
        if (databaseValue == null) {
            return values;
        }
        try {
            JSONObject json = new JSONObject(databaseValue);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                values.put(key, value == JSONObject.NULL ? null : value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return values;
    }

    @Override
    public String convertToDatabaseValue(Map<String, Object> entityProperty) {
        return entityProperty == null ? null : new JSONObject(entityProperty).toString();
    }
}
