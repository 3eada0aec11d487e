/*
 * Holds the offer identifier that Gson reads from the "offerIdentifier" key and carries it between
 * Android components as a Parcelable. getCountryCode takes the text before the first underscore of
 * that identifier and lowercases it, and isIreland compares that result with "ie".
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppleOffer implements Parcelable, Serializable {
    @SerializedName("offerIdentifier")
    private String offerIdentifier;

    /**
     * Reads back the single string that writeToParcel wrote.
     */
    protected AppleOffer(Parcel in) {
        offerIdentifier = in.readString();
    }

    public static final Creator<AppleOffer> CREATOR = new Creator<AppleOffer>() {
        @Override
        public AppleOffer createFromParcel(Parcel in) {
            return new AppleOffer(in);
        }

        @Override
        public AppleOffer[] newArray(int size) {
            return new AppleOffer[size];
        }
    };

    public String getCountryCode() {
        if (offerIdentifier == null) {
            return null;
        }
        // For "IE_X" this gives "ie", and an identifier without an underscore is lowercased whole.
        // An identifier made only of underscores splits into an empty array, so null is returned.
        String[] dataSplit = offerIdentifier.split("_");
        if (dataSplit.length > 0) {
            return dataSplit[0].toLowerCase();
        }
        return null;
    }

    public boolean isIreland() {
        // The constant is the receiver, so a null country code gives false instead of throwing.
        return "ie".equals(getCountryCode());
    }

    public String getOfferIdentifier() {
        return offerIdentifier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerIdentifier);
    }

    @Override
    public String toString() {
        return "AppleOffer{" +
                "offerIdentifier='" + offerIdentifier + '\'' +
                '}';
    }
}
