/*
 * Parcelable snapshot of one player's spectator leaderboard row: identity, rank and rank change,
 * game progress, score, percent, pin data and the running list of throw marks for the current
 * game. The throw list drives the frame helpers, which read it as two entries per frame and pick
 * out the marks of the first frame slots for display. Only nine fields cross a parcel, written and
 * read in the same order. Equality and hashing use the same eleven fields and leave out country,
 * bowling center, shared position and the shown-throw flag.
 */
package com.telvolin.view.spectator.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_;

import java.util.List;
import java.util.Objects;

public class SpectatorsLeaderBoardPlayer implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances from a parcel; it hands each
     * parcel to the Parcel constructor.
     */
    public static final Creator<SpectatorsLeaderBoardPlayer> CREATOR = new Creator<SpectatorsLeaderBoardPlayer>() {
        @Override
        public SpectatorsLeaderBoardPlayer createFromParcel(Parcel in) {
            return new SpectatorsLeaderBoardPlayer(in);
        }

        @Override
        public SpectatorsLeaderBoardPlayer[] newArray(int size) {
            return new SpectatorsLeaderBoardPlayer[size];
        }
    };
    private final int playerId;
    private final String playerName;
    private final int positionChange;
    private final int position;
    private int game;
    private final int totalGames;
    private int score;
    private int percent;
    private List<Integer> pin;
    private final List<String> throw_;
    private List<ChallengeMatchScorecardResult_> games;
    boolean showThrowAlready;
    String country;
    String bowlingCenter;
    int sharesPosition;

    public SpectatorsLeaderBoardPlayer(int playerId,
            String playerName,
            int positionChange,
            int position,
            int maxGames,
            int score,
            int percent,
            int sharesPosition,
            List<Integer> pin,
            List<String> throw_,
            List<ChallengeMatchScorecardResult_> games,
            String country,
            String bowlingCenter) {
        this.playerId = playerId;
        this.playerName = playerName;
        this.positionChange = positionChange;
        this.position = position;
        // The game count comes from the size of the played-games list, not from a parameter; a
        // null list gives 0. maxGames is stored as totalGames.
        this.game = games != null ? games.size() : 0;
        this.totalGames = maxGames;
        this.score = score;
        this.percent = percent;
        this.sharesPosition = sharesPosition;
        this.pin = pin;
        this.throw_ = throw_;
        this.games = games;
        this.country = country;
        this.bowlingCenter = bowlingCenter;
    }


    /**
     * Reads must follow writeToParcel's order exactly. pin, games, country, bowlingCenter and
     * sharesPosition are not in the parcel, so they stay null or 0.
     */
    protected SpectatorsLeaderBoardPlayer(Parcel in) {
        playerId = in.readInt();
        playerName = in.readString();
        positionChange = in.readInt();
        position = in.readInt();
        game = in.readInt();
        totalGames = in.readInt();
        score = in.readInt();
        percent = in.readInt();
        throw_ = in.createStringArrayList();
    }

    public void setGames(List<ChallengeMatchScorecardResult_> games) {
        this.games = games;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(playerId);
        dest.writeString(playerName);
        dest.writeInt(positionChange);
        dest.writeInt(position);
        dest.writeInt(game);
        dest.writeInt(totalGames);
        dest.writeInt(score);
        dest.writeInt(percent);
        dest.writeStringList(throw_);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Frames are counted at two throw entries each. For example, 7 entries give 7/2 = 3, and an
     * empty or null list gives 0. From 19 entries on, the result is fixed at 10.
     */
    public int getCurrentFrame() {
        if (throw_ == null) return 0;
        if (isLastFrame()) return 10;

        return throw_.size()/2;
    }

    public int getTotalGames() {
        return totalGames;
    }

    /**
     * Nine frames of two entries fill 18 slots, so a 19th entry means the tenth frame has begun.
     */
    public boolean isLastFrame() {
        return throw_ != null && throw_.size() >= 19;
    }

    /**
     * Returns the first mark, except that an "X" in the second slot takes its place. For example,
     * ["7", "2"] gives "7", while a second entry of "X" gives "X". A one-entry list gives that
     * entry, and an empty or null list gives an empty string.
     */
    public String getFirstThrow() {
         if (throw_ != null && throw_.size() > 0) {
             if (throw_.size() >= 2) {
                 String secondTrow = throw_.get(1);
                 String firstTrow = throw_.get(0);

                 if (secondTrow.equals("X")) return secondTrow;
                 return firstTrow;
             }

             return throw_.get(0);
         }

         return "";
    }

    /**
     * Works together with getFirstThrow: when the second entry is "X", getFirstThrow already
     * reports it, so this returns an empty string and the strike is not reported twice. Fewer than
     * two entries also give an empty string.
     */
    public String getSecondThrow() {
        if (throw_ == null) return "";
        if (throw_.size() >= 2) {
            String secondTrow = throw_.get(1);
            if (secondTrow.equals("X")) return "";
            return secondTrow;
        }

        return "";
    }

    public String getBowlingCenter() {
        return bowlingCenter;
    }

    public void setBowlingCenter(String bowlingCenter) {
        this.bowlingCenter = bowlingCenter;
    }

    public int getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public int getPositionChange() {
        return positionChange;
    }

    public int getPosition() {
        return position;
    }

    public int getGame() {
        return game;
    }

    /**
     * Replaces the count derived from games in the constructor; setGames does not update this
     * count.
     */
    public void setGame(int game) {
        this.game = game;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getScore() {
        return score;
    }

    public int getPercent() {
        return percent;
    }

    public List<Integer> getPin() {
        return pin;
    }

    public List<String> getThrow_() {
        return throw_;
    }

    public List<ChallengeMatchScorecardResult_> getGames() {
        return games;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpectatorsLeaderBoardPlayer)) return false;
        SpectatorsLeaderBoardPlayer that = (SpectatorsLeaderBoardPlayer) o;
        return playerId == that.playerId &&
                positionChange == that.positionChange &&
                position == that.position &&
                game == that.game &&
                totalGames == that.totalGames &&
                score == that.score &&
                percent == that.percent &&
                Objects.equals(playerName, that.playerName) &&
                Objects.equals(pin, that.pin) &&
                Objects.equals(throw_, that.throw_) &&
                Objects.equals(games, that.games);
    }

    @Override
    public int hashCode() {
        return Objects.hash(playerId,
                playerName,
                positionChange,
                position,
                game,
                totalGames,
                score,
                percent,
                pin,
                throw_,
                games);
    }
}
