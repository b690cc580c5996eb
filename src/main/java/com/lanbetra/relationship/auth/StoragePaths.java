package com.lanbetra.relationship.auth;

import com.lanbetra.relationship.MyApplication;

import java.io.File;

/**
 * The app's storage folders. The String forms end with '/', as callers append file names.
 */
public class StoragePaths {
    public static File getRootDir() {
        return MyApplication.getInstance().getFilesDir();
    }

    public static String getExternalDir() {
        return MyApplication.getInstance().getExternalFilesDir(null) + "/";
    }

    public static String getCacheDir() {
        return MyApplication.getInstance().getExternalCacheDir() + "/";
    }
}
