/*
 * Singleton state for offsets between fully expanded and collapsed.
 */
package com.lanbetra.relationship.listener

object IdleState : AppBarState()
