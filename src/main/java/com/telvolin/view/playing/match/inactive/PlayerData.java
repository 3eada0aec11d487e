/*
 * Carries one player's standing to the inactivity dialog as a Parcelable intent extra. The fields
 * are package-private and the dialog reads them directly. The dialog reads positionChange as -1
 * for the down arrow, 1 for the up arrow and 0 for no arrow. Parceling writes and reads the seven
 * fields in one fixed order.
 */
package com.telvolin.view.playing.match.inactive;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerData implements Parcelable {

    int userId;
    String name;
    int game;
    int totalGames;
    String score;
    String position;
    int positionChange;

    public PlayerData(int userId, String name, int game, int totalGames, String score, String position, int positionChange) {
        this.userId = userId;
        this.name = name;
        this.game = game;
        this.totalGames = totalGames;
        this.score = score;
        this.position = position;
        this.positionChange = positionChange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is userId, name, game, totalGames, score, position, positionChange. readFromParcel
     * and the Parcel constructor read in this same order. Adding or moving a field means changing
     * all three together, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeString(this.name);
        dest.writeInt(this.game);
        dest.writeInt(this.totalGames);
        dest.writeString(this.score);
        dest.writeString(this.position);
        dest.writeInt(this.positionChange);
    }

    public void readFromParcel(Parcel source) {
        this.userId = source.readInt();
        this.name = source.readString();
        this.game = source.readInt();
        this.totalGames = source.readInt();
        this.score = source.readString();
        this.position = source.readString();
        this.positionChange = source.readInt();
    }

    /**
     * Used by CREATOR when Android rebuilds the extra from a parcel.
     */
    protected PlayerData(Parcel in) {
        this.userId = in.readInt();
        this.name = in.readString();
        this.game = in.readInt();
        this.totalGames = in.readInt();
        this.score = in.readString();
        this.position = in.readString();
        this.positionChange = in.readInt();
    }

    public static final Creator<PlayerData> CREATOR = new Creator<PlayerData>() {
        @Override
        public PlayerData createFromParcel(Parcel source) {
            return new PlayerData(source);
        }

        @Override
        public PlayerData[] newArray(int size) {
            return new PlayerData[size];
        }
    };
}
