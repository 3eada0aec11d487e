/*
 * Exposes a match or tournament event to a list row: its title, a cover image loaded through the
 * challenges manager with a default drawable as placeholder, and whether the row counts as
 * unlocked. The helper and manager fields start unset here; BaseChallengeItemViewModel_ fills them
 * through its dependency provider before they are read.
 */
package com.telvolin.view.challenge.common;

import android.widget.ImageView;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.tournament.MatchTournamentEvent;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class BaseChallengeItemViewModel extends ItemViewModel<MatchTournamentEvent> {

    protected ChallengesHelper challengesHelper;
    protected ChallengesManager challengesManager;
    protected AuthenticationManager authenticationManager;


    public String getTitle() {
        return model.getTitle();
    }

    public void setMatchCoverImage(ImageView challengeCoverImageTarget) {
        challengesManager.loadChallengesImageFromUrl(model.getFixedImageUrl(), R.drawable.ic_default_match_foreground, challengeCoverImageTarget);
    }

    /**
     * Unlocked as soon as any of four checks holds, tested in order: not locked, a status of my
     * own, my position with a status, or a user position with a status; a locked event with none
     * of these gives false.
     */
    public boolean isUnlocked() {
        if (!model.getLocked()) //if is unlocked
            return true;
        if (model.getMyStatus() != null) //if user can join succesfully
            return true;
        if (model.getMyPosition() != null && model.getMyPosition().getStatus() != null) //if user already joined (it can be in active statuses like: pending, accepted etc...)
            return true;
        return model.getUserPosition() != null && model.getUserPosition().getStatus() != null;
    }
}
