/*
 * Makes sure the share logo exists as a file at ShareParamsFactory.shareLogoPath by copying the
 * icon_share_logo.png asset there. An existing file counts as already copied. Otherwise the
 * directory and file are created and the asset is streamed in, and a failure deletes the new file.
 */
package com.lanbetra.relationship.util;

import com.huawei.hms.utils.IOUtils;
import com.lanbetra.relationship.MyApplication;
import com.lanbetra.relationship.share.ShareParamsFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ShareImageUtil {

    public static void copyShareImage() {
        InputStream myInput = null;
        OutputStream myOutput = null;
        boolean copySuccess = false;
        File shareLogoFile = null;

        try {
            try {
                File file = new File(ShareParamsFactory.externalDir);
                if (!file.exists()) {
                    file.mkdirs();
                }

                shareLogoFile = new File(ShareParamsFactory.shareLogoPath);
                if (!shareLogoFile.exists()) {
                    shareLogoFile.createNewFile();
                } else {
                    // Setting copySuccess before returning keeps the finally block from deleting
                    // the existing file.
                    copySuccess = true;
                    return;
                }
                myInput = MyApplication.getInstance().getResources().getAssets().open("icon_share_logo.png");
                myOutput = new FileOutputStream(ShareParamsFactory.shareLogoPath);
                byte[] buffer = new byte[1024];
                int length;

                // Copies in 1024-byte chunks until read returns no more bytes.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                copySuccess = true;

            } catch (Exception e) {
                LogUtils.logErrorWithThrowable("AssetsDBUtil", "copyShareImage", e);
            }

        } finally {
            IOUtils.closeQuietly(myOutput);
            IOUtils.closeQuietly(myInput);
            //复制不成功，就删除文件
            try {
                // A failed copy deletes the partly written file, so a later call does not take it
                // as already copied.
                if (!copySuccess) {
                    if (shareLogoFile.exists()) shareLogoFile.delete();

                }
            } catch (Exception e) {
                LogUtils.logErrorWithThrowable("AssetsDBUtil", "=== 删除图片失败 ===", e);
            }
        }

    }

}
