/*
 * Shows toasts against the application context through one shared Toast, so each new message
 * cancels the previous one instead of queueing behind it. The three public show methods pass a
 * gravity and a duration to show2. cancel dismisses the shared toast and clears it. showToast uses
 * the caller's context and leaves the shared toast alone.
 */
package com.lanbetra.relationship.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.lanbetra.relationship.MyApplication;

public class ToastUtil {

    private static Toast toast;

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void showLongCentered(String msg) {
        show2(msg, Gravity.CENTER, Toast.LENGTH_LONG, 0, 0);
    }


    public static void showShort(String msg) {
        show2(msg, 0, Toast.LENGTH_SHORT, 0, 0);
    }

    public static void showShortCentered(String msg) {
        show2(msg, Gravity.CENTER, Toast.LENGTH_SHORT, 0, 0);
    }



    /**
     * A gravity of 0 keeps the system's default position, and the x and y offsets apply only when
     * a gravity is given. Any Throwable thrown while building or showing the toast is printed and
     * swallowed, so a failure shows nothing.
     */
    private static void show2(String msg, int gravity, int duration, int x, int y) {
        try {
            if (toast == null) {
                toast = Toast.makeText(MyApplication.getInstance(),"",duration);
            } else {
                toast.cancel();
                toast = Toast.makeText(MyApplication.getInstance(),"",duration);
            }
            if (gravity != 0) {
                toast.setGravity(gravity, x, y);
            }
            toast.setText(msg);

            toast.show();
        } catch (Throwable e) {
            e.printStackTrace();

        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
