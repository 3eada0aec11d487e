/*
 * Represents one leaderboard row and reads the current frame from an attached live-score lane to
 * show the latest throws. Each lane-based getter returns 0 or an empty string when no lane is
 * attached. The throw and position getters look only at the tail of the lane's throw list, and
 * copy builds the underscore subclass with the same values.
 */
package com.telvolin.model.challenge;

import com.telvolin.model.livescores.LiveScoresLane_;

import java.util.List;

public class ChallengePlayerLeaderboard {
    int id;
    int score;
    boolean isMocked;
    String name;
    String country;
    boolean isCompleted;
    ChallengePlayer_ player;
    LiveScoresLane_ liveScore;
    public int getCurrentFrame() {
        if(liveScore == null) {
            return 0;
        }
        return liveScore.getCurrentFrame();
    }

    public boolean isLastFrame() {
        return liveScore != null && liveScore.isLastFrame();
    }

    public boolean isFinished() {
        return liveScore != null && liveScore.isFinished();
    }

    public String getFirstThrow() {
        if(liveScore == null) {
            return "";
        }
        List<String> throwsList = liveScore.getThrows();
        if (throwsList != null) {
            // An even, non-empty list of at most 18 entries is read as ending on a complete
            // two-throw frame. With four entries the last two are the pair, and the first throw
            // shown is the earlier one unless the later is "X". An odd count, or more than 18
            // entries, shows just the last entry.
            if (throwsList.size() > 0 && (throwsList.size() % 2) == 0 && throwsList.size() <= 18) {
                String second = throwsList.get(throwsList.size() - 1);
                String first = throwsList.get(throwsList.size() - 2);

                if (second.equals("X")) {
                    return second;
                } else {
                    return first;
                }
            } else if (throwsList.size() > 0) {
                return throwsList.get(throwsList.size() - 1);
            }
        }
        return "";
    }

    public int getFirstPosition() {
        if(liveScore == null) {
            return 0;
        }
        List<String> throwsList = liveScore.getThrows();
        if (throwsList != null) {
            if (throwsList.size() > 0 && (throwsList.size() % 2) == 0 && throwsList.size() <= 18) {
                // Index of the earlier throw of that frame, for example 2 for four entries;
                // otherwise the index of the last entry, or 0 when the list is empty.
                return throwsList.size() - 2;
            } else if (throwsList.size() > 0) {
                return throwsList.size() - 1;
            }
        }
        return 0;
    }

    public int getSecondPosition() {
        if(liveScore == null) {
            return 0;
        }
        List<String> throwsList = liveScore.getThrows();
        if (throwsList != null && throwsList.size() > 0) {
            // The last entry's index for any non-empty list, whatever the count.
            return throwsList.size() - 1;
        }
        return 0;
    }

    public String getSecondThrow() {
        if(liveScore == null) {
            return "";
        }
        List<String> throwsList = liveScore.getThrows();
        // Only a complete frame within the first 18 entries has a second throw; an "X" there is
        // already shown as the first throw, so here it becomes empty.
        if (throwsList != null && throwsList.size() > 0 && (throwsList.size() % 2) == 0 && throwsList.size() <= 18) {
            String second = throwsList.get(throwsList.size() - 1);
            if (second.equals("X")) {
                return "";
            } else {
                return second;
            }
        }
        return "";
    }

    /**
     * Shallow copy: player and liveScore are shared with the original, so changes to them show in
     * both. The result comes from the public constructor and reports exists() true.
     */
    public ChallengePlayerLeaderboard_ copy() {
        ChallengePlayerLeaderboard_ challengePlayerLeaderboard = new ChallengePlayerLeaderboard_();
        challengePlayerLeaderboard.id = id;
        challengePlayerLeaderboard.score = score;
        challengePlayerLeaderboard.isMocked = isMocked;
        challengePlayerLeaderboard.name = name;
        challengePlayerLeaderboard.country = country;
        challengePlayerLeaderboard.player = player;
        challengePlayerLeaderboard.isCompleted = isCompleted;
        challengePlayerLeaderboard.liveScore = liveScore;
        return challengePlayerLeaderboard;
    }
}
