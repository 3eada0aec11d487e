/*
 * Display model for one base plan on the details screen. It holds the plan's name, price, currency
 * code, text descriptions, flags and an optional promotional offer, and builds a composite unique
 * id once in the constructor. Only the selection flag and the top description can change after
 * construction. getFormattedPrice turns the price into localized currency text and shows zero when
 * a free trial period is present. equals and hashCode cover only a subset of the fields, so they
 * are not the same notion of identity as the unique id.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model;

import com.telvolin.manager.billing.UiOffer;
import com.telvolin.view.util.NativeText;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.Objects;

public class BasePlanUiState {

    private final String id;

    // Combines id, promotional offer, federation requirement and name hash
    private final String uniqueId;

    private final String name;
    private final double price;
    /**
     * Passed to Currency.getInstance, so this must be an ISO 4217 code such as "EUR" rather than a
     * symbol; an unrecognised code makes getFormattedPrice throw IllegalArgumentException.
     */
    private final String currencySymbol;
    private final NativeText planDescription; //Primera descripcion
    private final NativeText secondDescription; //Segunda descripcion
    private final NativeText costDescription;
    private final boolean isActive;
    /**
     * Mutable yet included in equals and hashCode, so toggling it changes the hash of an instance
     * already stored in a hash-based collection.
     */
    private boolean isSelected;
    public final NativeText freeTrialPeriod;
    /**
     * isYearly() unboxes this value, so it must be non-null when that method is called.
     */
    private final Boolean isYearly;
    private final Boolean isFederationIdRequired;
    private UiOffer especialOfferModel;
    private NativeText topPlanDescription;

    public BasePlanUiState(String id,
                           String name,
                           double price,
                           String currencySymbol,
                           NativeText planDescription,
                           NativeText costDescription,
                           NativeText secondDescription,
                           boolean isSubscribed,
                           boolean isSelected,
                           NativeText freeTrialPeriod,
                           Boolean isYearly,
                           Boolean isFederationIdRequired,
                           UiOffer especialOfferModel
                        ) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.currencySymbol = currencySymbol;
        this.planDescription = planDescription;
        this.costDescription = costDescription;
        this.secondDescription = secondDescription;
        this.isActive = isSubscribed;
        this.isSelected = isSelected;
        this.freeTrialPeriod = freeTrialPeriod;
        this.isYearly = isYearly;
        this.isFederationIdRequired = isFederationIdRequired;
        this.especialOfferModel = especialOfferModel;

        // Unboxing isFederationIdRequired and calling name.hashCode require both to be non-null
        // here. For example, id "monthly" with an offer whose id is "summer" and federation
        // required gives "monthly_promo_summer_fed_" followed by the name's hash code.
        this.uniqueId = this.id + "_" +
                (especialOfferModel != null ? "promo_" + especialOfferModel.getOfferId() : "noPromo") + "_" +
                (isFederationIdRequired ? "fed" : "noFed") + "_" +
                this.name.hashCode();
    }

    /**
     * The federation requirement only counts when an offer is present; without one the result is
     * false whatever the flag says.
     */
    public Boolean isIrelandFederation(){
        if(especialOfferModel == null)
            return false;

        return isFederationIdRequired;
    }

    public Boolean shouldShowTrialIndicator(){
        // A trial indicator appears either for a real free trial period or for an offer that
        // requires a federation id.
        return freeTrialPeriod != null || isIrelandFederation();
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public NativeText getCostDescription() {
        return costDescription;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public NativeText getNameOrFreeTrialPeriod() {
        // Falls back to wrapping the plain name as simple text when there is no trial period.
        return freeTrialPeriod != null ? freeTrialPeriod : new NativeText.Simple(name);
    }

    public String getFormattedPrice() {
        // The default locale decides the symbol placement and separators. For example, with a US
        // default, a price of 4.99 and code "EUR" give "€4.99", and the same plan with a trial
        // gives "€0".
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        Currency currency = Currency.getInstance(currencySymbol);
        format.setCurrency(currency);
        format.setMaximumFractionDigits(freeTrialPeriod != null ? 0 : 2);
        return format.format(freeTrialPeriod != null ? 0 : price);
    }

    public boolean isYearly() {
        return isYearly;
    }

    public NativeText getSecondDescription() {
        return secondDescription;
    }

    public NativeText getPlanDescription() {
        return planDescription;
    }

    public boolean isFederationIdRequired(){
        return isFederationIdRequired;
    }

    /**
     * Plan and second descriptions, top description, federation flag and offer are ignored, so two
     * plans that differ only by offer compare equal even though their unique ids differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BasePlanUiState that = (BasePlanUiState) o;
        return Double.compare(that.price, price) == 0 &&
                isActive == that.isActive &&
                isSelected == that.isSelected &&
                Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(currencySymbol, that.currencySymbol) &&
                Objects.equals(costDescription, that.costDescription) &&
                Objects.equals(freeTrialPeriod, that.freeTrialPeriod) &&
                Objects.equals(isYearly, that.isYearly);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, price, currencySymbol, costDescription, isActive, isSelected, freeTrialPeriod, isYearly);
    }

    @Override
    public String toString() {
        return "BasePlanUiState{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", costDescription=" + costDescription +
                ", isActive=" + isActive +
                ", isSelected=" + isSelected +
                ", freeTrialPeriod=" + freeTrialPeriod +
                ", isYearly=" + isYearly +
                ", isFederationIdRequired=" + isFederationIdRequired +
                ", promotionalOffer=" + especialOfferModel +
                '}';
    }

    public NativeText getTopPlanDescription() {
        return topPlanDescription;
    }

    /**
     * Set after construction and excluded from equals, so changing it does not affect comparisons
     * between states.
     */
    public void setTopPlanDescription(NativeText topPlanDescription) {
        this.topPlanDescription = topPlanDescription;
    }

    public UiOffer getPromotionalOffer(){ return especialOfferModel; }
}
