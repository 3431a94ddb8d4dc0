/*
 * Holds named request values in a HashMap. put drops empty keys and null values, and the getters
 * fall back to a default for absent keys.
 */
package com.galtavik.happy.module.api;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Container for request parameters. Similar to map but with convenience methods to provide proper
 * typecast.
 */
public class RequestParams {
    private Map<String, Object> parameters = new HashMap<>();

    public static RequestParams create() {
        return new RequestParams();
    }

    public Set<String> keySet() {
        return parameters.keySet();
    }

    public Object get(String key) {
        return get(key, null);
    }

    /**
     * Skips an empty or null key and a null value without error and returns this for chaining.
     * putAll copies entries unfiltered, so values added that way bypass these checks.
     */
    public RequestParams put(String key, Object value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            parameters.put(key, value);
        }
        return this;
    }

    public RequestParams putAll(Map<String, ?> newParams) {
        if (newParams != null && newParams.size() > 0) {
            parameters.putAll(newParams);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V> V get(String key, V defaultValue) {
        V value = defaultValue;
        if (TextUtils.isEmpty(key)) {
            return value;
        }
        try {
            value = parameters.containsKey(key) ? (V) parameters.get(key) : defaultValue;
        } catch (ClassCastException e) {
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public static <V> V get(RequestParams params, String key) {
        return get(params, key, null);
    }

    @SuppressWarnings("unchecked")
    public static <V> V get(RequestParams params, String key, V defaultValue) {
        if (params == null) {
            new StringBuilder("you are getting ").append(key).append("'s value from RequestParams, but RequestParams is null");
            return defaultValue;
        }
        Object value = params.get(key);
        return value != null ? (V) value : defaultValue;
    }
}
