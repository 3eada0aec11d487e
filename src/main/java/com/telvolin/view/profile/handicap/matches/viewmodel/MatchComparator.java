/*
 * Orders handicap match rows first by a category rank derived from each match, then by ascending
 * start time within the same rank.
 */
package com.telvolin.view.profile.handicap.matches.viewmodel;

import com.telvolin.model.tournament.MatchTournamentEvent;

import java.util.Comparator;

class MatchComparator implements Comparator<HcpMatch> {

    /**
     * Category ranks: lower values sort first, so private matches lead and uninitiated ones come
     * last.
     */
    static final int PRIVATE = 0;
    static final int NEARBY = 1;
    static final int GLOBAL = 2;
    static final int UPCOMING = 3;

    @Override
    public int compare(HcpMatch first, HcpMatch second) {
        int firstType = getType(first.getMatch());
        int secondType = getType(second.getMatch());

        int compare = Integer.compare(firstType, secondType);
        if (compare != 0) {
            return compare;
        }

        return Integer.compare(first.getMatch().getStartsAt(), second.getMatch().getStartsAt());
    }

    /**
     * Checks run in order, so an uninitiated match is UPCOMING even if restricted or private.
     * Example: an initiated private match restricted to two centers gives NEARBY, rank 1.
     */
    private int getType(MatchTournamentEvent match) {
        if (!match.isInitiated()) {
            return UPCOMING;
        } else if (match.getRestrictedTo() != null &&
                match.getRestrictedTo().getBowlingCenters() != null &&
                match.getRestrictedTo().getBowlingCenters().size() > 0) {
            return NEARBY;
        } else if (match.getPrivacy().equals("private")) {
            return PRIVATE;
        } else {
            return GLOBAL;
        }
    }
}
