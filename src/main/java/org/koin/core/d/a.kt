/*
 * Holds a nullable b; a() returns it or throws IllegalStateException when unset.
 */
package org.koin.core.d

import org.koin.core.b

object a {
    private var a: b? = null

    @JvmStatic
    fun a(): b = checkNotNull(this.a) { "KoinApplication has not been started" }
}
