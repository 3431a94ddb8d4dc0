/*
 * Adapts the ApiHelper callbacks to an RxJava Consumer: one class serves several kinds of
 * subscription. The int fixed at construction picks the branch that handles each emitted item, so
 * instances of this type act as either the success consumer or the error consumer, depending on
 * that number.
 */
package com.galtavik.happy.module.api;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

public final class CallbackConsumer implements Consumer {

    public final ApiCallback callback;
    public final int callbackType;

    public CallbackConsumer(ApiCallback callback, int type) {
        this.callbackType = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // The cast in each branch must match the stream the consumer is attached to. A mismatched
        // type number throws ClassCastException when the item is delivered.
        switch (callbackType) {
            case 0:
                ApiHelper.onActivityResponse(callback, (VCProto.ActivityResponse) o);
                break;
            case 1:
                ApiHelper.onActivityError(callback, (Throwable) o);
                break;
            case 2:
                ApiHelper.onPhoneBindingResponse(callback, (VCProto.PhoneBindingResponse) o);
                break;
            case 3:
                ApiHelper.onPhoneBindingError(callback, (Throwable) o);
                break;
            case 4:
                VCProto.GetPlanMsgResponse response = (VCProto.GetPlanMsgResponse) o;
                // Plan messages are judged here rather than in ApiHelper. A null response, or any
                // status other than 1, reports the fixed text "failed", and a null callback is
                // skipped on both paths.
                if (response != null && response.status == 1) {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail("failed");
                    }
                }
                break;
            default:
                ((Throwable) o).toString();
                callback.onFail(((Throwable) o).toString());
                break;
        }

    }
}
