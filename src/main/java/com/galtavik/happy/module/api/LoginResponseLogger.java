/*
 * A consumer of login responses that turns each response into a string with String.valueOf, which
 * also accepts null.
 */
package com.galtavik.happy.module.api;

import io.reactivex.functions.Consumer;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

class LoginResponseLogger implements  Consumer<VCProto.LoginResponse> {
    @Override
    public void accept(VCProto.LoginResponse response) throws Exception {
        String.valueOf(response);
    }
}
