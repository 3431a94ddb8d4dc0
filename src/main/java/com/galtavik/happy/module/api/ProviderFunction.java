/*
 * Works as a step in an RxJava chain. It takes the value emitted upstream and passes it, with the
 * stored request parameters, to one ApiProvider method chosen by routeIndex, then returns whatever
 * that method yields as the next emission.
 */
package com.galtavik.happy.module.api;

import io.reactivex.functions.Function;

public final class ProviderFunction implements Function {

    public final RequestParams params;
    public final int routeIndex;

    public ProviderFunction(RequestParams params, int routeIndex) {
        this.routeIndex = routeIndex;
        this.params = params;
    }

    @Override
    public final Object apply(Object o) {
        // Routes 0 to 10 and the default cast the input to String, so a non-String upstream value
        // fails with ClassCastException. Only route 11 passes the raw object. Any index outside 0
        // to 11, negatives included, falls to the paid-user free-call route.
        switch (routeIndex) {
            case 0:
                return ApiProvider.invokeConfirmPayment(params, (String) o);
            case 1:
                return ApiProvider.invokePhoneBinding(params, (String) o);
            case 2:
                return ApiProvider.invokePaymentVerify(params, (String) o);
            case 3:
                return ApiProvider.invokeMaintenanceStatus(params, (String) o);
            case 4:
                return ApiProvider.invokePaymentChannel(params, (String) o);
            case 5:
                return ApiProvider.invokeUserInfoV2(params, (String) o);
            case 6:
                return ApiProvider.invokePaymentOrder(params, (String) o);
            case 7:
                return ApiProvider.invokeUpdateUserInfoV2(params, (String) o);
            case 8:
                return ApiProvider.invokePlanMsg(params, (String) o);
            case 9:
                return ApiProvider.invokePaymentToken(params, (String) o);
            case 10:
                return ApiProvider.fetchAttributionResult(params, (String) o);
            case 11:
                return ApiProvider.invokePaymentConfirm(params, o);
            default:
                return ApiProvider.invokePaidUserFreeCall(params, (String) o);
        }
    }
}
