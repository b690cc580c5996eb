// Stand-in for QiYu's input-panel options.
package com.qiyukf.unicorn.api.customization.input;

public class InputPanelOptions {
    public boolean showActionPanel;
    public int moreIconResId;
    public ActionPanelOptions actionPanelOptions;
}
