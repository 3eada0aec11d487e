/*
 * Presents one match row in a bowling center match list: each getter reads the model at the
 * current position and turns its expired, live and timing data into visibilities and texts.
 * Expired matches swap the games and time containers for an expiry block. Header titles are cached
 * per position and shown only on the first row of each group, and a click opens a leaderboard or
 * the spectator view depending on whether the match has expired.
 */
package com.telvolin.view.scoring.details.matches;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.telvolin.R;
import com.telvolin.view.challenge.common.SharedChallengeItemViewModel;

public class BowlingCenterMatchItemForOptionsViewModel extends SharedChallengeItemViewModel {


    /**
     * Header texts for expired and running matches, filled from resources in
     * BowlingCenterMatchItemForOptionsViewModel_.
     */
    protected String completedText,
            ongoingText;


    public BowlingCenterMatchItemForOptionsViewModel() {

    }


    public int getExpiredContainerVisibility() {

        if (getModel(position).isExpired())

            return View.VISIBLE;

        return View.GONE;
    }

    public int getGamesContainerVisibility() {

        if (getModel(position).isExpired())

            return View.GONE;

        return View.VISIBLE;
    }


    /**
     * INVISIBLE rather than GONE keeps the icon's space. A running match shows the icon when its
     * live player count is above zero or its players-live flag is set.
     */
    public int getLiveIconVisibility() {

        if (getModel(position).isExpired())
            return View.INVISIBLE;


        if (getModel(position).getLivePlayers() > 0 || getModel(position).isPlayersLive())
            return View.VISIBLE;

        return View.INVISIBLE;
    }


    public int getTimeContainerVisibility() {

        if (getModel(position).isExpired())

            return View.GONE;

        return View.VISIBLE;
    }

    /**
     * Empty for matches that have not expired, in step with the hidden expiry container.
     */
    public String getExpiredOn() {

        if (getModel(position).isExpired()) {

            return challengesHelper.getMatchTimeFinished(getModel(position).getExpiresAt());

        }

        return "";

    }


    @Override
    public String getHeaderTitle() {

        return getHeaderTitle(position);
    }

    /**
     * Example: rows [running, running, expired] give ongoingText, "", completedText. A missing
     * title for the previous row is computed by recursion, which can walk back to row 0 when
     * nothing is cached yet.
     */
    public String getHeaderTitle(int position) {

        String headerTitle = (String) getProperty("headerTitle", position);

        if (headerTitle == null) {

            headerTitle = getModels().get(position).isExpired() ? completedText : ongoingText;

            setProperty("headerTitle", headerTitle, position);
        }

        // Only the first item of each group shows its header
        if (position != 0) {

            String previousHeaderTitle = (String) getProperty("headerTitle", position - 1);

            if (previousHeaderTitle == null) {

                getHeaderTitle(position - 1);
                previousHeaderTitle = (String) getProperty("headerTitle", position - 1);
            }

            if (previousHeaderTitle != null && previousHeaderTitle.equals(headerTitle))
                return "";
        }

        return headerTitle;
    }


    @Override
    public int getHeaderTitleVisibility() {

        if (TextUtils.isEmpty(getHeaderTitle())) {

            return View.GONE;

        }

        return View.VISIBLE;
    }



    /**
     * Throws on every call, so this row never opens the play game view.
     */
    @Override
    protected void navigateToPlayGameView() {

        throw new IllegalStateException("Not permitted from here");
    }


    /**
     * Expired matches open the leaderboard only when the model allows it, else a not-available
     * message; running matches open the spectator view with id and title.
     */
    protected void matchClicked(String bCenterUUID) {

        if (getModels().get(position).isExpired()) {

            if (getModels().get(position).showLeaderboard())

                navigator.goToLeaderboardView(getModels().get(position).getId(), bCenterUUID, 1);
            else

                navigator.showLeaderboardNotAvailableMessage();
        } else {

            navigator.goToSpectatorView(getModels().get(position).getId(), getModels().get(position).getTitle(), bCenterUUID);

        }
    }

    public String getGames() {

        return challengesHelper.getCountGames(getModels().get(position).getGames());
    }


    /**
     * Uses the size of the loaded player list when present, otherwise the model's total player
     * count.
     */
    public String getPlayers() {

        return String.valueOf(getModels().get(position).getPlayers() != null ? getModels().get(position).getPlayers().size() : getModels().get(position).getTotalPlayersCount());
    }

    String getChallengeTitle() {

        return super.getTitle();

    }

    /**
     * Before the match is initiated, counts down to its start; after, gives the time remaining
     * between start and expiry.
     */
    public String getTimeRemaining() {

        if (!getModels().get(position).isInitiated())

            return challengesHelper.getCountdownTimeRemainingTo(getModels().get(position).getStartsAt());

        return challengesHelper.getTimeRemainingTo(getModels().get(position).getStartsAt(),
                getModels().get(position).getExpiresAt());
    }

    public void loadChallengeCoverImage(ImageView challengeCoverImageTarget) {

        challengesManager.loadChallengesImageFromUrl(
                getModels().get(position).getFixedImageUrl(),
                R.drawable.ic_default_match_foreground, challengeCoverImageTarget
        );
    }
}
