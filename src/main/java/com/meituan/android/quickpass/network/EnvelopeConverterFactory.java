/*
 * Makes Retrofit responses envelope-aware. For each requested response type it asks Gson for a
 * converter of Envelope<type> and wraps that in an EnvelopeConverter, which returns just the
 * payload.
 */
package com.meituan.android.quickpass.network;

import com.meituan.android.quickpass.bus.entity.Envelope;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class EnvelopeConverterFactory extends Converter.Factory {

    private GsonConverterFactory gsonFactory;

    public EnvelopeConverterFactory(GsonConverterFactory gsonFactory) {
        this.gsonFactory = gsonFactory;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type,
            Annotation[] annotations, Retrofit retrofit) {
        // Wraps the requested type as Envelope<type> so the delegate parses the whole envelope
        ParameterizedType parameterizedType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{type};
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return Envelope.class;
            }
        };

        // Gson parses the whole body against the synthetic Envelope<type>; for example, a service
        // method returning Call<String> gets a Gson converter for Envelope<String>.
        Converter delegate = gsonFactory.responseBodyConverter(parameterizedType, annotations, retrofit);

        // This factory never returns null, so it handles every response type instead of passing
        // some on to a later factory.
        return new EnvelopeConverter<>(delegate);
    }

}
