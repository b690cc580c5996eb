// Stand-in for QiYu's "pick a video" panel action.
package com.qiyukf.unicorn.api.customization.action;

public class VideoAlbumAction extends BaseAction {
    public VideoAlbumAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }
}
