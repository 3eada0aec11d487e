package com.telvolin.view.profile.ball_stock.viewmodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the ball catalogue. hasMore tells whether a further page can be requested.
 */
public class StockPage implements Serializable {

    @Expose
    private long total;
    @Expose
    @SerializedName("balls")
    private List<StockBall> stockBalls = new ArrayList<>();
    @Expose
    private long page;
    @Expose
    private boolean hasMore;

    public long getTotal() {
        return total;
    }

    public List<StockBall> getStockBalls() {
        return stockBalls;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
