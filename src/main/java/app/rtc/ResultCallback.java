/*
 * Callback that receives either a failure Exception or a success result object.
 */
package app.rtc;

public interface ResultCallback {
    void onFailure(final Exception ex);
    void onSuccess(final Object object);
}
