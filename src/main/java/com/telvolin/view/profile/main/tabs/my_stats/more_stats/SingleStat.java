package com.telvolin.view.profile.main.tabs.my_stats.more_stats;

import androidx.annotation.StringRes;

/**
 * One row of the "more stats" list: a title and a subtitle (string resources) and a rate in percent.
 */
public class SingleStat {

    @StringRes
    private final int name;
    @StringRes
    private final int description;
    private final int percent;

    public SingleStat(@StringRes int name, @StringRes int description, int percent) {
        this.name = name;
        this.description = description;
        this.percent = percent;
    }

    public int getName() {
        return name;
    }

    public int getDescription() {
        return description;
    }

    public int getPercent() {
        return percent;
    }
}
