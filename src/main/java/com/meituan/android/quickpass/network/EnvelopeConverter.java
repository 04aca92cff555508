/*
 * Unwraps a parsed response envelope: the delegate decodes the body into Envelope<T>, and only its
 * data payload goes back to Retrofit, so callers see T directly.
 */
package com.meituan.android.quickpass.network;

import com.meituan.android.quickpass.bus.entity.Envelope;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 统一解析数据层
 */
class EnvelopeConverter<T> implements Converter {

    final Converter<ResponseBody, Envelope<T>> delegate;

    EnvelopeConverter(Converter<ResponseBody, Envelope<T>> delegate) {
        this.delegate = delegate;
    }

    /**
     * Any other fields of the envelope are dropped at this point.
     */
    public T convertBody(ResponseBody value) throws IOException {
        return delegate.convert(value).getData();
    }

    @Override
    public Object convert(Object value) throws IOException {
        return convertBody((ResponseBody) value);
    }

}
