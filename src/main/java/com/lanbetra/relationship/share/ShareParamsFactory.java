/*
 * Builds ShareSDK share parameters, choosing a layout by platform name. Weibo gets everything
 * folded into one text field, WeChat, Moments and WeWork get separate title, text and url fields,
 * and QQ gets a title with titleUrl. Page shares fall back to a bundled logo file when no image
 * URL is given. Bitmap shares either carry the bitmap in memory or write it to a fixed cache file
 * first. Unknown platform names yield null instead of params.
 */
package com.lanbetra.relationship.share;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wework.Wework;

import com.lanbetra.relationship.MyApplication;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.auth.StoragePaths;
import com.lanbetra.relationship.util.ImageUtil;

public class ShareParamsFactory {
    /**
     * Evaluated once at class load; paths are joined by plain concatenation, so each directory
     * string must end with a separator.
     */
    public static final String externalDir = StoragePaths.getExternalDir();
    public static final String cacheDir = StoragePaths.getCacheDir();
    public static final String shareLogoPath = externalDir + "icon_share_logo.png";
    /**
     * buildImageParams overwrites this one file for every QQ or WeWork bitmap share.
     */
    public static final String shareAchievementPath = cacheDir + "share_achievement.jpg";

    /**
     * Each builder takes its arguments in a different order. For Weibo, url is appended straight
     * after "title,text", e.g. title "Day 3", text "done", url "u" gives text "Day 3,doneu". QQ
     * receives url as titleUrl.
     */
    public static Platform.ShareParams buildWebParams(String platformName, String title, String text, String imageUrl, String url) {
        if (SinaWeibo.NAME.equals(platformName))
            return buildTextParams(title + "," + text, url, imageUrl, imageUrl, Platform.SHARE_WEBPAGE);
        else if (WechatMoments.NAME.equals(platformName) || Wechat.NAME.equals(platformName) || Wework.NAME.equals(platformName))
            return buildWebShareParams(title, text, shareLogoPath, imageUrl, url, Platform.SHARE_WEBPAGE);
        else if (QQ.NAME.equals(platformName))
            return buildShareParams(title, url, text, imageUrl, shareLogoPath, Platform.SHARE_WEBPAGE);
        else
            return null;
    }


    /**
     * 分享应用图片的参数
     *
     * @param platformName
     * @param imageUrl
     */
    public static Platform.ShareParams buildShareParamsForApp(String platformName, String imageUrl) {
        // All three branches use the same title and description; only the Weibo text joins them,
        // as desc followed by title.
        String title;
        String desc;
        if (SinaWeibo.NAME.equals(platformName)) {
            title = "下载Now正念冥想APP，一起完成自我提升!";
            desc = "快来围观我的冥想练习!";
            return buildTextParams(desc + title, null, null, imageUrl, Platform.SHARE_IMAGE);
        } else if (WechatMoments.NAME.equals(platformName) || Wechat.NAME.equals(platformName) || Wework.NAME.equals(platformName)) {
            title = "下载Now正念冥想APP，一起完成自我提升!";
            desc = "快来围观我的冥想练习!";
            // With SHARE_IMAGE, buildWebShareParams keeps only the image, so title and desc do not
            // reach the params.
            return buildWebShareParams(title, desc, null, imageUrl, null, Platform.SHARE_IMAGE);
        } else if (QQ.NAME.equals(platformName)) {
            title = "下载Now正念冥想APP，一起完成自我提升!";
            desc = "快来围观我的冥想练习!";
            // In buildShareParams' SHARE_IMAGE branch imageUrl goes to setImagePath, so here it
            // must be a local file path; title and desc are not set.
            return buildShareParams(title, null, desc, imageUrl, null, Platform.SHARE_IMAGE);
        } else
            return null;
    }

    /**
     * Empty title becomes the app name, but it is only applied for non-image shares. For
     * SHARE_IMAGE, imageUrl is used as a local path and wins over imagePath. Other types send
     * imageUrl as a remote URL, falling back to imagePath, plus text, title and titleUrl.
     */
    public static Platform.ShareParams buildShareParams(String title, String titleUrl, String text, String imageUrl, String imagePath, int shareType) {
        Platform.ShareParams params = new Platform.ShareParams();
        if (TextUtils.isEmpty(title))
            title = MyApplication.getInstance().getString(R.string.app_name);
        if (shareType == Platform.SHARE_IMAGE) {
            if (!TextUtils.isEmpty(imageUrl)) {
                params.setImagePath(imageUrl);
            } else if (!TextUtils.isEmpty(imagePath)) {
                params.setImagePath(imagePath);
            }
        } else {
            if (!TextUtils.isEmpty(imageUrl)) {
                params.setImageUrl(imageUrl);
            } else if (!TextUtils.isEmpty(imagePath)) {
                params.setImagePath(imagePath);
            }

            params.setText(text);
            params.setTitle(title);
            params.setTitleUrl(titleUrl);

        }
        params.setShareType(shareType);
        return params;
    }

    /**
     * For SHARE_IMAGE only the image is set, remote URL first, then local path. Otherwise title
     * defaults to the app name, and text and url are set only when non-empty.
     */
    public static Platform.ShareParams buildWebShareParams(String title, String text, String imagePath, String imageUrl, String url, int shareType) {
        Platform.ShareParams params = new Platform.ShareParams();
        if (shareType == Platform.SHARE_IMAGE) {
            if (!TextUtils.isEmpty(imageUrl)) {
                params.setImageUrl(imageUrl);
            } else if (!TextUtils.isEmpty(imagePath)) {
                params.setImagePath(imagePath);
            }
        } else {
            String name = TextUtils.isEmpty(title) ? MyApplication.getInstance().getString(R.string.app_name) : title;
            params.setTitle(name);
            if (!TextUtils.isEmpty(imageUrl)) {
                params.setImageUrl(imageUrl);
            }
            // Same as an else to the check above: the local path is used only when no remote URL
            // was given.
            if (TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(imagePath)) {
                params.setImagePath(imagePath);
            }
            if (!TextUtils.isEmpty(text))
                params.setText(text);
            if (!TextUtils.isEmpty(url))
                params.setUrl(url);

        }
        params.setShareType(shareType);
        return params;

    }

    /**
     * WeChat, Moments and Weibo get the bitmap data directly. Every other platform name gets the
     * bitmap saved to shareAchievementPath, with that path set.
     */
    public static Platform.ShareParams buildImageParams(String platform, Bitmap bitmap) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        if (Wechat.NAME.equals(platform) || WechatMoments.NAME.equals(platform) || SinaWeibo.NAME.equals(platform)) {
            params.setImageData(bitmap);
        } else {
            ImageUtil.saveBitmap(bitmap, shareAchievementPath);
            params.setImagePath(shareAchievementPath);
        }
        return params;
    }

    /**
     * The text field is title followed directly by titleUrl, with no separator, e.g. "A,B" and "u"
     * give "A,Bu". When both are empty, no text is set.
     */
    public static Platform.ShareParams buildTextParams(String title, String titleUrl, String text, String imageUrl, int shareType) {
        Platform.ShareParams params = new Platform.ShareParams();
        if (!TextUtils.isEmpty(imageUrl))
            params.setImageUrl(imageUrl);
        if (!TextUtils.isEmpty(titleUrl))
            title = title + titleUrl;
        if (!TextUtils.isEmpty(title))
            params.setText(title);
        params.setShareType(shareType);
        return params;
    }


}
