package com.welretia.superad;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.Properties;

public class ADTools {
    /**
     * Loads config.properties from the app's assets; null when it can't be read.
     */
    public static Properties readProperties(Context context) {
        // The try-with-resources closes the asset stream whether load succeeds or throws.
        try (InputStream in = context.getAssets().open("config.properties")) {
            Properties prop = new Properties();
            prop.load(in);
            return prop;
        } catch (Exception e) {
            Log.e("ADManager", "config.properties 读取失败: " + e);
            return null;
        }
    }
}
