package com.galtavik.happy.module.api.protocol;

/**
 * Failure of the control-center lookup (navi): the server status, the signature check, the api
 * group or the api name. code tells which (-1 status, -3 signature, -4 no group, -5 no such api,
 * 0 anything else).
 */
public class GetApiException extends RuntimeException {
    public final int code;

    public GetApiException(String message, int code) {
        super(message);
        this.code = code;
    }
}
