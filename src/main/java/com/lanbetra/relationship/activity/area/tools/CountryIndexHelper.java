/*
 * Maps a name to its index letter: the trimmed first character, uppercased, if it is A–Z,
 * otherwise "#", and null for null or blank input. So "beijing" gives "B" and "1x" gives "#".
 */
package com.lanbetra.relationship.activity.area.tools;

import java.util.Locale;

public class CountryIndexHelper {
    public CountryIndexHelper() {
        PinyinLoader.load();
    }

    public String getSectionLetter(String itemName) {
        if (itemName != null && !"".equals(itemName.trim())) {
            String firstLetter = itemName.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
            return firstLetter.matches("[A-Z]") ? firstLetter.toUpperCase(Locale.CHINESE)
                    : "#";
        }
        return null;
    }
}
