// Stand-in for QiYu's customer-service session (last message and its time).
package com.qiyukf.unicorn.api.pop;

public class Session {
    private String content;
    private long time;

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
