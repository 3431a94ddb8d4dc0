/*
 * Receives the new account info, possibly null, whenever the stored value changes.
 */
package app.account2;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public interface AccountInfoListener {
    void onChange(VCProto.AccountInfo accountInfo);
}
