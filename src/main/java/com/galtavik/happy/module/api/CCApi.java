/*
 * Retrofit interface that POSTs a protobuf GetApisRequest to the relative path navi and emits the
 * decoded GetApisResponse.
 */
package com.galtavik.happy.module.api;

import com.galtavik.happy.module.api.protocol.nano.ControlCenter;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CCApi {
    String BASE_URI = "https://control-center.example/";

    @POST("navi")
    Observable<ControlCenter.GetApisResponse> getAPIs(@Body ControlCenter.GetApisRequest request);
}
