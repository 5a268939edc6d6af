/*
 * Reads a Retrofit response body once as text and parses its envelope as BaseResponse to get the
 * code and success flag. Only a 200 reply with success set is then parsed into T. Any other reply
 * is returned as that BaseResponse through an unchecked cast, and BaseObserver calls only
 * BaseResponse methods on it before routing it to onError.
 */
package com.veldelor.meet.base.net;

import android.os.Build;

import com.app.longguan.baselibrary.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private Gson gson;
    private TypeAdapter<T> adapter;
    private Type type;
    JsonParser jsonParser = new JsonParser();

    public CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body is read once into a String so that it can be parsed twice, first as
        // BaseResponse (its first value only; trailing content is judged below) and then as T.
        String response = value.string();
        BaseResponse baseResponse = gson.getAdapter(BaseResponse.class).fromJson(response);
        MediaType mediaType = value.contentType();
        Charset charset;
        if (mediaType != null) {
            charset = mediaType.charset(StandardCharsets.UTF_8);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                charset = StandardCharsets.UTF_8;
            }
            charset = StandardCharsets.UTF_8;
        }

        System.out.println("=======" + baseResponse.getCode() + "   " + baseResponse.getMessage());
        // For example, code 200 with success false, or code 500, returns the envelope, and
        // BaseObserver then reports its message through onError.
        if (baseResponse.getCode() != 200 || !baseResponse.isSuccess()) {
            // 状态码不为200或请求失败，直接返回基础响应
            if (baseResponse.getCode() == 401 && baseResponse.isSuccess()) {
                LogUtils.error("response==================" + baseResponse.getMessage());
                return (T)baseResponse;
            }

            LogUtils.error("response==================" + baseResponse.getMessage());
            return (T)baseResponse;
        } else {
            // The text goes back to bytes and is decoded with the same charset, either the
            // Content-Type charset or UTF-8, so the round trip keeps the text intact.
            ByteArrayInputStream bis = new ByteArrayInputStream(response.getBytes(charset));
            InputStreamReader reader = new InputStreamReader(bis, charset);
            JsonReader jsonReader = gson.newJsonReader(reader);
            try {
                T result = adapter.read(jsonReader);
                // After T is read, the reader must be at the end of the document. Any further
                // token fails the call with ApiException instead of returning a partial result.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new ApiException("1", "解析异常!");
                }
                return result;
            } finally {
                value.close();
            }

        }

    }
}
