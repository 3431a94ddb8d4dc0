/*
 * Maps an untyped rank response to a list of its lately recharged users, for use as an RxJava
 * mapping step.
 */
package app.jaltevia;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Function;

import java.util.Arrays;

public final class RankResponseMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        VCProto.RankResponse rankResponse = (VCProto.RankResponse) obj;
        // Any status other than 1 maps to an empty list.
        return rankResponse.status != 1 ? Arrays.asList() : Arrays.asList(rankResponse.latelyRechargedUsers);
    }
}
