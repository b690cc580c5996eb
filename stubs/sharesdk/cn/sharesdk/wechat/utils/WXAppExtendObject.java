// Stand-in for ShareSDK's WeChat app-extend message content.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
}
