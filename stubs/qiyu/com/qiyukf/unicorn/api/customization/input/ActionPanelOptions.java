// Stand-in for QiYu's "more" action-panel options.
package com.qiyukf.unicorn.api.customization.input;

import com.qiyukf.unicorn.api.customization.action.BaseAction;

import java.util.List;

public class ActionPanelOptions {
    public ActionListProvider actionListProvider;

    public interface ActionListProvider {
        List<BaseAction> getActionList();
    }
}
