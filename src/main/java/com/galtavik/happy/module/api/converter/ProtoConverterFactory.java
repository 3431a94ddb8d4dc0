/*
 * Retrofit asks its registered factories in order. Both methods here answer only when the type is
 * a Class assignable to MessageNano, and return null otherwise so Retrofit moves on to the next
 * factory. No state is kept between calls beyond the shared media type.
 */
package com.galtavik.happy.module.api.converter;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter for protobuf-nano messages: a request body is the message's serialized bytes
 * (application/octet-stream), a response body is parsed into the declared message class.
 */
public final class ProtoConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/octet-stream");

    public static ProtoConverterFactory create() {
        return new ProtoConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A parameterized or wildcard type is not a Class and is declined, so an endpoint must
        // declare the concrete message class.
        if (!(type instanceof Class) || !MessageNano.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        final Class<?> messageClass = (Class<?>) type;
        return new Converter<ResponseBody, MessageNano>() {
            @Override
            public MessageNano convert(ResponseBody body) throws IOException {
                try {
                    // body.bytes() reads the whole body into memory, and the declared class needs
                    // a public no-argument constructor. Malformed bytes throw
                    // InvalidProtocolBufferNanoException, an IOException that Retrofit passes on
                    // to the caller.
                    return MessageNano.mergeFrom((MessageNano) messageClass.getConstructor().newInstance(), body.bytes());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("cannot create " + messageClass.getName(), e);
                } finally {
                    // Closes the body on every path, parse failures included.
                    body.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!(type instanceof Class) || !MessageNano.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        return new Converter<MessageNano, RequestBody>() {
            @Override
            public RequestBody convert(MessageNano message) {
                // toByteArray sizes and serializes the whole message in one step.
                return RequestBody.create(MEDIA_TYPE, MessageNano.toByteArray(message));
            }
        };
    }
}
