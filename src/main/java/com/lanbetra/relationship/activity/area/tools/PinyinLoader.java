package com.lanbetra.relationship.activity.area.tools;

import java.text.Collator;
import java.util.Locale;

/**
 * Chinese names to pinyin index letters: each Chinese character becomes the initial of its pinyin, found by
 * where the Chinese collator (pinyin order) puts it among the first characters of each initial, e.g. "中国"
 * gives "ZG". Other characters are kept as they are.
 */
public class PinyinLoader {
    private static final String FIRST_CHARS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static Collator collator;

    public static void load() {
        if (collator == null) {
            collator = Collator.getInstance(Locale.CHINA);
        }
    }

    public String toPinyin(String text) {
        load();
        StringBuilder letters = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c < 0x4E00 || c > 0x9FA5) {
                letters.append(c);
                continue;
            }
            int i = LETTERS.length() - 1;
            while (i > 0 && collator.compare(String.valueOf(c), FIRST_CHARS.substring(i, i + 1)) < 0) {
                i--;
            }
            letters.append(LETTERS.charAt(i));
        }
        return letters.toString();
    }
}
