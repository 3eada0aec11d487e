/*
 * Pairs the store-specific promotional offers, an AppleOffer under "apple" and a GoogleOffer under
 * "google", as Gson reads them. Each offer is parcelled by nesting its own Parcelable form. The
 * apple-then-google order in writeToParcel must match the reads in the Parcel constructor.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionalOffer implements Parcelable, Serializable {
    @SerializedName("apple")
    private AppleOffer apple;
    @SerializedName("google")
    private GoogleOffer google;

    protected PromotionalOffer(Parcel in) {
        // Each offer class's own loader is passed so the nested CREATOR can be found. An offer
        // written as null by writeParcelable reads back as null.
        apple = in.readParcelable(AppleOffer.class.getClassLoader());
        google = in.readParcelable(GoogleOffer.class.getClassLoader());
    }

    public static final Creator<PromotionalOffer> CREATOR = new Creator<PromotionalOffer>() {
        @Override
        public PromotionalOffer createFromParcel(Parcel in) {
            return new PromotionalOffer(in);
        }

        @Override
        public PromotionalOffer[] newArray(int size) {
            return new PromotionalOffer[size];
        }
    };

    public AppleOffer getApple() {
        return apple;
    }

    public GoogleOffer getGoogle() {
        return google;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(apple, flags);
        dest.writeParcelable(google, flags);
    }

    @Override
    public String toString() {
        return "PromotionalOffer{" +
                "apple=" + apple +
                ", google=" + google +
                '}';
    }
}
