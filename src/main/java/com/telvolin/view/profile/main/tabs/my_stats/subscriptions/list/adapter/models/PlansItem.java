/*
 * Gson maps each field from the JSON key named in its annotation; the keys equal the field names,
 * so a field can be renamed without changing the mapping. Only active has a setter, so it is the
 * one value that can change after parsing.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One store plan of a subscription: the product that is bought and whether the user holds it. */
public class PlansItem implements Serializable {

    @SerializedName("productId")
    private String productId;
    @SerializedName("name")
    private String name;
    /**
     * A key absent from the JSON leaves the flag at false, its Java default.
     */
    @SerializedName("active")
    private boolean active;
    @SerializedName("mostPopular")
    private boolean mostPopular;
    @SerializedName("description")
    private String description;
    /**
     * Null when the JSON has no promotionalOffer key.
     */
    @SerializedName("promotionalOffer")
    private PromotionalOffer promotionalOffer;
    @SerializedName("requiresFederationId")
    private boolean requiresFederationId;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Lets the holder state be changed after parsing, for example once a purchase is known,
     * without reading the JSON again.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isMostPopular() {
        return mostPopular;
    }

    public String getDescription() {
        return description;
    }

    public PromotionalOffer getPromotionalOffer() {
        return promotionalOffer;
    }

    public boolean isRequiresFederationId() {
        return requiresFederationId;
    }
}
