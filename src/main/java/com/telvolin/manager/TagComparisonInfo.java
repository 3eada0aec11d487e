/*
 * Holds two groups of tag ids to compare, each either a single-id list or a private copy of the
 * caller's list, so later changes to the passed lists do not show here.
 */
package com.telvolin.manager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TagComparisonInfo {
    final List<Long> tags1;
    final List<Long> tags2;

    public TagComparisonInfo(long tagId1, long tagId2) {
        this.tags1 = Collections.singletonList(tagId1);
        this.tags2 = Collections.singletonList(tagId2);
    }

    public TagComparisonInfo(List<Long> tagIds1, List<Long> tagIds2) {
        this.tags1 = new ArrayList<>(tagIds1);
        this.tags2 = new ArrayList<>(tagIds2);
    }
}
