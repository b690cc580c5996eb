// Stand-in for TUIChat's group chat description.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class GroupInfo {
    private String id;
    private String groupType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
