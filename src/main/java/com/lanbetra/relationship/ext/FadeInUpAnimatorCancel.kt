/*
 * Function object that cancels the wrapped AnimatorSet when it is invoked.
 */
package com.lanbetra.relationship.ext

import android.animation.AnimatorSet

internal class FadeInUpAnimatorCancel(private val animSet: AnimatorSet) : () -> Unit {
    override fun invoke() {
        animSet.cancel()
    }
}
