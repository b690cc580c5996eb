// Stand-in for OpenInstall's install/wake-up data (the custom data a link carried, as JSON text).
package com.fm.openinstall.model;

public class AppData {
    private String data;

    public String getData() {
        return data;
    }
}
