/*
 * Holds the claim id, bcUUID, bcName, player name and lane of an active game. It is stored as JSON
 * by the repository and can be passed in a Parcel.
 */
package com.telvolin.view.livetracking.play.data

import android.os.Parcel
import android.os.Parcelable

data class ActiveGameData(
    val claimId: String,
    val bcUUID: String,
    val bcName: String,
    val playerName: String,
    val lane: Int
): Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. A missing string fails
     * the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(claimId)
        parcel.writeString(bcUUID)
        parcel.writeString(bcName)
        parcel.writeString(playerName)
        parcel.writeInt(lane)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android can find it when it rebuilds objects from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ActiveGameData> {
        override fun createFromParcel(parcel: Parcel): ActiveGameData {
            return ActiveGameData(parcel)
        }

        override fun newArray(size: Int): Array<ActiveGameData?> {
            return arrayOfNulls(size)
        }
    }
}
