/*
 * Reads a whole text file from the app's assets into one string.
 */
package com.cydevex.app.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class AssetReader {
    /**
     * Lines are joined with their line breaks removed, so "a\nb" comes back as "ab", decoded with
     * the platform default charset. On an IOException the stack trace is printed and whatever was
     * read so far is returned, which is the empty string when the asset cannot be opened.
     */
    public static String readAsset(Context context, String fileName) {
        StringBuilder content = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (InputStream inputStream = assetManager.open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content.toString();
    }
}
