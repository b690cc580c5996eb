/*
 * Function object that cancels the given alpha animator when it is invoked.
 */
package com.lanbetra.relationship.ext

import android.animation.ObjectAnimator

internal class AnimAlphaHideCancel(private val alpha: ObjectAnimator) : () -> Unit {
    override fun invoke() {
        alpha.cancel()
    }
}
