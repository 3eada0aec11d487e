/*
 * Keeps the catalogue of subscription tiers next to the user's purchase details and derives from
 * them what the profile screen shows. getActivePlanId scans the tiers for one with an active plan
 * or a free one, then lets a purchase whose product matches a plan override the free fallback. The
 * ID set by setSelectedPlanId decides which tier's benefits, plus those of its included tiers, are
 * gathered. Static helpers map a purchase's flags to a State.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models;

import com.telvolin.model.UserSubscriptionsDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class Subscription implements Serializable {

    /**
     * Starts as an empty list so the scans work before setSubscriptionItems is called. That setter
     * stores its argument as is, so callers must not pass null.
     */
    private List<SubscriptionItem> subscriptionItems = new ArrayList<>();
    private List<UserSubscriptionsDetails> userSubscriptionsDetails = new LinkedList<>();
    /**
     * -1 means no tier is selected, and getBenefitsForPlanSelectedPlusIncluded then returns an
     * empty list.
     */
    private int selectedPlanId = -1;

    public Subscription() {
    }

    public List<UserSubscriptionsDetails> getUserSubscriptionsDetails() {
        return userSubscriptionsDetails;
    }

    public void setSubscriptionItems(List<SubscriptionItem> subscriptionItems) {
        this.subscriptionItems = subscriptionItems;
    }

    public void setSubscriptionModel(List<UserSubscriptionsDetails> userSubscriptionModel) {
        // Null becomes an immutable empty list, so the isEmpty check and the scans over this field
        // never meet null.
        this.userSubscriptionsDetails = userSubscriptionModel == null ? Collections.emptyList() : userSubscriptionModel;
    }

    public List<SubscriptionItem> getSubscriptionItems() {
        return subscriptionItems;
    }

    /**
     * Method that returns the plan ID to expand/collapse automatically, based on the active plan
     * bought by the user (from subscriptionModel) or product (from subscriptionItems)
     */
    public int getActivePlanId() {

        int activePlanId = -1; // It means there's no active plan
        // Tiers are scanned in list order. The first tier without plans is kept as the fallback
        // and ends the scan, while a tier with an active plan returns at once. For example, [A(id
        // 1, active plan), Free(id 0)] returns 1, but [Free(id 0), A(id 1, active)] stops at Free
        // and falls through to the purchase check.
        for (SubscriptionItem it : subscriptionItems) {
            if (it.getPlans() == null || it.getPlans().isEmpty()) {
                activePlanId = it.getId(); // Free plan
                break;
            } else {
                for (PlansItem plan : it.getPlans()) {
                    if (plan.isActive()) {
                        return it.getId();
                    }
                }
            }
        }
        // A matching purchase outranks the free-tier fallback. It is reached only when no active
        // plan was found before the scan ended.
        int activePlanIdFromUser = getUserActivePlan();
        if (activePlanIdFromUser != -1) {
            return activePlanIdFromUser;
        }
        return activePlanId;
    }

    /**
     * Returns the ID of the tier that owns a plan whose product ID equals a purchase's product, or
     * -1 when nothing matches. Purchases are tried in order and tiers in list order. The equals
     * call needs every plan to have a non-null product ID.
     */
    private int getUserActivePlan() {
        if (userSubscriptionsDetails.isEmpty()) {
            return -1;
        } else {
            for (UserSubscriptionsDetails details : userSubscriptionsDetails) {
                String activePlan = details.getProduct();
                for (SubscriptionItem subscriptionItem : subscriptionItems) {
                    for (PlansItem planItem : subscriptionItem.getPlans()) {
                        String subscriptionId = planItem.getProductId();
                        if (subscriptionId.equals(activePlan)) {
                            return subscriptionItem.getId();
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Method that gets all benefits from selected plan (plan for which user has pressed
     * Subscribe button) plus all benefits from included plans (if it has).
     */
    public List<BenefitsItem> getBenefitsForPlanSelectedPlusIncluded() {

        List<BenefitsItem> benefits = new ArrayList<>();

        if (selectedPlanId != -1) {
            for (SubscriptionItem item : subscriptionItems) {
                // Only the first tier with the selected ID is used. The benefits of its included
                // tiers come before its own in the returned list.
                if (item.getId() == selectedPlanId) {
                    // Included plans
                    benefits.addAll(getAllBenefitsFromIncludedPlans(item.getIncluded()));
                    // Own benefits for selected plan
                    benefits.addAll(item.getBenefits());
                    break;
                }
            }
        }

        return benefits;

    }

    private List<BenefitsItem> getAllBenefitsFromIncludedPlans(List<Integer> included) {

        List<BenefitsItem> benefits = new ArrayList<>();

        // This path returns the shared immutable empty list, while the other path returns a fresh
        // ArrayList. The caller only reads either one through addAll.
        if (included == null || included.isEmpty()) {
            return Collections.emptyList();
        }

        for (SubscriptionItem item : subscriptionItems) {
            // Tiers are visited in catalogue order, not in the order of the included IDs. An ID
            // repeated in included still adds that tier's benefits only once.
            if (included.contains(item.getId())) {
                benefits.addAll(item.getBenefits());
            }
        }

        return benefits;

    }

    public void setSelectedPlanId(int selectedPlanId) {
        this.selectedPlanId = selectedPlanId;
    }

    /**
     * @return the first UserSubscriptionsDetails corresponding to the given productId, or null
     * if doesn't exist.
     */
    public UserSubscriptionsDetails getUserSubscriptionsDetails(String productId) {
        // The loop variable shadows the field of the same name. Each stored detail needs a
        // non-null product, because the comparison calls equals on it.
        for (UserSubscriptionsDetails userSubscriptionsDetails : userSubscriptionsDetails) {
            if (userSubscriptionsDetails.getProduct().equals(productId)) {
                return userSubscriptionsDetails;
            }
        }
        return null;
    }

    /**
     * @param userSubscriptionsDetails The UserSubscriptionsDetails to evaluate.
     * @return The state model for the given UserSubscriptionsDetails, or ACTIVE if it comes from Telvolin.
     */
    public static State getState(UserSubscriptionsDetails userSubscriptionsDetails, boolean isTelvolin) {
        // The state is computed even when isTelvolin is true, so userSubscriptionsDetails must not
        // be null in either case.
        State state = getSubscriptionState(userSubscriptionsDetails);
        return isTelvolin ? State.ACTIVE : state;
    }

    /**
     * The checks run in a fixed priority: grace period, paused, account hold and expired all win
     * over entitlement, so a record that is both paused and entitled reports PAUSED. Entitled and
     * renewing gives ACTIVE, entitled but not renewing gives CANCELLED, and anything else falls to
     * PENDING.
     */
    public static State getSubscriptionState(UserSubscriptionsDetails userSubscriptionsDetails) {
        if (userSubscriptionsDetails.isIsGracePeriod()) return State.GRACE_PERIOD;
        if (userSubscriptionsDetails.isIsPaused()) return State.PAUSED;
        if (userSubscriptionsDetails.isIsAccountHold()) return State.ON_HOLD;
        if (userSubscriptionsDetails.isIsExpired()) return State.EXPIRED;
        if (userSubscriptionsDetails.isIsEntitlementActive() && userSubscriptionsDetails.isWillRenew())
            return State.ACTIVE;
        if (userSubscriptionsDetails.isIsEntitlementActive() && !userSubscriptionsDetails.isWillRenew())
            return State.CANCELLED;
        return State.PENDING;
    }

    public enum State {ACTIVE, GRACE_PERIOD, ON_HOLD, PAUSED, PENDING, CANCELLED, EXPIRED}

    /**
     * @return the active plan name in lowercase, or an empty string if there is no active plan
     */
    public String getNamePlanActive(SubscriptionItem item) {
        // The first plan flagged active wins, and later active plans are ignored. The name must
        // not be null, because it is lowercased.
        for (PlansItem planItem : item.getPlans()) {
            if (planItem.isActive()) {
                return planItem.getName().toLowerCase();
            }
        }
        return "";
    }
    /**
     * Runs the same scan as getNamePlanActive but returns the raw product ID, or an empty string
     * when no plan is active.
     */
    public String getProductIdPlanActive(SubscriptionItem item) {
        for (PlansItem planItem : item.getPlans()) {
            if (planItem.isActive()) {
                return planItem.getProductId();
            }
        }
        return "";
    }
}
