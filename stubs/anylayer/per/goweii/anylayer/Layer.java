// Stand-in for AnyLayer's Layer (per.goweii.anylayer): a view shown in its own full-size frame over the
// Activity's content, and dismissed from it. Only what the app uses.
package per.goweii.anylayer;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class Layer {
    protected final Activity activity;
    protected final FrameLayout container;

    protected Layer(Activity activity) {
        this.activity = activity;
        container = new FrameLayout(activity);
    }

    public boolean isShown() {
        return container.getParent() != null;
    }

    public void show() {
        if (isShown() || activity.isFinishing()) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(container, new FrameLayout.LayoutParams(-1, -1));
        onShow();
    }

    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean withAnim) {
        if (!isShown()) return;
        if (withAnim) {
            onDismiss(this::detach);
        } else {
            detach();
        }
    }

    private void detach() {
        ViewGroup parent = (ViewGroup) container.getParent();
        if (parent != null) parent.removeView(container);
    }

    /** Called once the frame is attached: a subclass starts its in-animation here. */
    protected void onShow() {
    }

    /** Called before the frame is removed: a subclass runs its out-animation, then {@code done}. */
    protected void onDismiss(Runnable done) {
        done.run();
    }
}
