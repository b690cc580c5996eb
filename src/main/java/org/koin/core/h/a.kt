package org.koin.core.h

internal object a {
    // Runs the block and returns its result together with the elapsed time in milliseconds
    @JvmStatic
    fun <T> a(code: () -> T): Pair<T, Double> {
        val start = System.nanoTime()
        val value = code.invoke()
        // Nanoseconds divided by 1e6 give fractional milliseconds, for example 2,500,000 ns
        // becomes 2.5 ms.
        val duration = (System.nanoTime() - start) / 1e6
        return Pair(value, duration)
    }
}
