/*
 * Declares an empty internal class a with no members or state.
 */
package org.koin.core.e

internal class a
