/*
 * Carries one subscription's base plans, benefits and name between components as an Android
 * Parcelable, along with an optional state, active-until text and active plan name. The
 * three-argument constructor leaves those last three null. writeToParcel and the Parcel
 * constructor must write and read the fields in the same order. isProSubscription checks the plan
 * ids against a fixed set.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.BenefitsItem;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.Subscription;

import java.util.List;

public class SubscriptionModel implements Parcelable {

    private final List<BasePlan> basePlanList;
    private final List<BenefitsItem> benefitList;
    private final String subscriptionName;
    private final Subscription.State state;
    private final String activeUntil;
    private final String namePlanActive;

    public SubscriptionModel(List<BasePlan> basePlanList, List<BenefitsItem> benefits, String subscriptionName) {
        this.basePlanList = basePlanList;
        this.benefitList = benefits;
        this.subscriptionName = subscriptionName;
        state = null;
        activeUntil = null;
        namePlanActive = null;
    }

    public SubscriptionModel(List<BasePlan> basePlanList, List<BenefitsItem> benefits, String subscriptionName, Subscription.State state, String activeUntil, String namePlanActive) {
        this.basePlanList = basePlanList;
        this.benefitList = benefits;
        this.subscriptionName = subscriptionName;
        this.state = state;
        this.activeUntil = activeUntil;
        this.namePlanActive = namePlanActive;
    }

    public List<BasePlan> getBasePlanList() {
        return basePlanList;
    }

    public List<BenefitsItem> getBenefitList() {
        return benefitList;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public boolean isProSubscription(){
        // Returns true on the first plan whose id matches, returns false for an empty list, and
        // throws if basePlanList is null.
        for(BasePlan plan : basePlanList){
            if("com.telvolin.pro.monthly".equals(plan.id) ||
                    "com.telvolin.pro.yearly".equals(plan.id) ||
                    "com.telvolin.dev.pro.monthly".equals(plan.id) ||
                    "com.telvolin.dev.pro.yearly".equals(plan.id)){
                return true;
            }
        }

        return false;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Parcelable
    ////////////////////////////////////////////////////////////////////////////

    protected SubscriptionModel(Parcel in) {
        // The read order must match writeToParcel exactly: plans, benefits, name, state ordinal,
        // active-until, then active plan name.
        basePlanList = in.createTypedArrayList(BasePlan.CREATOR);
        benefitList = in.createTypedArrayList(BenefitsItem.CREATOR);
        subscriptionName = in.readString();
        int stateOrdinal = in.readInt();
        // -1 stands for a null state. Ordinals follow the enum's declaration order, so reordering
        // Subscription.State changes how parcels already written are read back.
        state = stateOrdinal == -1 ? null : Subscription.State.values()[stateOrdinal];
        activeUntil = in.readString();
        namePlanActive = in.readString();
    }

    public static final Creator<SubscriptionModel> CREATOR = new Creator<SubscriptionModel>() {
        @Override
        public SubscriptionModel createFromParcel(Parcel in) {
            return new SubscriptionModel(in);
        }

        @Override
        public SubscriptionModel[] newArray(int size) {
            return new SubscriptionModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(basePlanList);
        parcel.writeTypedList(benefitList);
        parcel.writeString(subscriptionName);
        // Writes -1 for a null state so the reader can restore null.
        if(state != null){
            parcel.writeInt(state.ordinal());
        }else{
            parcel.writeInt(-1);
        }
        parcel.writeString(activeUntil);
        parcel.writeString(namePlanActive);
    }
}
