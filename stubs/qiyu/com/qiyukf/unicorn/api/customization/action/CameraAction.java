// Stand-in for QiYu's "take a picture" panel action.
package com.qiyukf.unicorn.api.customization.action;

public class CameraAction extends BaseAction {
    public CameraAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }
}
