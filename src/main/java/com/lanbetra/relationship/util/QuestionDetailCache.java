/*
 * Keeps question detail pages in one lazily created, process-wide map keyed by string, with put,
 * lookup, presence and removal calls. The private constructor creates the map, so getDetailMap
 * returns null until getInstance has run once.
 */
package com.lanbetra.relationship.util;

import com.lanbetra.relationship.bean.QuestionDetailPageEntity;

import java.util.HashMap;
import java.util.Map;

public class QuestionDetailCache {
    private static volatile QuestionDetailCache instance;
    private static Map<String, QuestionDetailPageEntity> detailMap;

    private QuestionDetailCache() {
        detailMap = new HashMap<>();
    }

    public static QuestionDetailCache getInstance() {
        if (instance == null) {
            synchronized (QuestionDetailCache.class) {
                if (instance == null) {
                    instance = new QuestionDetailCache();
                }
            }
        }
        return instance;
    }

    public static Map<String, QuestionDetailPageEntity> getDetailMap() {
        return detailMap;
    }

    public void putDetail(String key, QuestionDetailPageEntity answer) {
        detailMap.put(key, answer);
    }

    /**
     * HashMap allows null values, so this separates a key stored with null from a missing key,
     * which getDetail cannot.
     */
    public boolean containsDetail(String key) {
        return detailMap.containsKey(key);
    }

    public QuestionDetailPageEntity getDetail(String key) {
        return detailMap.get(key);
    }

    public void removeDetail(String key){
        detailMap.remove(key);
    }
}
