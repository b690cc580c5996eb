// Stand-in for AnyLayer (per.goweii.anylayer), which no registry serves: the entry point that makes a
// DialogLayer over an Activity. Only what the app uses.
package per.goweii.anylayer;

import android.app.Activity;

import per.goweii.anylayer.dialog.DialogLayer;

public final class AnyLayer {
    private AnyLayer() {
    }

    public static DialogLayer dialog(Activity activity) {
        return new DialogLayer(activity);
    }
}
