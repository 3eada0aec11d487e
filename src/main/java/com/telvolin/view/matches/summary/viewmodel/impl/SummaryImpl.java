/*
 * Adapts a MatchSummary model to the Summary interface the screen binds to. Most figures come from
 * the latest attempt, while the best-attempt number and handicap come from the best attempt. Both
 * attempts must therefore be non-null whenever those getters are called. Rates are formatted to
 * two decimal places in the device's default locale through DeviceManager. Equality and hashing
 * use only the match summary id, so two instances for the same match compare equal even when their
 * contents differ.
 */
package com.telvolin.view.matches.summary.viewmodel.impl;

import com.telvolin.manager.DeviceManager;
import com.telvolin.model.summary.MatchSummary;
import com.telvolin.model.summary.MatchSummaryAttempt;
import com.telvolin.view.matches.summary.viewmodel.LeaderboardPlayerData;
import com.telvolin.view.matches.summary.viewmodel.Summary;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SummaryImpl implements Summary {

    final MatchSummary matchSummary;
    final LeaderboardPlayerData leaderboardPlayerData;
    final String formattedEndTime;

    public SummaryImpl(MatchSummary matchSummary, LeaderboardPlayerData leaderboardPlayerData, String formattedEndTime) {
        this.matchSummary = matchSummary;
        this.leaderboardPlayerData = leaderboardPlayerData;
        this.formattedEndTime = formattedEndTime;
    }

    @Override
    public String imageUrl() {
        return matchSummary.getCoverImageUrl();
    }

    @Override
    public String title() {
        return matchSummary.getDivision();
    }

    @Override
    public String endTime() {
        return formattedEndTime;
    }

    @Override
    public String attemptDescription() {
        // Returns the latest attempt's number as text, for example attempt 3 becomes "3".
        return String.valueOf(matchSummary.getLastAttempt().getAttempt());
    }

    @Override
    public boolean hasHcp() {
        // Reports whether the match uses handicap at all, as opposed to bestAttemptHasHcp, which
        // checks the best attempt only.
        return matchSummary.getHcp();
    }

    @Override
    public boolean bestAttemptHasHcp() {
        // True only for a strictly positive handicap, so 0 and negative values both count as no
        // handicap.
        return matchSummary.getBestAttempt().gethcpUsed() > 0;
    }

    @Override
    public String score() {
        return String.valueOf(matchSummary.getLastAttempt().getScore());
    }

    @Override
    public String strike() {
        // The raw rate is formatted with two decimals in the default locale, so the decimal
        // separator can differ between devices.
        return DeviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(matchSummary.getLastAttempt().getStrikeRate());
    }

    @Override
    public String spares() {
        return DeviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(matchSummary.getLastAttempt().getSpareConversionRate());
    }

    @Override
    public String splits() {
        return DeviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(matchSummary.getLastAttempt().getSplitRate());
    }

    @Override
    public String bestAttemptNumber() {
        return String.valueOf(matchSummary.getBestAttempt().getAttempt());
    }

    @Override
    public int lastAttempt() {
        return matchSummary.getLastAttempt().getAttempt();
    }

    @Override
    public List<MatchSummaryAttempt> attemptsDetails() {
        // A null list, or one with 0 or 1 entries, is returned untouched.
        List<MatchSummaryAttempt> attempts = matchSummary.getAttempts();
        if(attempts != null && attempts.size() > 1) {
            // Sorts ascending by attempt number in place on the list returned by getAttempts. If
            // that getter hands out its own list, the model's order changes too. For example,
            // attempts 3, 1, 2 become 1, 2, 3.
            Collections.sort(attempts, (a1, a2) -> Integer.compare(a1.getAttempt(), a2.getAttempt()));
        }
        return attempts;
    }

    @Override
    public LeaderboardPlayerData playerData() {
        return leaderboardPlayerData;
    }

    @Override
    public boolean hasRemainingAttempts() {
        // Delegates to the player data, which was built from MatchSummary.getHasAttemptsLeft.
        return leaderboardPlayerData.hasRemainingAttempts();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SummaryImpl summary = (SummaryImpl) o;
        // Compares only ids, so a refreshed summary for the same match equals the previous one.
        return Objects.equals(matchSummary.getId(), summary.matchSummary.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(matchSummary.getId());
    }
}
