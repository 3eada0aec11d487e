/*
 * Describes one benefit line of a subscription plan: Gson fills the text and icon URL, and a
 * tier-exclusive flag sits beside them with no serialized name. The item can be parcelled field by
 * field and compared by value. equals and hashCode both cover all three fields, so equal items
 * hash alike in sets and maps.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class BenefitsItem implements Serializable, Parcelable {

    @SerializedName("text")
    private String text;
    @SerializedName("iconUrl")
    private String iconUrl;
    private boolean tierExclusive;

    public String getText() {
        return text;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isTierExclusive() {
        return tierExclusive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.iconUrl);
        // The flag travels as one byte, 1 or 0, and the Parcel constructor turns it back into a
        // boolean by comparing it with 0.
        dest.writeByte(this.tierExclusive ? (byte) 1 : (byte) 0);
    }

    public BenefitsItem() {
    }

    /**
     * Reads the fields in the same order that writeToParcel wrote them. Reordering either side
     * puts values into the wrong fields.
     */
    protected BenefitsItem(Parcel in) {
        this.text = in.readString();
        this.iconUrl = in.readString();
        this.tierExclusive = in.readByte() != 0;
    }

    public static final Creator<BenefitsItem> CREATOR = new Creator<BenefitsItem>() {
        @Override
        public BenefitsItem createFromParcel(Parcel source) {
            return new BenefitsItem(source);
        }

        @Override
        public BenefitsItem[] newArray(int size) {
            return new BenefitsItem[size];
        }
    };

    @Override
    public String toString() {
        return "BenefitsItem{" +
                "text='" + text + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", tierExclusive='" + tierExclusive + '\'' +
                '}';
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof BenefitsItem) {
            BenefitsItem that = (BenefitsItem) o;
            // Objects.equals accepts a null text or icon URL, and the boolean is autoboxed for the
            // comparison.
            return Objects.equals(getText(), that.getText()) &&
                    Objects.equals(getIconUrl(), that.getIconUrl()) &&
                    Objects.equals(tierExclusive, that.tierExclusive);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getText(), getIconUrl(), tierExclusive);
    }
}
