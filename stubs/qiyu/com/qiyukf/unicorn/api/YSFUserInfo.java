// Stand-in for QiYu's user info: an id and a JSON array of labelled fields.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
