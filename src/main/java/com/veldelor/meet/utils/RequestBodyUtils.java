/*
 * Turns a map of string fields into multipart/form-data request bodies under the same keys.
 */
package com.veldelor.meet.utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtils {

    public static Map<String, RequestBody> generateRequestBody(Map<String, String> map) {
        Map<String, RequestBody> params = new HashMap<>();
        for (String key : map.keySet()) {
            // A null value becomes an empty body instead of being dropped, so every key produces a
            // part.
            params.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), map.get(key) == null ? "" : map.get(key)));
        }
        return params;
    }

}
