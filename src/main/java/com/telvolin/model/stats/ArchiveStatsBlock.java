/*
 * Wraps one Stats_ value and is empty when it is null or itself empty.
 */
package com.telvolin.model.stats;

public class ArchiveStatsBlock {
    public boolean isEmpty() {
        return stats == null || stats.isEmpty();
    }
    Stats_ stats;
}
