/*
 * Immutable view state for the billing screen: four boolean flags plus an optional billing number,
 * normally built through static factories that each set at most one flag. BillingViewModel picks a
 * factory from its payment status and publishes the result through LiveData, and views read the
 * public final fields directly.
 */
package com.telvolin.view.profile.billing.vmodel;

import java.util.Objects;

public final class BillingUIState {
    public final boolean pending;
    public final boolean incompletePayment;
    public final boolean incompleteSubscription;
    public final boolean alreadyOwned;
    public final String billingNumber;

    /**
     * alreadyOwned comes first here, unlike the field order; since all four flags are booleans,
     * swapping two arguments still compiles and silently yields the wrong state.
     */
    public BillingUIState(boolean alreadyOwned, boolean pending, boolean incompletePayment,
                          boolean incompleteSubscription, String billingNumber) {
        this.alreadyOwned = alreadyOwned;
        this.pending = pending;
        this.incompletePayment = incompletePayment;
        this.incompleteSubscription = incompleteSubscription;
        this.billingNumber = billingNumber;
    }

    static BillingUIState alreadyOwned(String billingNumber) {
        return new BillingUIState(true, false, false, false, billingNumber);
    }

    /**
     * A completed state is recognised by all four flags being false; only this factory and
     * alreadyOwned carry a billing number, and the other factories pass null.
     */
    static BillingUIState completed(String billingNumber) {
        return new BillingUIState(false, false, false, false, billingNumber);
    }

    static BillingUIState incompletePayment() {
        return new BillingUIState(false, false, true, false, null);
    }

    static BillingUIState incompleteSubscription() {
        return new BillingUIState(false, false, false, true, null);
    }

    static BillingUIState pending() {
        return new BillingUIState(false, true, false, false, null);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BillingUIState that = (BillingUIState) o;
        return pending == that.pending &&
                incompletePayment == that.incompletePayment &&
                incompleteSubscription == that.incompleteSubscription &&
                Objects.equals(billingNumber, that.billingNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pending, incompletePayment, incompleteSubscription, billingNumber);
    }
}
