package com.telvolin.model.games;

import com.telvolin.model.User_;

/**
 * One game of an archived block of games at a bowling center: its score and times, who claimed
 * it, and whether that is the signed-in bowler.
 */
public class ArchiveBlockGame {
    long id;
    int score;
    long startTime;
    long endTime;
    User_ belongsTo;
    boolean claimedByCurrentUser;

    public long getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public User_ getBelongsTo() {
        return belongsTo;
    }

    public boolean isClaimedByCurrentUser() {
        return claimedByCurrentUser;
    }
}
