package com.lanbetra.relationship

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Locale

/**
 * Screens to look at: with `-Dscreens=<folder> -Drobolectric.graphicsMode=NATIVE` the job tests save the screens
 * they open, at a phone's size, as PNGs in that folder (as Launch.kt saves its one); without them nothing is saved.
 */
object Screens {
    private val folder: String? = System.getProperty("screens")
    val on get() = folder != null

    /** A phone's size and the app's language for the screens saved (before a test opens any). */
    fun phone() {
        if (folder != null) RuntimeEnvironment.setQualifiers("zh-rCN-w360dp-h720dp-xhdpi").also { Locale.setDefault(Locale.SIMPLIFIED_CHINESE) }
    }

    /** [activity]'s window with the dialog showing over it, if any. */
    fun snap(activity: Activity, name: String) {
        val screen = activity.window.decorView
        save(screen, name) { canvas ->
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.ownerActivity in listOf(null, activity) }?.window?.decorView?.let {
                canvas.drawColor(0x66000000)
                canvas.translate((screen.width - it.width) / 2f, (screen.height - it.height) / 2f)
                it.draw(canvas)
            }
        }
    }

    /** A view, such as a list's card; laid out at the screen's width first if it has no size yet. */
    fun snap(view: View, name: String) {
        if (folder == null) return
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        save(view, name) {}
    }

    private fun save(view: View, name: String, over: (Canvas) -> Unit) {
        if (folder == null || view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        over(canvas)
        File(folder).mkdirs()
        File(folder, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
