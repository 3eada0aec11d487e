/*
 * Bundles the user's active plan, which may be null, with a subscription model so both can travel
 * between screens as one Parcelable.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlan;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.SubscriptionModel;

public class PlanDetailsData implements Parcelable {

    @Nullable public final BasePlan activePlanOrNull;
    public final SubscriptionModel subscriptionModel;

    public PlanDetailsData(@Nullable BasePlan activePlanOrNull, SubscriptionModel subscriptionModel) {
        this.activePlanOrNull = activePlanOrNull;
        this.subscriptionModel = subscriptionModel;
    }


    protected PlanDetailsData(Parcel in) {
        // Fields are read in the same order writeToParcel writes them; reordering either side
        // breaks unparcelling.
        activePlanOrNull = in.readParcelable(BasePlan.class.getClassLoader());
        subscriptionModel = in.readParcelable(SubscriptionModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable accepts null, so a missing active plan round-trips as null.
        dest.writeParcelable(activePlanOrNull, flags);
        dest.writeParcelable(subscriptionModel, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<PlanDetailsData> CREATOR = new Creator<PlanDetailsData>() {
        @Override
        public PlanDetailsData createFromParcel(Parcel in) {
            return new PlanDetailsData(in);
        }

        @Override
        public PlanDetailsData[] newArray(int size) {
            return new PlanDetailsData[size];
        }
    };
}
