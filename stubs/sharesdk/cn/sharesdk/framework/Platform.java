// Stand-in for ShareSDK's Platform: no client app (WeChat, QQ, Weibo, WeWork) is installed here,
// so nothing is ever authorised, and a share or a profile request reports the error through the
// listener the caller set.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    // Action codes passed to the listener: 8 a profile request, 9 a share.
    private static final int ACTION_USER_INFO = 8;
    private static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored in this stub, unlike ShareSDK, where true turns off sign-in through the client app.
     */
    public void SSOSetting(boolean disable) {
    }

    /**
     * A fixed false here, whereas ShareSDK answers true when the platform's client app is
     * installed.
     */
    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public PlatformDb getDb() {
        return db;
    }

    public void share(ShareParams params) {
        reportNoClient(ACTION_SHARE);
    }

    public void showUser(String account) {
        reportNoClient(ACTION_USER_INFO);
    }

    private void reportNoClient(int action) {
        if (listener != null) {
            listener.onError(this, action, new IllegalStateException(getName() + " client is not installed"));
        }
    }

    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String url;
        private String imageUrl;
        private String imagePath;
        private Bitmap imageData;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
