/*
 * Reads the default display's width in pixels and can convert it to dp.
 */
package com.lanbetra.relationship.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    /**
     * 获取当前设备屏幕宽度
     * @param context 上下文
     * @param dp true，返回单位为dp，false返回单位为px
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context, boolean dp) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int pxWidth = displayMetrics.widthPixels;

        if(!dp) {
            return pxWidth;
        } else {
            float density = displayMetrics.density;
            // Divides by density and truncates: 1080 px at density 3.0 gives 360 dp, and 1080 at
            // 2.75 gives 392.7, returned as 392.
            return (int) (pxWidth / density);
        }
    }
}
