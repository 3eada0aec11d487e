/*
 * Holds the promotion code that Gson reads from the "promotionCode" key and parcels it as a single
 * string. getCountryCode lowercases the text before the first underscore of that code. isIreland
 * returns true whenever a code is present, whatever its country prefix.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoogleOffer implements Parcelable, Serializable {
    @SerializedName("promotionCode")
    private String promotionCode;


    /**
     * Reads back the single string that writeToParcel wrote.
     */
    protected GoogleOffer(Parcel in) {
        promotionCode = in.readString();
    }

    public static final Creator<GoogleOffer> CREATOR = new Creator<GoogleOffer>() {
        @Override
        public GoogleOffer createFromParcel(Parcel in) {
            return new GoogleOffer(in);
        }

        @Override
        public GoogleOffer[] newArray(int size) {
            return new GoogleOffer[size];
        }
    };

    public String getCountryCode() {
        if (promotionCode == null) {
            return null;
        }
        // For "IE_SPRING" this gives "ie", and a code with no underscore is lowercased whole. A
        // code made only of underscores splits into an empty array and returns null.
        String[] dataSplit = promotionCode.split("_");
        if (dataSplit.length > 0) {
            return dataSplit[0].toLowerCase();
        }
        return null;
    }

    public boolean isIreland() {
        return promotionCode != null;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promotionCode);
    }

    @Override
    public String toString() {
        return "GoogleOffer{" +
                "promotionCode='" + promotionCode + '\'' +
                '}';
    }
}
