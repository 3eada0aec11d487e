package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One store plan of a subscription: the product that is bought and whether the user holds it. */
public class PlansItem implements Serializable {

    @SerializedName("productId")
    private String productId;
    @SerializedName("name")
    private String name;
    @SerializedName("active")
    private boolean active;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }
}
