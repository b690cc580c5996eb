// Stand-in for QiYu's (NIM) choice of what a notification carries as its extra.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    MESSAGE
}
