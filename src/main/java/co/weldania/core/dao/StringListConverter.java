/*
 * Stores a list of strings as one JSON array string and reads it back as an ArrayList. A null list
 * becomes a null column, and reading a null column gives an empty list.
 */
package co.weldania.core.dao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stores a list of strings as a JSON array.
 */
public class StringListConverter implements PropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        List<String> list = new ArrayList<>();
        // A null column never yields a null list.
        if (databaseValue == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(databaseValue);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            // If the text is not a valid JSON array, the error is printed and the elements read so
            // far are returned, which may be none.
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return entityProperty == null ? null : new JSONArray(entityProperty).toString();
    }
}
