package com.galtavik.happy.module.api;

import com.google.protobuf.nano.MessageNano;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

/**
 * Builds the request message of an endpoint from its name and parameters, with the client,
 * device and user sections every request carries.
 */
public interface IRequestBuilder<P> {
    VCProto.ClientInfo buildClientInfo();

    VCProto.DeviceInfo buildDeviceInfo();

    VCProto.UserInfo buildUserInfo();

    MessageNano buildRequest(String apiName, P params);
}
