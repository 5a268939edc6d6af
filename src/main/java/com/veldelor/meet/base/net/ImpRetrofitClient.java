package com.veldelor.meet.base.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.veldelor.meet.UserInfoUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend client. The base URL is the system property meet.api (default ApiService.BASE_API),
 * read when the client is first used and again whenever the property has changed. Every request
 * carries the stored token in the X-Access-Token header; replies go through
 * CustomGsonResponseBodyConverter.
 */
public class ImpRetrofitClient {
    public static final String TOKEN_HEADER = "X-Access-Token";
    private static ImpRetrofitClient instance;

    public final ApiManager mApiManager;
    private final String baseUrl;

    private ImpRetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = UserInfoUtils.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        request.header(TOKEN_HEADER, token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        mApiManager = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new CustomGsonConverterFactory(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiManager.class);
    }

    public static synchronized ImpRetrofitClient newInstance() {
        String url = System.getProperty("meet.api", ApiService.BASE_API);
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ImpRetrofitClient(url);
        }
        return instance;
    }

    /**
     * Reads replies with CustomGsonResponseBodyConverter and writes request bodies as Gson JSON.
     * The Gson is lenient, so content after the reply's JSON reaches the converter's own check
     * (ApiException) instead of failing inside the reader.
     */
    static class CustomGsonConverterFactory extends Converter.Factory {
        private final Gson gson;
        private final GsonConverterFactory requestFactory;

        CustomGsonConverterFactory(Gson gson) {
            this.gson = gson;
            this.requestFactory = GsonConverterFactory.create(gson);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return new CustomGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)), type);
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
