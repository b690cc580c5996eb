/*
 * Base for shapes that build an outline path for a view and tell their attached ViewOutlineHelper
 * to rebuild it. The helper is held weakly, so invalidateOutline does nothing once the helper is
 * detached or collected.
 */
package per.goweii.visualeffect.view

import android.graphics.Path
import android.view.View
import java.lang.ref.WeakReference

internal abstract class OutlineShape {
    private var outlineHelper: WeakReference<ViewOutlineHelper>? = null
    internal fun setOutlineHelper(outlineHelper: ViewOutlineHelper) {
        val ref = this.outlineHelper
        // Attaching the same helper again keeps the existing reference.
        if (ref != null && ref.get() === outlineHelper) {
            return
        }
        this.outlineHelper = WeakReference(outlineHelper)
    }

    internal fun clearOutlineHelper() {
        val ref = this.outlineHelper
        if (ref != null) {
            ref.clear()
            this.outlineHelper = null
        }
    }

    fun invalidateOutline() {
        outlineHelper?.get()?.invalidateShape()
    }

    abstract fun buildPath(view: View, outPath: Path)

    open fun getOffsetX(): Int = 0

    open fun getOffsetY(): Int = 0
}
