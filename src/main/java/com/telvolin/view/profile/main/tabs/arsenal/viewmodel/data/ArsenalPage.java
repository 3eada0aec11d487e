/*
 * Wraps one page of arsenal balls as returned in JSON, together with the overall total, the page
 * number and a flag telling whether more pages exist; the list arrives under the key "balls".
 */
package com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArsenalPage implements Serializable {

    @Expose
    private long total;
    /**
     * Starts as an empty list, so a page built with the no-arg constructor returns an empty list
     * rather than null from getBalls; the four-argument constructor and setBalls store whatever
     * list they are given.
     */
    @Expose
    @SerializedName("balls")
    private List<ArsenalBall> arsenalBalls = new ArrayList<>();
    @Expose
    private long page;
    @Expose
    private boolean hasMore;

    public ArsenalPage() {
    }

    public ArsenalPage(long total, List<ArsenalBall> gears, long page, boolean hasMore) {
        this.total = total;
        this.arsenalBalls = gears;
        this.page = page;
        this.hasMore = hasMore;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<ArsenalBall> getBalls() {
        return arsenalBalls;
    }

    public void setBalls(List<ArsenalBall> arsenalBalls) {
        this.arsenalBalls = arsenalBalls;
    }

    public long getPage() {
        return page;
    }

    public void setPage(long page) {
        this.page = page;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
