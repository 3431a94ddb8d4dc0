/*
 * Receives the new main info response, possibly null, whenever the stored value changes.
 */
package app.account2;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public interface MainInfoListener {
    void onMainInfoUpdated(VCProto.MainInfoResponse mainInfoResponse);
}
