/*
 * Renders a laid-out view into a bitmap and writes bitmaps to disk as PNG; a bitmap from
 * getViewBitmap can be passed straight to saveBitmap.
 */
package com.lanbetra.relationship.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtil {
    /**
     * 把已布局的视图画成同尺寸的位图；宽或高为 0 时返回 null
     */
    public static Bitmap getViewBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints the view and its children in their current state; nothing is measured or
        // laid out again here.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 以 PNG 写入 path（覆盖旧文件，缺的目录会建好）；成功返回 true
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // The mkdirs result is not checked; if the folders still do not exist, opening the
            // stream throws and the method returns false.
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 is ignored.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
