/*
 * Turns a subscription's base plans and the billing manager's LiveData streams into one observable
 * UiState for a subscription details screen. The constructor sorts the given base plans into
 * monthly, yearly and pro USBC yearly plans, then registers every billing stream as a source of a
 * MediatorLiveData. Any change in any source runs combineAndEmit, which emits either loading/error
 * or a rebuilt list of plan cards with one card selected. selectPlanWithId, the destination
 * getters and getSelectedPlanSku all read selectedBasePlan, so they expect a details emission to
 * have happened first. The yearly plan object is shared and can be changed in place by later
 * emissions.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableList;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.billing.BillingServiceStatus;
import com.telvolin.manager.billing.TelvolinBillingManager;
import com.telvolin.manager.billing.SkuDetailsStatus;
import com.telvolin.model.UserSubscriptionsDetails;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlan;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlanUiState;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.SubscriptionModel;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.Subscription;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsHelper;
import com.telvolin.view.util.NativeText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class SubscriptionDetailsViewModel extends ViewModel {

    /**
     * Divisor that turns store micro amounts into currency units, e.g. 4990000 micros / 1000000 =
     * 4.99; it is a float, so every division by it gives a float.
     */
    public static final float ONE_MILLION = 1000000f;
    public static final String YEARLY_OFFER_NAME = "Yearly";
    /**
     * Used both ways: it turns a monthly price into a yearly cost, and a yearly total into a
     * per-month figure for display.
     */
    public static final int ONE_YEAR_IN_MONTHS = 12;
    private final String referralCode;

    public enum Destination {
        MANAGE_AT_APPLE_STORE,
        MANAGE_AT_GOOGLE_PLAY,
        SUBSCRIBE,
        UPDATE,
        COLLECT_FEDERATION_ID
    }

    private final MutableLiveData<NativeText> referralCodeBanner = new MutableLiveData<>(null);
    private final AuthenticationManager authenticationManager;
    private final TelvolinBillingManager telvolinBillingManager;
    private final String subscriptionName;
    private BasePlanUiState selectedBasePlan;
    private BasePlan activePlan;
    /**
     * userIsAlreadyASubscriber is true whenever an active plan was passed in, even one from a
     * different subscription; subscribedToCurrentSubscription is true only when that plan is also
     * in this subscription's base plan list.
     */
    private boolean subscribedToCurrentSubscription, userIsAlreadyASubscriber;
    private final boolean isAProSubscription;
    private List<BasePlanUiState> plans;
    /**
     * Filled once by the constructor loop; a field stays null when no base plan matches its SKUs.
     */
    private BasePlan monthlyPlanFromServer, yearlyPlanFromServer, usbcYearlyPlanFromServer;

    private final LiveData<Boolean> billingFlowInProcess;
    private final LiveData<TelvolinBillingManager.SubscriptionDetails> advancedMonthlySubsDetails, proMonthlySubsDetails,
            advancedYearlySubsDetails, proYearlySubsDetails, proUSBCYearlySubsDetails;

    private final LiveData<BillingServiceStatus> serviceStatus;
    private final LiveData<SkuDetailsStatus> productsAvailability;

    private final LiveData<Set<String>> trialIneligibility;

    /**
     * Single output of the view model; every source below writes to it only through
     * combineAndEmit.
     */
    private final MediatorLiveData<UiState> uiState;

    public SubscriptionDetailsViewModel(SubscriptionModel subscriptionDetails,
                                        BasePlan activePlan, String referralCode,
                                        TelvolinBillingManager telvolinBillingManager,
                                        AuthenticationManager authenticationManager) {
        this.referralCode = referralCode;
        this.authenticationManager = authenticationManager;
        this.telvolinBillingManager = telvolinBillingManager;
        subscriptionName = subscriptionDetails.getSubscriptionName();
        isAProSubscription = subscriptionDetails.isProSubscription();
        subscribedToCurrentSubscription = false;
        if (activePlan != null) {
            userIsAlreadyASubscriber = true;
            this.activePlan = activePlan;
            // Membership relies on BasePlan's equality, so the passed plan must compare equal to
            // one of the list's entries.
            subscribedToCurrentSubscription = subscriptionDetails.getBasePlanList().contains(activePlan);
        }

        // Sorts plans by SKU: the first monthly match is kept, later yearly and USBC matches
        // generally overwrite earlier ones. The USBC check is a separate if, so it runs even for a
        // plan already taken as monthly or yearly.
        for (BasePlan basePlan : subscriptionDetails.getBasePlanList()) {
            boolean isMonthlyPlan = basePlan.id.equals(telvolinBillingManager.getAdvancedMonthlySKU()) ||
                    basePlan.id.equals(telvolinBillingManager.getProMonthlySKU());
            boolean isYearlyPlan = basePlan.id.equals(telvolinBillingManager.getAdvancedYearlySKU()) ||
                    basePlan.id.equals(telvolinBillingManager.getProYearlySKU());
            if (isMonthlyPlan) {
                if (monthlyPlanFromServer == null)
                    monthlyPlanFromServer = basePlan;
            } else if (isYearlyPlan) {
                // A later yearly entry replaces the stored one unless it has the same id and
                // carries a promotional offer that is a different object (compared by reference).
                // In that case only its offer and federation-id flag are copied onto the stored
                // plan, and the stored plan's other fields are kept.
                if (yearlyPlanFromServer == null || !Objects.equals(yearlyPlanFromServer.id, basePlan.id) || basePlan.getPromotionalOffer() == null || yearlyPlanFromServer.getPromotionalOffer() == (basePlan.getPromotionalOffer()))
                    yearlyPlanFromServer = basePlan;
                else {
                    yearlyPlanFromServer.setPromotionalOffer(basePlan.getPromotionalOffer());
                    yearlyPlanFromServer.setRequiresFederationId(basePlan.requiresFederationId());
                }
            }
            if (basePlan.id.equals(telvolinBillingManager.getProUSBCYearlySKU())) {
                usbcYearlyPlanFromServer = basePlan;
            }
        }

        billingFlowInProcess = telvolinBillingManager.getBillingInProgress();
        advancedMonthlySubsDetails = telvolinBillingManager.getSubscriptionDetails(telvolinBillingManager.getAdvancedMonthlySKU());
        proMonthlySubsDetails = telvolinBillingManager.getSubscriptionDetails(telvolinBillingManager.getProMonthlySKU());
        // getOfferId dereferences yearlyPlanFromServer, so the base plan list must contain a
        // yearly plan by this point; the yearly details are requested with the offer id, or with
        // null when there is no applicable offer.
        advancedYearlySubsDetails = telvolinBillingManager.getSubscriptionDetails(telvolinBillingManager.getAdvancedYearlySKU(), getOfferId());
        proYearlySubsDetails = telvolinBillingManager.getSubscriptionDetails(telvolinBillingManager.getProYearlySKU(), getOfferId());
        proUSBCYearlySubsDetails = telvolinBillingManager.getSubscriptionDetails(telvolinBillingManager.getProUSBCYearlySKU());

        serviceStatus = telvolinBillingManager.getServiceStatus();
        productsAvailability = telvolinBillingManager.getProductsAvailability();
        trialIneligibility = telvolinBillingManager.getTrialIneligibleSkuSet();

        uiState = new MediatorLiveData<>();
        // Starting value, so observers see loading before any billing data arrives.
        uiState.setValue(UiState.loading());

        // Every source ignores its emitted value and recomputes from the current values of all
        // sources, so the order in which streams arrive does not matter.
        uiState.addSource(billingFlowInProcess, isBillingInProgress -> combineAndEmit());
        uiState.addSource(advancedMonthlySubsDetails, advancedSubscriptionDetails -> combineAndEmit());
        uiState.addSource(advancedYearlySubsDetails, advancedSubscriptionDetails -> combineAndEmit());
        uiState.addSource(proMonthlySubsDetails, advancedSubscriptionDetails -> combineAndEmit());
        uiState.addSource(proYearlySubsDetails, proSubscriptionDetails -> combineAndEmit());
        // The USBC details stream can be null here and is only registered when present;
        // emitSubscriptionDetails repeats this null check.
        if (proUSBCYearlySubsDetails != null) {
            uiState.addSource(proUSBCYearlySubsDetails, proUSBCSubscriptionDetails -> combineAndEmit());
        }
        uiState.addSource(serviceStatus, billingServiceStatus -> combineAndEmit());
        uiState.addSource(productsAvailability, availabilityMap -> combineAndEmit());
        uiState.addSource(trialIneligibility, ineligibleSkuS -> combineAndEmit());

        // Called before any source fires, so when a referral code is present the current user must
        // already be non-null.
        setReferralAlertValue();
    }

    /**
     * Returns the Google promotion code only when the yearly plan has a Google offer with
     * isIreland true; in every other case it returns null and the yearly details are fetched
     * without an offer.
     */
    public String getOfferId() {
        if (yearlyPlanFromServer.getPromotionalOffer() == null) {
            return null;
        }
        if (yearlyPlanFromServer.getPromotionalOffer().getGoogle() != null && yearlyPlanFromServer.getPromotionalOffer().getGoogle().isIreland()) {
            return yearlyPlanFromServer.getPromotionalOffer().getGoogle().getPromotionCode();
        } else return null;
    }

    /**
     * Despite the names, advancedSubsDetailsValue always holds the monthly details and
     * proSubsDetailsValue the yearly details; the isAProSubscription flag only decides which
     * tier's pair is read.
     */
    private void combineAndEmit() {
        TelvolinBillingManager.SubscriptionDetails advancedSubsDetailsValue, proSubsDetailsValue;
        // With no signed-in user nothing is emitted, and uiState keeps its previous value.
        if (authenticationManager.getCurrentUser() == null) return;
        if (isAProSubscription) {
            advancedSubsDetailsValue = proMonthlySubsDetails.getValue();
            proSubsDetailsValue = proYearlySubsDetails.getValue();
        } else {
            advancedSubsDetailsValue = advancedMonthlySubsDetails.getValue();
            proSubsDetailsValue = advancedYearlySubsDetails.getValue();
        }
        // Until both details and a named monthly plan exist, the state shows loading or an error
        // instead of partial cards.
        if (proSubsDetailsValue == null || advancedSubsDetailsValue == null || monthlyPlanFromServer == null || monthlyPlanFromServer.name == null) {
            emitLoadingOrError();
            return;
        }
        // Clears the offer on the shared yearly plan object itself, so the offer and federation-id
        // requirement stay removed for all later emissions.
        if (!proSubsDetailsValue.getIrelandOfferAvailable()) {
            yearlyPlanFromServer.setRequiresFederationId(false);
            yearlyPlanFromServer.setPromotionalOffer(null);
        }
        // Re-run on every emission so the banner follows a change in the user's subscriber status.
        setReferralAlertValue();
        emitSubscriptionDetails(advancedSubsDetailsValue, proSubsDetailsValue);
    }

    private void emitSubscriptionDetails(TelvolinBillingManager.SubscriptionDetails advancedSubsDetailsValue, TelvolinBillingManager.SubscriptionDetails proSubsDetailsValue) {
        // Yearly cost of paying monthly, e.g. 4990000 micros × 12 = 59880000, divided by 1000000
        // gives 59.88.
        float monthlySubOneYearCost = advancedSubsDetailsValue.getPriceAmountMicros() * (long) ONE_YEAR_IN_MONTHS / ONE_MILLION;
        List<BasePlanUiState> monthlyOffer = new ArrayList<>();
        // The monthly card shows the per-month price and has no savings text (null). Its
        // description text comes from getMonthlyDescription, and its free-trial label is checked
        // against the monthly SKU.
        monthlyOffer.add(new BasePlanUiState(monthlyPlanFromServer.id, monthlyPlanFromServer.name, advancedSubsDetailsValue.getPriceAmountMicros() / ONE_MILLION, advancedSubsDetailsValue.getCurrency(), monthlyPlanFromServer.description == null || monthlyPlanFromServer.description.isEmpty() ? null : new NativeText.Simple(monthlyPlanFromServer.description), null, getMonthlyDescription(advancedSubsDetailsValue, monthlySubOneYearCost), monthlyPlanFromServer.isActive, false, getFreeTrialPeriodOrNull(advancedSubsDetailsValue.getFreeTrialPeriod(), monthlyPlanFromServer.id), false, monthlyPlanFromServer.requiresFederationId(), advancedSubsDetailsValue.getIrelandOffer()));

        boolean isIntroductoryPriceAvailable = isaEligibleForOffer(proSubsDetailsValue);
        // Uses the introductory price when the user is eligible for it. Savings is the monthly
        // yearly cost minus this, e.g. 59.88 − 39.99 = 19.89; nothing clamps it, so a pricier
        // yearly plan gives a negative amount.
        float yearlySubTotalCost = getPriceOrOfferForPlan(proSubsDetailsValue, isIntroductoryPriceAvailable);
        float amountSaved = monthlySubOneYearCost - yearlySubTotalCost;
        NativeText yearlyDescription = getSecondDescriptionForYearly(proSubsDetailsValue);
        List<BasePlanUiState> yearlyOffer = new ArrayList<>();
        // When the introductory price applies, the server name is replaced by the fixed
        // YEARLY_OFFER_NAME.
        String yearlyOfferName = isIntroductoryPriceAvailable ? YEARLY_OFFER_NAME : yearlyPlanFromServer.name;
        // The displayed price is the per-month equivalent of the yearly total, e.g. 39.99 / 12 ≈
        // 3.33.
        yearlyOffer.add(new BasePlanUiState(yearlyPlanFromServer.id, yearlyOfferName, yearlySubTotalCost / ONE_YEAR_IN_MONTHS, proSubsDetailsValue.getCurrency(), yearlyPlanFromServer.description == null || yearlyPlanFromServer.description.isEmpty() ? null : new NativeText.Simple(yearlyPlanFromServer.description), new NativeText.Arguments(R.string.yearly_cost_description, ImmutableList.of(SubscriptionsHelper.formatPrice(amountSaved, proSubsDetailsValue.getCurrency()))), yearlyDescription, yearlyPlanFromServer.isActive, false, getFreeTrialPeriodOrNull(proSubsDetailsValue.getFreeTrialPeriod(), yearlyPlanFromServer.id), true, yearlyPlanFromServer.requiresFederationId(), proSubsDetailsValue.getIrelandOffer()));
        plans = new ArrayList<>();
        plans.addAll(monthlyOffer);
        plans.addAll(yearlyOffer);
        // The USBC card is added only for pro subscriptions, and only once both its plan and its
        // details have loaded.
        if (isAProSubscription && usbcYearlyPlanFromServer != null && proUSBCYearlySubsDetails != null && proUSBCYearlySubsDetails.getValue() != null) {
            BasePlanUiState usbcYearlyOffer = getUsbcYearlyOffer(usbcYearlyPlanFromServer, proUSBCYearlySubsDetails.getValue(), monthlySubOneYearCost);
            plans.add(usbcYearlyOffer);
        }
        if (!isAProSubscription) {
            // For non-pro subscriptions only active cards are kept, so the list can end up empty;
            // then no plan is selected and the button state is NONE.
            plans.removeIf(basePlanUiState -> !basePlanUiState.isActive());
        }
        // The selection is rebuilt on every emission: the last active card wins, otherwise the
        // first card. Any plan the user picked earlier is therefore replaced when any source
        // changes.
        selectedBasePlan = null;
        for (BasePlanUiState basePlanUiState : plans) {
            if (basePlanUiState.isActive()) {
                selectedBasePlan = basePlanUiState;
            }
        }
        if (!plans.isEmpty()) {
            if (selectedBasePlan == null) {
                selectedBasePlan = plans.get(0);
            }
            selectedBasePlan.setSelected(true);
        }
        emitDetailsOrLoading();
    }

    /**
     * With the offer, the text shows the introductory price and then the regular yearly price;
     * without it, only the regular price.
     */
    private NativeText getSecondDescriptionForYearly(TelvolinBillingManager.SubscriptionDetails proSubsDetailsValue) {
        float yearlyPriceWithoutOffer = proSubsDetailsValue.getPriceAmountMicros() / ONE_MILLION;
        NativeText yearlyDescription;
        if (isaEligibleForOffer(proSubsDetailsValue)) {
            float introductoryPrice = proSubsDetailsValue.getIntroductoryPriceMicros() / ONE_MILLION;
            yearlyDescription = new NativeText.Arguments(R.string.yearly_subscription_offer, ImmutableList.of(SubscriptionsHelper.formatPrice(introductoryPrice, proSubsDetailsValue.getCurrency()), SubscriptionsHelper.formatPrice(yearlyPriceWithoutOffer, proSubsDetailsValue.getCurrency())));
        } else {
            yearlyDescription = new NativeText.Arguments(R.string.yearly_subscription_description, ImmutableList.of(SubscriptionsHelper.formatPrice(yearlyPriceWithoutOffer, proSubsDetailsValue.getCurrency())));
        }
        return yearlyDescription;
    }

    private BasePlanUiState getUsbcYearlyOffer(BasePlan usbcYearlyPlanFromServer, TelvolinBillingManager.SubscriptionDetails proUSBCSubsDetailsValue, float monthlySubOneYearCost) {
        float usbcYearlySubTotalCost = getPriceOrOfferForPlan(proUSBCSubsDetailsValue, isaEligibleForOffer(proUSBCSubsDetailsValue));
        float usbcAmountSaved = monthlySubOneYearCost - usbcYearlySubTotalCost;
        // The USBC card's active flag comes from comparing the passed active plan's id with the
        // USBC SKU, not from the server plan's isActive.
        boolean usbcYearlyPlanIsActive = activePlan != null && telvolinBillingManager.getProUSBCYearlySKU().equals(activePlan.id);
        // Its description shows the total yearly cost, which is the introductory price when the
        // user is eligible; the final argument is always null.
        return new BasePlanUiState(telvolinBillingManager.getProUSBCYearlySKU(), usbcYearlyPlanFromServer.name, usbcYearlySubTotalCost / ONE_YEAR_IN_MONTHS, proUSBCSubsDetailsValue.getCurrency(), usbcYearlyPlanFromServer.description == null || usbcYearlyPlanFromServer.description.isEmpty() ? null : new NativeText.Simple(usbcYearlyPlanFromServer.description), new NativeText.Arguments(R.string.yearly_cost_description, ImmutableList.of(SubscriptionsHelper.formatPrice(usbcAmountSaved, proUSBCSubsDetailsValue.getCurrency()))), new NativeText.Arguments(R.string.yearly_subscription_description, ImmutableList.of(SubscriptionsHelper.formatPrice(usbcYearlySubTotalCost, proUSBCSubsDetailsValue.getCurrency()))), usbcYearlyPlanIsActive, false, getFreeTrialPeriodOrNull(proUSBCSubsDetailsValue.getFreeTrialPeriod(), telvolinBillingManager.getProUSBCYearlySKU()), true, true, null);
    }

    /**
     * Shared micros-to-units step for the yearly and USBC totals.
     */
    private float getPriceOrOfferForPlan(TelvolinBillingManager.SubscriptionDetails subsDetailsValue, boolean isIntroductoryAvailable) {
        return (isIntroductoryAvailable ? subsDetailsValue.getIntroductoryPriceMicros() : subsDetailsValue.getPriceAmountMicros()) / ONE_MILLION;
    }

    private boolean isaEligibleForOffer(TelvolinBillingManager.SubscriptionDetails proSubsDetailsValue) {
        // Eligible only when the store reports an introductory price and the product id is not in
        // the trial-ineligible set.
        return proSubsDetailsValue.isIntroductoryPriceAvailable() && neverBought(proSubsDetailsValue.getProductId());
    }

    private NativeText.Arguments getMonthlyDescription(TelvolinBillingManager.SubscriptionDetails advancedSubsDetailsValue, float monthlySubOneYearCost) {
        NativeText.Arguments monthlyDescription;
        // A user who never bought the monthly SKU sees the free-trial text with the monthly price;
        // others see the yearly cost of paying monthly, e.g. 59.88.
        if (neverBought(advancedSubsDetailsValue.getProductId())) {
            String monthlyPrice = SubscriptionsHelper.formatPrice(advancedSubsDetailsValue.getPriceAmountMicros() / ONE_MILLION, advancedSubsDetailsValue.getCurrency());
            monthlyDescription = new NativeText.Arguments(R.string.pro_free_trial, ImmutableList.of(monthlyPrice));
        } else {
            monthlyDescription = new NativeText.Arguments(R.string.monthly_subscription_description, ImmutableList.of(SubscriptionsHelper.formatPrice(monthlySubOneYearCost, advancedSubsDetailsValue.getCurrency())));
        }
        return monthlyDescription;
    }

    private NativeText getFreeTrialPeriodOrNull(String periodName, String sku) {
        NativeText text = null;

        // A label appears only when the store gives a non-empty trial period, the user has no
        // active plan, and the SKU is not in the ineligible set.
        if (periodName != null && !periodName.isEmpty()) {
            boolean neverBought = neverBought(sku);
            if (!userIsAlreadyASubscriber && neverBought) {
                text = new NativeText.Resource(R.string.free_trial);
            }
        }
        return text;
    }

    private boolean neverBought(String sku) {
        // A null set counts as never bought, so until ineligibility data loads every SKU looks
        // eligible.
        return trialIneligibility.getValue() == null || !trialIneligibility.getValue().contains(sku);
    }

    private void emitLoadingOrError() {
        // Checked in order: products not found, then service unavailable, then disconnected; with
        // none of these the state stays loading.
        boolean productsUnavailable = productsAvailability.getValue() == SkuDetailsStatus.NOT_FOUND;
        boolean permanentlyUnavailable = serviceStatus.getValue() == BillingServiceStatus.UNAVAILABLE;

        boolean disconnected = serviceStatus.getValue() == BillingServiceStatus.DISCONNECTED;

        UiState state = UiState.loading();
        if (productsUnavailable) {
            state = UiState.planDetailsUnavailable();
        } else if (permanentlyUnavailable) {
            state = UiState.billingServicePermanentlyUnavailable();
        } else if (disconnected) {
            state = UiState.billingServiceTemporarilyUnavailable();
        }
        uiState.setValue(state);
    }

    public void selectPlanWithId(String uniqueId) {
        if (selectedBasePlan.getUniqueId().equals(uniqueId)) {
            // The user re-selected the existing plan. Ignore it.
            return;
        }

        // When no card matches uniqueId, selectedBasePlan is unchanged, so the same plan is
        // deselected here and selected again below.
        selectedBasePlan.setSelected(false);

        for (BasePlanUiState newBasePlan : plans) {
            if (newBasePlan.getUniqueId().equals(uniqueId)) {
                selectedBasePlan = newBasePlan;
                break;
            }
        }
        selectedBasePlan.setSelected(true);
        emitDetailsOrLoading();
    }

    private void emitDetailsOrLoading() {
        // While a billing flow is running, loading hides the details; a null value counts as not
        // running.
        if (billingFlowInProcess.getValue() != null && billingFlowInProcess.getValue()) {
            uiState.setValue(UiState.loading());
        } else {
            UiState state = UiState.detailsAvailable(getButtonState(), plans, subscriptionName);
            UserSubscriptionsDetails currentSubscription = null;
            // Takes the first subscription whose entitlement is active or that has expired.
            // getCurrentUser must be non-null here, which combineAndEmit checks but
            // selectPlanWithId does not.
            for (UserSubscriptionsDetails userSubscriptionsDetails : authenticationManager.getCurrentUser().getSubscriptions()) {
                if (userSubscriptionsDetails.isIsEntitlementActive() || userSubscriptionsDetails.isIsExpired()) {
                    currentSubscription = userSubscriptionsDetails;
                    break;
                }
            }
            if (currentSubscription != null && subscribedToCurrentSubscription) {
                // A provider of "telvolin" is treated as a trial. In the other case activePlan is
                // non-null, because subscribedToCurrentSubscription is only set when it is.
                boolean isTrial = currentSubscription.getProvider().equalsIgnoreCase("telvolin");
                state.state = Subscription.getState(currentSubscription, isTrial);
                state.activePlanName = isTrial ? "Trial" : activePlan.name;
                state.activeUntil = currentSubscription.getActiveUntil();
            }
            uiState.setValue(state);
        }
    }

    private UiState.ButtonState getButtonState() {
        // NONE only when there are no cards to select.
        if (selectedBasePlan == null) return UiState.ButtonState.NONE;
        UiState.ButtonState buttonState = UiState.ButtonState.SUBSCRIBE;
        // The Apple provider check comes first, so an Apple subscriber always gets MANAGE.
        // Otherwise anyone with an active plan passed in gets UPDATE, and everyone else gets
        // SUBSCRIBE.
        if (selectedBasePlan.isActive() || UiState.PURCHASE_ORIGIN.APPLE.toString().equalsIgnoreCase(authenticationManager.getCurrentUser().getSubscriptionProvider())) {
            buttonState = UiState.ButtonState.MANAGE;
        } else if (userIsAlreadyASubscriber) {
            buttonState = UiState.ButtonState.UPDATE;
        }
        return buttonState;
    }

    public Destination getDestinationToManageSubscription() {
        // Any provider other than Apple, including null, leads to Google Play.
        if (UiState.PURCHASE_ORIGIN.APPLE.toString().equalsIgnoreCase(authenticationManager.getCurrentUser().getSubscriptionProvider())) {
            return Destination.MANAGE_AT_APPLE_STORE;
        }
        return Destination.MANAGE_AT_GOOGLE_PLAY;
    }

    public Destination getSubscriptionDestination() {
        // Federation ID is collected for the USBC plan when the user has none, and for any card
        // flagged as requiring it.
        if ((selectedBasePlan.getId().equals(telvolinBillingManager.getProUSBCYearlySKU()) && federationIdIsEmpty()) || selectedBasePlan.isFederationIdRequired()) {
            return Destination.COLLECT_FEDERATION_ID;
        }
        return Destination.SUBSCRIBE;
    }

    private boolean federationIdIsEmpty() {
        // Null and empty federation IDs are treated the same.
        return authenticationManager.getCurrentUser().getFederationId() == null || authenticationManager.getCurrentUser().getFederationId().isEmpty();
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public String getSelectedPlanSku() {
        return selectedBasePlan.getId();
    }

    public String getActivePlanSku() {
        // Needs an active plan passed to the constructor; otherwise activePlan is null.
        return activePlan.id;
    }

    public boolean isSubscribedToCurrentSubscription() {
        return subscribedToCurrentSubscription;
    }

    private void setReferralAlertValue() {
        // Without a referral code the banner stays null. Once set, it is replaced on later calls
        // but never cleared.
        if (referralCode != null) {
            if (authenticationManager.getCurrentUser().isSubscriber()) {
                referralCodeBanner.setValue(new NativeText.Resource(R.string.subscriptions_notification_active_referral_code_not_allowed));
            } else {
                referralCodeBanner.setValue(new NativeText.Resource(R.string.subscriptions_notification_active_referral_code));
            }
        }
    }

    public boolean isIrelandFederation() {
        // Reads the flag of the currently selected card, so a card must already be selected.
        return selectedBasePlan.isIrelandFederation();
    }

    public LiveData<UiState> getUiState() {
        return uiState;
    }

    public LiveData<NativeText> getReferralCodeBanner() {
        return referralCodeBanner;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
