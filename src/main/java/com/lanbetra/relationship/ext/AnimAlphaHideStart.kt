/*
 * Function object that starts the given alpha animator when it is invoked.
 */
package com.lanbetra.relationship.ext

import android.animation.ObjectAnimator

internal class AnimAlphaHideStart(private val alpha: ObjectAnimator) : () -> Unit {
    override fun invoke() {
        alpha.start()
    }
}
