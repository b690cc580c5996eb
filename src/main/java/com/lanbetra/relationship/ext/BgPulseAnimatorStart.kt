/*
 * Function object that starts the wrapped AnimatorSet when it is invoked.
 */
package com.lanbetra.relationship.ext

import android.animation.AnimatorSet

internal class BgPulseAnimatorStart(private val animSet: AnimatorSet) : () -> Unit {
    override fun invoke() {
        animSet.start()
    }
}
