// Stand-in for GuideView's GuideBuilder (com.binioter.guideview), which no registry serves: collects the
// target view, mask and components of a guide. Only what the app uses.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View target;
    int alpha = 150, corner, padding;
    boolean overlayTarget, outsideTouchable;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        target = view;
        return this;
    }

    /** Opacity of the mask, 0 to 255. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** Corner radius of the highlight, px. */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    /** Space around the target inside the highlight, px. */
    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    /** true: the mask covers the target too; false: the target shows through a hole in it. */
    public GuideBuilder setOverlayTarget(boolean overlay) {
        overlayTarget = overlay;
        return this;
    }

    /** true: a touch dismisses the guide and goes on to the views beneath; false: the guide takes it. */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
