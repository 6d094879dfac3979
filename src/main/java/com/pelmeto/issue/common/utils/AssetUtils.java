package com.pelmeto.issue.common.utils;

import android.content.Context;

import com.util.log.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the app's bundled asset files.
 */
public class AssetUtils {

    /**
     * Returns the file's text, or null when it can't be read.
     */
    public static String readAssetFile(Context context, String fileName) {
        // The stream is closed on every exit, including when reading fails.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoded only after all bytes are in. A UTF-8 character split across two 4096-byte
            // reads stays whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.e("AssetUtils", "can't read " + fileName, e);
            // Returns null on a missing or unreadable file, so callers must check for null.
            return null;
        }
    }
}
