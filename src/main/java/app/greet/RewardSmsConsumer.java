/*
 * Accepts reward SMS responses and reads each one's status into a local.
 */
package app.greet;

import io.reactivex.functions.Consumer;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class RewardSmsConsumer implements Consumer<VCProto.RewardSMSUserResponse> {
  @Override
  public final void accept(VCProto.RewardSMSUserResponse it) {
    int type = it.status;
  }

}
