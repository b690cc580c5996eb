/*
 * Reads a whole asset file and decodes it as UTF-8 text; on an IOException the trace is printed
 * and an empty string is returned.
 */
package com.lanbetra.relationship.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetTextUtil {

    public static String readAssetText(Context context, String fileName){
        AssetManager assetManager = context.getAssets();
        String resultStr="";
        try {
            InputStream is=assetManager.open(fileName);
            // The buffer is sized from available() and filled with a single read call.
            int size=is.available();
            byte[] buffer=new byte[size];
            is.read(buffer);
            is.close();
            resultStr=new String(buffer,"utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultStr;
    }
}
