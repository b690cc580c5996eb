package com.lanbetra.relationship.activity.plan;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages shrink and fade as they move off centre.
 */
public class ScaleFadePageTransformer implements ViewPager.PageTransformer {

        private boolean scaleEnabled = true;
        private boolean alphaEnabled = true;

        @Override
        public void transformPage(View page, float position) {
            // Clamps to [-1, 1] so pages further away keep the side values.
            position = position < -1 ? -1 : position > 1 ? 1 : position;
            // 1 for the centered page, falling to 0 at either side
            float tempScale = position < 0 ? 1 + position : 1 - position;

            // scale: 0.94 at the sides -> 1 at the center
            float scaleValue = 0.94f + tempScale * (1 - 0.94f);
            if (scaleEnabled) {
                page.setScaleX(scaleValue);
                page.setScaleY(scaleValue);
            }

            // alpha: 0.8 at the sides -> 1 at the center
            if (alphaEnabled) {
                page.setAlpha(0.8f + tempScale * (1 - 0.8f));
            }
        }
}
