/*
 * Carries the five values that describe a match to unlock through a fragment's argument Bundle as
 * a Parcelable. writeToParcel and the Parcel constructor must stay in step field by field, and
 * Android rebuilds instances through CREATOR.
 */
package com.telvolin.view.play.newer.match_details.password;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchToUnlockData implements Parcelable {
    public final int matchId;
    public final String matchTitle;
    public final String matchImageUrl;
    public final boolean isLocal;
    public final String agreement;

    public MatchToUnlockData(
        int matchId,
        String matchTitle,
        String matchImageUrl,
        boolean isLocal,
        String agreement) {
        this.matchId = matchId;
        this.matchTitle = matchTitle;
        this.matchImageUrl = matchImageUrl;
        this.isLocal = isLocal;
        this.agreement = agreement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.matchId);
        dest.writeString(this.matchTitle);
        dest.writeString(this.matchImageUrl);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isLocal ? (byte) 1 : (byte) 0);
        dest.writeString(this.agreement);
    }

    /**
     * Reads int, string, string, byte, string in exactly the order writeToParcel writes them;
     * reordering one side alone shifts every later field.
     */
    protected MatchToUnlockData(Parcel in) {
        this.matchId = in.readInt();
        this.matchTitle = in.readString();
        this.matchImageUrl = in.readString();
        this.isLocal = in.readByte() != 0;
        this.agreement = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate instances; newArray only allocates an
     * empty typed array.
     */
    public static final Parcelable.Creator<MatchToUnlockData> CREATOR = new Parcelable.Creator<MatchToUnlockData>() {
        @Override
        public MatchToUnlockData createFromParcel(Parcel source) {
            return new MatchToUnlockData(source);
        }

        @Override
        public MatchToUnlockData[] newArray(int size) {
            return new MatchToUnlockData[size];
        }
    };
}
