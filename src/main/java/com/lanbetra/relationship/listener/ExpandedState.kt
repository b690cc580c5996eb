/*
 * Singleton state reported when the app bar offset is zero.
 */
package com.lanbetra.relationship.listener

object ExpandedState : AppBarState()
