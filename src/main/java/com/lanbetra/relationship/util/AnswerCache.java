/*
 * Holds answers keyed by integer question id in one lazily created, process-wide map. The private
 * constructor creates the map, so getAnswerMap returns null until getInstance has run once.
 */
package com.lanbetra.relationship.util;

import com.lanbetra.relationship.bean.AnswerBean;

import java.util.HashMap;
import java.util.Map;

public class AnswerCache {
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile AnswerCache instance;
    private static Map<Integer, AnswerBean> answerMap;

    private AnswerCache() {
        answerMap = new HashMap<>();
    }

    public static AnswerCache getInstance() {
        if (instance == null) {
            synchronized (AnswerCache.class) {
                if (instance == null) {
                    instance = new AnswerCache();
                }
            }
        }
        return instance;
    }

    public static Map<Integer, AnswerBean> getAnswerMap() {
        return answerMap;
    }

    public void putAnswer(Integer question, AnswerBean answer) {
        answerMap.put(question, answer);
    }

    public void clear() {
        answerMap.clear();
    }
}
