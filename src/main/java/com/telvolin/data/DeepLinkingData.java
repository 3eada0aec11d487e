/*
 * Immutable Parcelable value that carries a DeepLinkingType, an action string, and either a string
 * payload or a PlanDetailsData object between Android components. Each static factory fills one of
 * the last two slots and leaves the other null. The Parcel constructor and writeToParcel must keep
 * the same field order. equals and hashCode cover all four fields, so an instance still matches
 * itself after a parcel round trip.
 */
package com.telvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.PlanDetailsData;

import java.util.Objects;

public class DeepLinkingData implements Parcelable {

    private final DeepLinkingType type;

    private final String action;

    private final String data;

    /**
     * Null when the instance is built through get, while data is null when it is built through
     * getForSubsDetailsNav.
     */
    private final PlanDetailsData object;

    public DeepLinkingData(DeepLinkingType type, String action, String data, PlanDetailsData object) {
        this.type = type;
        this.action = action;
        this.data = data;
        this.object = object;
    }

    public static DeepLinkingData get(DeepLinkingType type, String action, String data) {
        return new DeepLinkingData(type, action, data, null);
    }

    public static DeepLinkingData getForSubsDetailsNav(DeepLinkingType type, String action, PlanDetailsData object) {
        return new DeepLinkingData(type, action, null, object);
    }

    public DeepLinkingType getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public String getData() {
        return data;
    }

    public PlanDetailsData getObject() {
        return object;
    }

    @Override
    public String toString() {
        return "[type: " + type + ", action: " + action + ", data: " + data + ", object: " + object + "]";
    }

    protected DeepLinkingData(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them: type, action, data, object.
        // Reordering either side shifts every later field. The enum is carried as a Serializable.
        type = (DeepLinkingType) in.readSerializable();
        action = in.readString();
        data = in.readString();
        object = in.readParcelable(PlanDetailsData.class.getClassLoader());
    }

    public static final Creator<DeepLinkingData> CREATOR = new Creator<DeepLinkingData>() {
        @Override
        public DeepLinkingData createFromParcel(Parcel in) {
            return new DeepLinkingData(in);
        }

        @Override
        public DeepLinkingData[] newArray(int size) {
            return new DeepLinkingData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(type);
        dest.writeString(action);
        dest.writeString(data);
        dest.writeParcelable(object, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The local named data shadows the field, so this.data is needed to reach this instance's
        // payload; type is an enum and is compared by identity.
        DeepLinkingData data = (DeepLinkingData) o;
        return type == data.type && Objects.equals(action, data.action) && Objects.equals(this.data, data.data) && Objects.equals(object, data.object);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, action, data, object);
    }

    public enum DeepLinkingType {
        LOGIN,
        NAVIGATION
    }
}
