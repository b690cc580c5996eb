/*
 * Declares an empty interface a, taken as the qualifier parameter elsewhere.
 */
package org.koin.core.f

interface a
