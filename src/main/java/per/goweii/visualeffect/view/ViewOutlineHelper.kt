/*
 * Clips a view's drawing to a path built by its OutlineShape. setShape links shape and helper both
 * ways, and shape, size or layout changes mark the path dirty and invalidate the view. draw
 * fetches the path through getPath, renders the content into a layer and erases whatever lies
 * outside the path; with no shape it only calls callSuper.
 */
package per.goweii.visualeffect.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View

internal class ViewOutlineHelper(private val view: View) {
    private var path: Path? = null
    private var paint: Paint? = null
    private var xfermode: PorterDuffXfermode? = null
    private var shape: OutlineShape? = null
    private var pathDirty = true

    private fun updatePath() {
        if (shape == null) {
            path = null
        } else {
            val path = this.path?.apply {
                reset()
                rewind()
            } ?: Path().also { this.path = it }
            shape!!.buildPath(view, path)
            if (path.isEmpty) {
                path.close()
            }
        }
    }

    internal fun getPath(): Path? {
        if (pathDirty) {
            updatePath()
        }
        return path
    }

    fun getShape(): OutlineShape? = shape

    fun getOffsetX(): Int = shape?.getOffsetX() ?: 0

    fun getOffsetY(): Int = shape?.getOffsetY() ?: 0

    fun draw(canvas: Canvas, callSuper: (Canvas) -> Unit) {
        val path = getPath()
        if (path == null) {
            // Without a path the cached paint and xfermode are released and the view draws
            // unclipped.
            this.paint = null
            this.xfermode = null
            callSuper.invoke(canvas)
            return
        }
        val paint = this.paint ?: Paint(Paint.ANTI_ALIAS_FLAG).also { this.paint = it }
        val xfermode = this.xfermode ?: PorterDuffXfermode(PorterDuff.Mode.DST_OUT).also { this.xfermode = it }
        // The layer spans the view, so DST_OUT erases only pixels drawn here, not what lies
        // beneath; restoreToCount composites the result back.
        val saveLayer = canvas.saveLayer(0f, 0f, view.width.toFloat(), view.height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        callSuper.invoke(canvas)
        // Clear everything outside the outline by filling the inverted path
        path.toggleInverseFillType()
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.xfermode = xfermode
        canvas.drawPath(path, paint)
        paint.xfermode = null
        // Flipping the fill type back leaves the path unchanged for the next draw.
        path.toggleInverseFillType()
        canvas.restoreToCount(saveLayer)
    }

    fun invalidateShape() {
        pathDirty = true
        view.invalidate()
    }

    fun onSizeChanged(w: Int, h: Int) {
        invalidateShape()
    }

    fun onLayoutChanged(left: Int, top: Int, right: Int, bottom: Int) {
        invalidateShape()
    }

    /**
     * Only one shape is attached at a time: the old shape is detached before the new one is
     * linked, and passing the current shape again does nothing.
     */
    fun setShape(shape: OutlineShape?) {
        if (shape == null) {
            val current = this.shape
            if (current != null) {
                current.clearOutlineHelper()
                this.shape = null
                invalidateShape()
            }
        } else if (this.shape !== shape) {
            this.shape?.clearOutlineHelper()
            this.shape = shape
            shape.setOutlineHelper(this)
            invalidateShape()
        }
    }
}
