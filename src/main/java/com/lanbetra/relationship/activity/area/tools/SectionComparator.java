/*
 * Orders countries by section: equal sections tie, "@" sorts first, "#" sorts last, and the rest
 * compare as strings, so A < B < #; a null section throws.
 */
package com.lanbetra.relationship.activity.area.tools;

import java.util.Comparator;

public class SectionComparator implements Comparator<IndexedCountry> {
    @Override
    public int compare(IndexedCountry o1, IndexedCountry o2) {
        if (o1.section.equals(o2.section)) {
            return 0;
        }
        if (o1.section.equals("@") || o2.section.equals("#")) {
            return -1;
        } else if (o1.section.equals("#") || o2.section.equals("@")) {
            return 1;
        } else {
            return o1.section.compareTo(o2.section);
        }
    }
}
