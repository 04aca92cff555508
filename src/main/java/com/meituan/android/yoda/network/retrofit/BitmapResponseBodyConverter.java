/*
 * Reads the whole response body into memory and decodes it with BitmapFactory, closing the body in
 * finally whether decoding succeeds or throws.
 */
package com.meituan.android.yoda.network.retrofit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 将响应体解码为图片
 */
final class BitmapResponseBodyConverter implements Converter<ResponseBody, Bitmap> {

    @Override
    public Bitmap convert(ResponseBody value) throws IOException {
        try {
            byte[] bytes = value.bytes();
            // Returns null when the bytes are not a decodable image.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } finally {
            value.close();
        }
    }
}
