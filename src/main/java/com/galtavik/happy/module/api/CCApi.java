package com.galtavik.happy.module.api;

import com.galtavik.happy.module.api.protocol.nano.ControlCenter;

import vk.Body;
import vk.POST;

import yg.FileUriUtils;

public interface CCApi {
    String BASE_URI = "https://control-center.example/";

    @POST("navi")
    FileUriUtils<ControlCenter.GetApisResponse> getAPIs(@Body ControlCenter.GetApisRequest request);
}
