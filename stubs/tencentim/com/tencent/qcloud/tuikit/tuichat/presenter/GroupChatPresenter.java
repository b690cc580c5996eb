// Stand-in for TUIChat's group chat presenter: it holds the group; with no IM login no message
// is ever loaded or sent.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

public class GroupChatPresenter {
    private GroupInfo groupInfo;

    public void initListener() {
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
