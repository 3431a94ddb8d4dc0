/*
 * Decides whether a paid user may place a free call: hasFreeCallTimes needs the session's
 * commonConfig flag set plus a stored response whose freeCallInfo has freeTimes above zero. A null
 * anywhere along either chain gives false.
 */
package app.freecall;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.account2.SessionManager;

public final class PaidFreeCallState {

    public boolean freeCallEnabled;

    public boolean freeCallChecked;
    public VCProto.PaidUserFreeCallResponse freeCallResponse;

    public boolean hasFreeCallTimes() {
        return isPaidUserFreeCallEnabled()
                && freeCallResponse != null
                && freeCallResponse.freeCallInfo != null
                && freeCallResponse.freeCallInfo.freeTimes > 0;
    }

    public static boolean isPaidUserFreeCallEnabled() {
        SessionManager sessionManager = SessionManager.getInstance();
        return sessionManager.getMainInfo() != null
                && sessionManager.getMainInfo().commonConfig != null
                && sessionManager.getMainInfo().commonConfig.enablePaidUserFreeCall;
    }
}
