package com.lanbetra.relationship.bean;

/**
 * The trial tips a SKU page may carry (SubSkuInfo.trail_tips). Nothing in the app reads its fields.
 */
public class TrailTipEntity {
}
