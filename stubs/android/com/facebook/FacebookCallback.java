/*
 * Stand-in for the Facebook SDK (sign-in service, a plain stand-in): FacebookCallback, told how a
 * login ended.
 */
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    default void onCancel() {
    }

    default void onError(FacebookException error) {
    }
}
