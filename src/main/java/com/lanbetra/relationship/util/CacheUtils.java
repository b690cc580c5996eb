/*
 * Storage helpers: usable space in the app files directory, the course cache directory path, and a
 * PNG export of a bitmap. saveBitmap picks the destination by API level. From Q on it inserts a
 * MediaStore image row under DCIM/Relationship; before Q it writes a file in the app's private pic
 * folder. It then compresses the bitmap, closes the stream, registers the image and broadcasts a
 * media scan. The finally block reports the outcome only as a toast.
 */
package com.lanbetra.relationship.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.lanbetra.relationship.MyApplication;
import com.lanbetra.relationship.auth.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 缓存工具类（课程，图片）
 */
public class CacheUtils {

    /**
     * Two integer divisions turn bytes into whole MiB and truncate: 5,767,168 usable bytes gives
     * 5632 KiB, then 5. The cast to int happens after dividing, so the value stays in range.
     */
    public static int getAvailableSpaceMb(){
        return (int) (MyApplication.getInstance().getFilesDir().getUsableSpace() / 1024 / 1024);
    }

    public static File getCourseCacheDir() {
        // Only builds the File and does not create the directory, so callers must create it before
        // writing into it.
        File dir = new File(StoragePaths.getRootDir(), "course_cache");
        return dir;
    }

    public static void saveBitmap(Activity activity, Bitmap bitmap) {

        boolean isSaveSuccess = false;
        try {
            Uri uri;
            OutputStream outputStream = null;
            // The name is the current epoch milliseconds plus .png, so two saves in the same
            // millisecond would get the same name.
            String genName = System.currentTimeMillis() + ".png";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver contentResolver = activity.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, genName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM" + "/Relationship");
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                outputStream = contentResolver.openOutputStream(uri);
            } else {
                String path = activity.getFilesDir().toString();
                File dir = new File(path, "pic");
                if (!dir.exists()) {
                    dir.mkdir();
                }
                File file = new File(dir, genName);
                outputStream = new FileOutputStream(file);
                uri = Uri.fromFile(file);
            }

            isSaveSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);//保存到相册
            outputStream.flush();
            outputStream.close();
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), uri.getPath(), genName, null);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            activity.sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // isSaveSuccess comes only from compress(), so an exception thrown after a successful
            // compress still shows the success toast.
            if(isSaveSuccess) {
                ToastUtil.showLongCentered("图片保存成功");
            } else {

                ToastUtil.showShortCentered("图片保存失败");
            }
        }


    }
}
