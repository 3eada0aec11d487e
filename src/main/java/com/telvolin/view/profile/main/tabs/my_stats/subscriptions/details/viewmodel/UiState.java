/*
 * Describes what the subscription details screen shows: which single action button is visible, the
 * plan list, and whether it is loading or showing an error. Instances come only from the five
 * static factories, each fixing one combination of button, plans and flags. The query methods
 * derive visibility from these values; because the three button checks compare against one enum,
 * at most one of them is true. Three public fields can be changed after creation and are not part
 * of equality.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel;

import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlanUiState;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.Subscription;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class UiState {

    public enum PURCHASE_ORIGIN {
        APPLE, GOOGLE
    }

    public enum ButtonState {
        SUBSCRIBE, MANAGE, UPDATE, NONE
    }

    /**
     * These three fields are mutable and left out of equals, hashCode and toString, so two states
     * that differ only here compare equal.
     */
    public Subscription.State state = null;
    public String activePlanName = null;
    public String activeUntil = null;

    /**
     * NONE hides the subscribe, update and manage buttons; every factory except detailsAvailable
     * uses it.
     */
    final ButtonState buttonState;
    final List<BasePlanUiState> plans;
    final boolean isLoading;
    final boolean planDetailsUnavailable;
    final boolean billingServicePermanentlyUnavailable;
    final boolean billingServiceTemporarilyUnavailable;

    public final String subscriptionName;

    /**
     * Used by loading and detailsAvailable, and forces every unavailability flag to false.
     */
    private UiState(ButtonState buttonState, List<BasePlanUiState> plans,
                    boolean isLoading,
                    String subscriptionName) {
        this.buttonState = buttonState;
        this.plans = plans;
        this.isLoading = isLoading;
        this.subscriptionName = subscriptionName;
        planDetailsUnavailable = false;
        billingServicePermanentlyUnavailable = false;
        billingServiceTemporarilyUnavailable = false;
    }

    /**
     * Used by the three unavailability factories; subscriptionName is always null here.
     */
    private UiState(ButtonState buttonState, List<BasePlanUiState> plans,
                    boolean isLoading,
                    boolean planDetailsUnavailable,
                    boolean billingUnavailablePermanently,
                    boolean billingUnavailable) {
        this.buttonState = buttonState;
        this.plans = plans;
        this.isLoading = isLoading;
        this.planDetailsUnavailable = planDetailsUnavailable;
        this.billingServicePermanentlyUnavailable = billingUnavailablePermanently;
        this.billingServiceTemporarilyUnavailable = billingUnavailable;
        this.subscriptionName = null;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public boolean isSubscriptionButtonVisible(){ return buttonState == ButtonState.SUBSCRIBE;}

    public boolean isUpdateSubscriptionButtonVisible(){
        return buttonState == ButtonState.UPDATE;
    }

    public boolean isManageSubscriptionButtonVisible(){
        return buttonState == ButtonState.MANAGE;
    }

    public List<BasePlanUiState> getPlans() {
        return plans;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * For example, billingServiceTemporarilyUnavailable() gives false here because isLoading is
     * true, even though isErrorViewVisible is also false.
     */
    public boolean isContentReady() {
        return !isLoading && !isErrorViewVisible();
    }

    /**
     * The temporary billing flag is not part of this check, so that state keeps showing as loading
     * rather than as an error.
     */
    public boolean isErrorViewVisible() {
        return planDetailsUnavailable || billingServicePermanentlyUnavailable;
    }

    public boolean isBillingServicePermanentlyUnavailable() {
        return billingServicePermanentlyUnavailable;
    }

    public boolean isBillingServiceTemporarilyUnavailable() {
        return billingServiceTemporarilyUnavailable;
    }

    /**
     * The plan lists are compared element by element, so this depends on BasePlanUiState.equals,
     * which ignores several of that class's fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UiState uiState = (UiState) o;
        return isLoading == uiState.isLoading &&
                planDetailsUnavailable == uiState.planDetailsUnavailable &&
                billingServicePermanentlyUnavailable == uiState.billingServicePermanentlyUnavailable &&
                billingServiceTemporarilyUnavailable == uiState.billingServiceTemporarilyUnavailable &&
                buttonState == uiState.buttonState &&
                Objects.equals(plans, uiState.plans) &&
                Objects.equals(subscriptionName, uiState.subscriptionName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(buttonState, plans, isLoading, planDetailsUnavailable,
                billingServicePermanentlyUnavailable, billingServiceTemporarilyUnavailable, subscriptionName);
    }

    @Override
    public String toString() {
        return "UiState{" +
                "buttonState=" + buttonState +
                ", plans=" + plans +
                ", isLoading=" + isLoading +
                ", planDetailsUnavailable=" + planDetailsUnavailable +
                ", billingServicePermanentlyUnavailable=" + billingServicePermanentlyUnavailable +
                ", billingServiceTemporarilyUnavailable=" + billingServiceTemporarilyUnavailable +
                ", subscriptionName='" + subscriptionName + '\'' +
                '}';
    }

    /**
     * Collections.emptyList is immutable, so the list from getPlans cannot be modified for this
     * state or for the three error states.
     */
    public static UiState loading() {
        return new UiState(ButtonState.NONE,
                Collections.emptyList(), true, null);
    }

    public static UiState planDetailsUnavailable() {
        return new UiState(ButtonState.NONE,
                Collections.emptyList(), false,
                true, false, false);
    }

    /**
     * Reported as loading with the temporary flag set, so the screen stays in its loading state
     * instead of showing the error view.
     */
    public static UiState billingServiceTemporarilyUnavailable(){
        return new UiState(ButtonState.NONE,
                Collections.emptyList(), true,
                false, false, true);
    }

    public static UiState billingServicePermanentlyUnavailable(){
        return new UiState(ButtonState.NONE,
                Collections.emptyList(), false,
                false, true, false);
    }

    /**
     * The only factory that can carry a visible button and a non-empty plan list; loading is false
     * and no unavailability flag is set.
     */
    public static UiState detailsAvailable(ButtonState buttonState, List<BasePlanUiState> plans, String subscriptionName) {
        return new UiState(buttonState, plans, false, subscriptionName);
    }

}
