/*
 * Receives the reward SMS response by casting it to RewardSMSUserResponse and reading its status;
 * no further action follows.
 */
package app.animation;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

/**
 * 奖励短信发送完成回调，无需处理返回结果。
 */
public final class RewardSmsConsumer implements Consumer {
    @Override
    public void accept(Object response) {
        int status = ((VCProto.RewardSMSUserResponse) response).status;
    }
}
