/*
 * Click listener that passes a row position fixed at construction, plus the clicked view, to a
 * callback, then reports the click through SensorsDataAutoTrackHelper.
 */
package com.lanbetra.relationship.listener.click;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class PositionClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int               position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The callback runs first, so if it throws, the tracking call is skipped. Rebuild the
        // listener when rows move, or the old position is sent.
        callback.onItemClick(position, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface ClickCallback{
        void onItemClick(int position, View v);
    }
}
