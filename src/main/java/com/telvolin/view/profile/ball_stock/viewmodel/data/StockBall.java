/*
 * Catalogue ball values filled only by deserialization, since there are no setters or constructor
 * arguments: Gson fills the fields, all marked @Expose, and Java serialization also needs
 * Manufacturer to be Serializable when it is not null.
 */
package com.telvolin.view.profile.ball_stock.viewmodel.data;

import com.google.gson.annotations.Expose;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.Manufacturer;

import java.io.Serializable;

/**
 * A ball of the catalogue that the bowler can add to the arsenal.
 */
public class StockBall implements Serializable {

    @Expose
    private long id;
    @Expose
    private String name;
    @Expose
    private String imageUrl;
    @Expose
    private Manufacturer manufacturer;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Manufacturer getManufacturer() {
        return manufacturer;
    }
}
