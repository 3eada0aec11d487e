/*
 * Represents one subscription tier. Gson fills the ID, name, description, availability, type and
 * the benefit, plan, included-tier and feature lists from JSON, while callers set the price,
 * currency, trial period, included-tier name and active flag later. A tier with no plans counts as
 * free, and included holds the IDs of other tiers whose benefits Subscription merges into this
 * one's. listFromJson parses a JSON array into a list of these tiers.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.Feature;
import com.telvolin.widgets.SubscriptionType;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SubscriptionItem implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("availability")
    private boolean availability;

    @SerializedName("type")
    private SubscriptionType subscriptionType;

    /**
     * These empty-list initialisers are the defaults when a key is absent, because the public
     * no-arg constructor runs first. Gson sets fields reflectively, so keys that are present
     * replace them despite final. The shared empty list is immutable and must not be modified.
     */
    @SerializedName("benefits")
    private final List<BenefitsItem> benefits = Collections.emptyList();
    @SerializedName("plans")
    private final List<PlansItem> plans = Collections.emptyList();
    @SerializedName("included")
    private final List<Integer> included = Collections.emptyList();
    @SerializedName("features")
    private final List<Feature> features = Collections.emptyList();

    private boolean isActivePlan = false;
    private String includedPlanName; // Name of another subscription plan included in this one
    private String monthlyPlanPrice;
    /**
     * Numeric form of the monthly price, kept beside the display string. It is 0 until
     * setMonthPlanPriceNumber is called.
     */
    private float monthlyPlanPriceNumber;
    private String currencyCode;
    private String freeTrialPeriod; /*Value of free trial period if the plan has configured (empty if doesn't)*/

    public SubscriptionItem() {
    }

    public List<BenefitsItem> getBenefits() {
        return benefits;
    }

    public boolean isActivePlan() {
        return isActivePlan;
    }

    public boolean isAProSubscription() {
        // Exact, case-sensitive match on the tier name, and a null name gives false.
        return "Pro".equals(name);
    }

    public void setAsActivePlan(boolean isPlanActivated) {
        this.isActivePlan = isPlanActivated;
    }

    public List<PlansItem> getPlans() {
        return plans;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public boolean isAvailability() {
        return availability;
    }

    /**
     * A null plans list, for example from an explicit JSON null, counts as free just like an empty
     * one. Subscription.getActivePlanId uses the same test to pick its fallback tier.
     */
    public boolean isAFreePlan() {
        return plans == null || plans.isEmpty();
    }

    public List<Integer> getIncluded() {
        return included;
    }

    public String getIncludedPlanName() {
        return includedPlanName;
    }

    public void setIncludedPlanName(String includedPlanName) {
        this.includedPlanName = includedPlanName;
    }

    public String getMonthlyPlanPrice() {
        return monthlyPlanPrice;
    }

    public float getMonthlyPlanPriceNumber() {
        return monthlyPlanPriceNumber;
    }

    public void setMonthlyPlanPrice(String monthlyPlanPrice) {
        this.monthlyPlanPrice = monthlyPlanPrice;
    }

    public void setMonthPlanPriceNumber(float monthlyPlanPriceNumber) {
        this.monthlyPlanPriceNumber = monthlyPlanPriceNumber;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public SubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(SubscriptionType subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public static List<SubscriptionItem> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SubscriptionItem objects rather than maps.
        Type listType = new TypeToken<List<SubscriptionItem>>(){}.getType();
        // Gson returns null for null or empty input and throws JsonSyntaxException on malformed
        // JSON.
        return new Gson().fromJson(json, listType);
    }

    @Override
    public String toString() {
        // Returns only the name, so logging an ItemPlanSubscriptionData or a list of tiers shows
        // tier names.
        return name;
    }

    public void setFreeTrialPeriod(String freeTrialPeriod) {
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    public boolean hasFreeTrial() {
        // Both null, the value before setFreeTrialPeriod is called, and an empty string count as
        // no trial.
        return freeTrialPeriod != null && !freeTrialPeriod.isEmpty();
    }
}
