// Stand-in for the OpenInstall install-attribution SDK: with no OpenInstall service here there is
// never any install or wake-up data, so the listener is not called.
package com.fm.openinstall;

import android.content.Intent;

import com.fm.openinstall.listener.AppWakeUpAdapter;

public class OpenInstall {
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
    }
}
