package com.telvolin.view.play.newer.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers for the play options screen's state.
 */
public class OptionUtil {

    /**
     * True when both collections hold the same elements the same number of times, in any order;
     * two nulls are equal, a null and a collection are not.
     */
    public static boolean isEqualCollection(Collection<?> a, Collection<?> b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a.size() != b.size()) {
            return false;
        }
        Map<Object, Integer> counts = new HashMap<>();
        for (Object item : a) {
            counts.merge(item, 1, Integer::sum);
        }
        for (Object item : b) {
            Integer count = counts.get(item);
            if (count == null) {
                return false;
            }
            if (count == 1) {
                counts.remove(item);
            } else {
                counts.put(item, count - 1);
            }
        }
        return counts.isEmpty();
    }
}
