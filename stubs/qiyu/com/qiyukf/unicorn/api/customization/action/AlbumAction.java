// Stand-in for QiYu's "pick from the album" panel action.
package com.qiyukf.unicorn.api.customization.action;

public class AlbumAction extends BaseAction {
    public AlbumAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }
}
