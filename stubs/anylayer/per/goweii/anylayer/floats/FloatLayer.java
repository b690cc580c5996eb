// Stand-in for AnyLayer's FloatLayer (per.goweii.anylayer.floats): a layer floating over the Activity.
// The app only keeps one and dismisses it.
package per.goweii.anylayer.floats;

import android.app.Activity;

import per.goweii.anylayer.Layer;

public class FloatLayer extends Layer {
    public FloatLayer(Activity activity) {
        super(activity);
    }
}
