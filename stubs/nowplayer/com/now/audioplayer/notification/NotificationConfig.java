// Stand-in for the maker's in-house audio player (com.now.audioplayer): what a tap on the playback
// notification sends (a broadcast to the receiver class named, with this request code).
package com.now.audioplayer.notification;

public class NotificationConfig {
    private final String targetClass;
    private final int requestCode;

    public NotificationConfig(Builder builder) {
        targetClass = builder.targetClass;
        requestCode = builder.requestCode;
    }

    public String getTargetClass() {
        return targetClass;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public static class Builder {
        private String targetClass;
        private int requestCode;

        public Builder setTargetClass(String targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }
    }
}
