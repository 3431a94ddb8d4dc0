package com.galtavik.happy.module.api;

/**
 * Outcome of an API or chat-service call: the result, or a failure message.
 */
public interface ApiCallback<T> {
    void onSuccess(T result);

    void onFail(String message);
}
