/*
 * Event carrying a bitmap payload; its event code stays 0.
 */
package com.lanbetra.relationship.event;

public class BitmapEvent extends BaseEvent{
    public BitmapEvent(Object bitmap) {
        setResult(bitmap);
    }
}
