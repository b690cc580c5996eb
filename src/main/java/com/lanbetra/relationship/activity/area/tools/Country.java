/*
 * Holds a country name and code; the constructor strips every hyphen and whitespace from the code,
 * so "1-2 3" is stored as "123", and a null code stays null.
 */
package com.lanbetra.relationship.activity.area.tools;

public class Country {
    public String name;
    public String code;

    public Country(String name, String code, String spell) {
        this.name = name;
        this.code = code;
        String fixCode = code;
        if (fixCode != null) {
            fixCode = fixCode.replaceAll("-|\\s", "");
        }
        this.code = fixCode;
    }
}
