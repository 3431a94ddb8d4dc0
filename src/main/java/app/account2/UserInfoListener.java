/*
 * Receives the new user info, possibly null, whenever the stored value changes.
 */
package app.account2;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public interface UserInfoListener {
    void onUserInfoUpdated(VCProto.UserInfo userInfo);
}
