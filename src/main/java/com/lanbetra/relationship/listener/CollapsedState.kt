/*
 * Singleton state reported when the app bar is fully collapsed.
 */
package com.lanbetra.relationship.listener

object CollapsedState : AppBarState()
