/*
 * Holds a subscription plan that can travel through Bundles and Intents as a Parcelable. Five
 * fields are final and public; the offer and the federation flag are private and changed through
 * setters. writeToParcel and the Parcel constructor are a matched pair that must keep the same
 * field order, and CREATOR is what the framework calls to rebuild instances.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.PromotionalOffer;

/**
 * One plan of a subscription as the detail screens use it, copied from the server's PlansItem.
 * The offer and the federation flag can be replaced by a later plan with the same id.
 */
public class BasePlan implements Parcelable {

    public final String id;
    public final String name;
    public final boolean isActive;
    public final boolean isMostPopular;
    public final String description;
    private PromotionalOffer promotionalOffer;
    private boolean requiresFederationId;

    public BasePlan(String id, String name, boolean isActive, boolean isMostPopular, String description,
                    PromotionalOffer promotionalOffer, boolean requiresFederationId) {
        this.id = id;
        this.name = name;
        this.isActive = isActive;
        this.isMostPopular = isMostPopular;
        this.description = description;
        this.promotionalOffer = promotionalOffer;
        this.requiresFederationId = requiresFederationId;
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding a field means putting it at the same
     * spot in both, or every later value is read from the wrong place.
     */
    protected BasePlan(Parcel in) {
        id = in.readString();
        name = in.readString();
        // Booleans travel as one byte, 1 or 0; any nonzero byte reads back as true.
        isActive = in.readByte() != 0;
        isMostPopular = in.readByte() != 0;
        description = in.readString();
        // The class loader lets the nested Parcelable be found; a null offer is written as null
        // and read back as null.
        promotionalOffer = in.readParcelable(PromotionalOffer.class.getClassLoader());
        requiresFederationId = in.readByte() != 0;
    }

    public PromotionalOffer getPromotionalOffer() {
        return promotionalOffer;
    }

    public void setPromotionalOffer(PromotionalOffer promotionalOffer) {
        this.promotionalOffer = promotionalOffer;
    }

    public boolean requiresFederationId() {
        return requiresFederationId;
    }

    public void setRequiresFederationId(boolean requiresFederationId) {
        this.requiresFederationId = requiresFederationId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeByte((byte) (isMostPopular ? 1 : 0));
        dest.writeString(description);
        // The flags are passed on so the nested offer is written under the same conditions as this
        // plan.
        dest.writeParcelable(promotionalOffer, flags);
        dest.writeByte((byte) (requiresFederationId ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * The framework finds this field by the name CREATOR, so it must stay public, static and named
     * so.
     */
    public static final Creator<BasePlan> CREATOR = new Creator<BasePlan>() {
        @Override
        public BasePlan createFromParcel(Parcel in) {
            return new BasePlan(in);
        }

        @Override
        public BasePlan[] newArray(int size) {
            return new BasePlan[size];
        }
    };
}
