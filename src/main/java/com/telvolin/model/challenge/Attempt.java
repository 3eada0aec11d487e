/*
 * Holds one attempt's game ids, counters and status, and counts it finished once the status is
 * completed or failed.
 */
package com.telvolin.model.challenge;

import java.util.List;

public class Attempt {

    List<Integer> games;
    int modified;
    int attempt;
    ChallengePosition.StatusEnum status;

    public boolean isCompleted() {
        if (status == null)
            return false;
        return status.equals(ChallengePosition.StatusEnum.completed) || status.equals(ChallengePosition.StatusEnum.failed);
    }
}
