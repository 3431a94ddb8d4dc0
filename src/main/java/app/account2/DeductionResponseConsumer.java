/*
 * Takes a deduction response as a MediaCoder consumer, casts each item to a DeductionResponse, and
 * passes it to Objects.toString. An item of any other type fails the cast.
 */
package app.account2;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Objects;

import svga.MediaCoder;

public final class DeductionResponseConsumer extends MediaCoder {
    @Override
    public final void accept(Object obj) {
        VCProto.DeductionResponse deductionResponse = (VCProto.DeductionResponse) obj;
        Objects.toString(deductionResponse);
    }
}
