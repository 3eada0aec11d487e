/*
 * Wraps one entry of a games page: folder and player metadata plus a raw JSON payload whose shape
 * depends on kind. init turns that payload into one typed scorecard, a games block for games_block
 * or a match for matches, and sets the other reference to null. The date and score accessors then
 * delegate to whichever one is set, so they need init (or unparcelling of a parsed entry) first.
 * The parcel carries the parsed scorecards, tags and arsenal list rather than the raw JSON.
 */
package com.telvolin.model.games.scorecard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.tag.data.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ItemGame implements Parcelable {

    @Expose
    final int folderId;

    @Expose
    final String folderName;

    @Expose
    final String kind;

    @Expose
    final String bowlingCenterUuid;

    @Expose
    final String playerName;

    /**
     * Raw payload as parsed; init reads it and equals and hashCode compare it, but it is not
     * written to the parcel, so it is null on an unparcelled instance.
     */
    @Expose
    JsonElement data;

    /**
     * Not set by the constructor; null unless present in the JSON or assigned through setTags.
     */
    @Expose
    List<Tag> tags;

    /**
     * Not set by the constructor; null unless present in the JSON or assigned through
     * setArsenalBalls.
     */
    @Expose
    List<ArsenalBall> arsenalUsed;

    /**
     * After init one of these two is set and the other is null, chosen by kind.
     */
    ItemScorecardGame itemScorecardGame;
    ItemScorecardMatch itemScorecardMatch;

    public ItemGame(int folderId, String folderName, String kind, String bowlingCenterUuid, String playerName, JsonElement data) {
        this.folderId = folderId;
        this.folderName = folderName;
        this.kind = kind;
        this.bowlingCenterUuid = bowlingCenterUuid;
        this.playerName = playerName;
        this.data = data;
    }

    public void init(Locale locale, final ChallengesHelper challengesHelper) {
        // Throws if data is absent or not a JSON object, which is why callers check hasValidData
        // first.
        JsonObject dataAsJsonObject = data.getAsJsonObject();
        if ("games_block".equals(kind)) {
            itemScorecardMatch = null;
            // The payload object is turned back into a string and parsed again into the typed
            // scorecard.
            itemScorecardGame = ItemScorecardGame.fromJson(dataAsJsonObject.toString());
            itemScorecardGame.init(locale);
        } else if ("matches".equals(kind)) {
            itemScorecardGame = null;
            itemScorecardMatch = ItemScorecardMatch.fromJson(dataAsJsonObject.toString());
            itemScorecardMatch.init(locale, challengesHelper);
        } else {
            throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    /**
     * Same dispatch as the locale overload, but without calling init on the scorecard. The
     * weekday, day number and month strings therefore stay null, and so does a match's formatted
     * creation time.
     */
    public void init() {
        JsonObject dataAsJsonObject = data.getAsJsonObject();
        if ("games_block".equals(kind)) {
            itemScorecardMatch = null;
            itemScorecardGame = ItemScorecardGame.fromJson(dataAsJsonObject.toString());
        } else if ("matches".equals(kind)) {
            itemScorecardGame = null;
            itemScorecardMatch = ItemScorecardMatch.fromJson(dataAsJsonObject.toString());
        } else {
            throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    /**
     * Builds a new entry from the same fields, sharing the same data reference, and reparses it so
     * the copy gets its own scorecard objects. The copy starts with null tags and arsenal list and
     * no date strings.
     */
    public ItemGame copy() {
        final ItemGame other = new ItemGame(folderId, folderName, kind, bowlingCenterUuid, playerName, data);
        other.init();
        return other;
    }

    /**
     * Returns null for a match entry or before init.
     */
    public List<ItemScore>  getGamesListOrNull() {
        return this.itemScorecardGame == null ? null : this.itemScorecardGame.getGames();
    }

    /**
     * Only a games-block entry is updated, and a null or empty list is ignored, which also keeps
     * setGames from dividing by a zero size; setGames then recomputes total and average.
     */
    public void updateGamesList(List<ItemScore> list) {
        if (itemScorecardGame != null) {
            if (list != null && !list.isEmpty()) {
                 itemScorecardGame.setGames(list);
            }
        }
    }

    public boolean hasValidData() {
        return data != null && !data.isJsonNull();
    }

    public int getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getKind() {
        return kind;
    }

    /**
     * Returns the games block if set, otherwise the match, which is null before init.
     */
    public ItemScorecard getData() {
        return itemScorecardGame == null ? itemScorecardMatch : itemScorecardGame;
    }

    public long getPlayedAt() {
        // Result is in milliseconds, because each scorecard stores seconds and multiplies them by
        // 1000.
        return itemScorecardGame == null ? itemScorecardMatch.getPlayedAt() : itemScorecardGame.getPlayedAt();
    }

    public boolean playedInTheMonthAndYear(long dateToCompareInMillis) {
        return itemScorecardGame == null ? itemScorecardMatch.playedInTheMonthAndYear(dateToCompareInMillis) :
                itemScorecardGame.playedInTheMonthAndYear(dateToCompareInMillis);
    }

    public boolean playedInTheSameDate(long dateToCompareInMillis) {
        return itemScorecardGame == null ? itemScorecardMatch.playedInTheSameDate(dateToCompareInMillis) :
                itemScorecardGame.playedInTheSameDate(dateToCompareInMillis);
    }

    public String getDayOfWeek() {
        return itemScorecardGame == null ? itemScorecardMatch.getDayOfWeek() :
                itemScorecardGame.getDayOfWeek();
    }

    public String getDayNumber() {
        return itemScorecardGame == null ? itemScorecardMatch.getDayNumber() :
                itemScorecardGame.getDayNumber();
    }

    public String getMonthAndYear() {
        return itemScorecardGame == null ? itemScorecardMatch.getMonthAndYear() :
                itemScorecardGame.getMonthAndYear();
    }

    public String getBowlingCenterUuid() {
        return bowlingCenterUuid;
    }

    public String getPlayerName() {
        return playerName;
    }
    
    /**
     * Case-insensitive, so a folder named Manual or MANUAL also counts.
     */
    public boolean isManual() {
        return "manual".equalsIgnoreCase(folderName);
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public List<ArsenalBall> getArsenalBalls() {
        return arsenalUsed;
    }

    public void setArsenalBalls(List<ArsenalBall> arsenalBalls) {
        this.arsenalUsed = arsenalBalls;
    }

    @Override
    public String toString() {
        return "ItemGame{" +
                "folderId=" + folderId +
                ", kind='" + kind + '\'' +
                ", bowlingCenterUuid='" + bowlingCenterUuid + '\'' +
                ", playerName='" + playerName + '\'' +
                ", data=" + data +
                '}';
    }

    public static final Creator<ItemGame> CREATOR = new Creator<ItemGame>() {
        public ItemGame createFromParcel(Parcel source) {
            return new ItemGame(source);
        }

        public ItemGame[] newArray(int size) {
            return new ItemGame[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the private parcel constructor.
        dest.writeInt(folderId);
        dest.writeString(folderName);
        dest.writeString(kind);
        dest.writeString(bowlingCenterUuid);
        dest.writeString(playerName);
        // writeValue can store the scorecards because ItemScorecard is Serializable, along with
        // the ItemScore list inside a games block.
        dest.writeValue(itemScorecardGame);
        dest.writeValue(itemScorecardMatch);
        dest.writeList(tags);
        dest.writeList(arsenalUsed);
    }

    private ItemGame(Parcel in) {
        folderId = in.readInt();
        folderName = in.readString();
        kind = in.readString();
        bowlingCenterUuid = in.readString();
        playerName = in.readString();
        // data is not restored, so on this instance hasValidData is false and init would fail; the
        // typed scorecards come from the parcel instead.
        itemScorecardGame = (ItemScorecardGame) in.readValue(ItemScorecardGame.class.getClassLoader());
        itemScorecardMatch = (ItemScorecardMatch) in.readValue(ItemScorecardMatch.class.getClassLoader());
        // readList fills these new lists in place, so tags and arsenalUsed are non-null after
        // unparcelling even if they were null when written.
        tags = new ArrayList();
        in.readList(tags, Tag.class.getClassLoader());
        arsenalUsed = new ArrayList();
        in.readList(arsenalUsed, ArsenalBall.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemGame)) return false;
        ItemGame itemGame = (ItemGame) o;
        return getFolderId() == itemGame.getFolderId() &&
                Objects.equals(getFolderName(), itemGame.getFolderName()) &&
                Objects.equals(getKind(), itemGame.getKind()) &&
                Objects.equals(getBowlingCenterUuid(), itemGame.getBowlingCenterUuid()) &&
                Objects.equals(getPlayerName(), itemGame.getPlayerName()) &&
                Objects.equals(data, itemGame.data);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping the two consistent.
        return Objects.hash(getFolderId(), getFolderName(), getKind(), getBowlingCenterUuid(), getPlayerName(), data);
    }

}
