/*
 * Holds one player's game: lane, center, owner, claim ids and live score snapshots, with helpers
 * that pick a claim and test for expiry.
 */
package com.telvolin.model.games;

import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.User_;
import com.telvolin.model.livescores.LiveScoresLane_;

import java.util.List;

public class Game {

    LiveScoresLane_ lastLiveScoreLoaded;
    BowlingCenter_ gameBowlingCenter;
    String bowlingCenterUuid;
    User_ belongsTo;
    String objectId;
    long expires;
    String objectType;
    int playerId;
    String playerName;
    long competitionId;
    List<Long> completedGamesNotClaimedIds;
    int userId;
    int claimId;
    List<Integer> challengeClaimIds;
    Integer gameNumber;
    int laneNumber;
    int challengeClaimIdIndex;
    int playerNumber;
    int completedThrows;
    List<LiveScoresLane_> liveScoresActivesForUser;

    public void setCurrentClaimIdToPosition(int position) {
        // Unboxes the entry at position. A null list or an out-of-range position throws, and
        // claimId then stays unchanged.
        claimId = challengeClaimIds.get(position);
    }

    public boolean isExpired() {
        // expires is scaled from seconds to milliseconds, so 1,700 becomes 1,700,000 ms before the
        // comparison.
        return expires * 1000 < System.currentTimeMillis();
    }

}
