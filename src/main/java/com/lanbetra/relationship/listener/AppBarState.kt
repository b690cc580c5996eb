/*
 * Sealed base type for app bar expanded, collapsed and idle states.
 */
package com.lanbetra.relationship.listener

sealed class AppBarState
