/*
 * Extensions wrapping DialogLayer setters so each returns the receiver as its own subtype T,
 * keeping chained calls typed as the subclass.
 */
package per.goweii.anylayer.ktx

import android.view.View
import per.goweii.anylayer.dialog.DialogLayer

fun <T : DialogLayer> T.setAnimStyle(style: DialogLayer.AnimStyle?): T {
    this.animStyle(style)
    return this
}

fun <T : DialogLayer> T.setContentView(contentView: View): T {
    this.contentView(contentView)
    return this
}

fun <T : DialogLayer> T.setGravity(gravity: Int): T {
    this.gravity(gravity)
    return this
}
