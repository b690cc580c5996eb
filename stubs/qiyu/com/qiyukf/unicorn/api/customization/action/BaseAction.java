// Stand-in for QiYu's "more" panel action (an icon and a title).
package com.qiyukf.unicorn.api.customization.action;

public abstract class BaseAction {
    private final int iconResId;
    private final int titleId;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }
}
