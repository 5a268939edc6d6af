/*
 * Reads a whole text file from the app's assets into one string.
 */
package com.veldelor.meet.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public String getJson(Context context, String filePath) {

        StringBuilder builder=new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(filePath)))) {
                String line;
                // readLine drops line terminators, so the lines are joined with nothing between
                // them.
                while ((line=reader.readLine())!=null){
                    builder.append(line);
                }
            }

        } catch (IOException e) {
            // A missing or unreadable asset is only logged. The method then returns whatever was
            // read so far, which may be empty.
            e.printStackTrace();
        }

        return builder.toString();
    }
}
