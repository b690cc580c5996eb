/*
 * Adds a mutable section letter to Country, set after construction and read by the adapter and
 * comparator.
 */
package com.lanbetra.relationship.activity.area.tools;

public class IndexedCountry extends Country {
    public IndexedCountry(String name, String code, String pinyin) {
        super(name, code, pinyin);
    }
    public String section;
}
