/*
 * Names the three app bar states: expanded, collapsed and idle.
 */
package com.lanbetra.relationship.listener;

public enum AppBarStateChangeListener$State {
    EXPANDED,
    COLLAPSED,
    IDLE
}
