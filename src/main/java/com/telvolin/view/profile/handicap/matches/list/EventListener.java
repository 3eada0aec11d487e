/*
 * Callback a list row uses to open a match, with a flag saying whether it is locked.
 */
package com.telvolin.view.profile.handicap.matches.list;

import com.telvolin.model.tournament.MatchTournamentEvent;

public interface EventListener {
    void navigateToMatchDetails(MatchTournamentEvent match, boolean locked);
}
