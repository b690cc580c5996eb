// Stand-in for AnyLayer's DialogLayer (per.goweii.anylayer.dialog): a content view placed by gravity in
// a frame over the Activity, sliding in and out by its animation style. Only what the app uses.
package per.goweii.anylayer.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import per.goweii.anylayer.Layer;

public class DialogLayer extends Layer {
    public enum AnimStyle { TOP }

    private static final long ANIM_MS = 220;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private AnimStyle animStyle;

    public DialogLayer(Activity activity) {
        super(activity);
    }

    public void contentView(View view) {
        contentView = view;
    }

    public void gravity(int gravity) {
        this.gravity = gravity;
    }

    public void animStyle(AnimStyle style) {
        animStyle = style;
    }

    /** true: a touch outside the content dismisses the layer; false: it passes to the views beneath. */
    public void cancelableOnTouchOutside(boolean cancelable) {
        container.setOnClickListener(cancelable ? v -> dismiss() : null);
        container.setClickable(cancelable);
    }

    @Override
    protected void onShow() {
        if (contentView == null) return;
        if (contentView.getParent() instanceof ViewGroup) ((ViewGroup) contentView.getParent()).removeView(contentView);
        ViewGroup.LayoutParams old = contentView.getLayoutParams();
        FrameLayout.LayoutParams lp = old instanceof ViewGroup.MarginLayoutParams
                ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) old)
                : new FrameLayout.LayoutParams(old != null ? old.width : -2, old != null ? old.height : -2);
        lp.gravity = gravity;
        container.addView(contentView, lp);
        if (animStyle == AnimStyle.TOP) {
            contentView.post(() -> {
                contentView.setTranslationY(-contentView.getBottom());
                contentView.animate().translationY(0).setDuration(ANIM_MS).start();
            });
        }
    }

    @Override
    protected void onDismiss(Runnable done) {
        if (animStyle == AnimStyle.TOP && contentView != null) {
            contentView.animate().translationY(-contentView.getBottom()).setDuration(ANIM_MS)
                    .withEndAction(done).start();
        } else {
            done.run();
        }
    }
}
