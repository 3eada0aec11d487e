/*
 * Item view model for one completed-game block in the recent games list; it gives the total,
 * average, date and player name as strings for binding. getScores puts a cached per-block scores
 * adapter into a flexbox layout and chooses between a loaded avatar and an initials icon.
 * goToSeries turns the block into a search result with one game per game id and passes it to the
 * navigator. goToProfile opens the owner's profile when the owner has a positive id. Every method
 * reads the inherited model, so a block must be bound first.
 */
package com.telvolin.view.scoring.details.scores;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.model.scorecard.ScorecardBlock_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.view.adapter.GameScoresAdapter;
import com.telvolin.view.scoring.LiveScoringNavigator;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.api.ItemViewModel;

@EBean
@EViewModel
@EBinder
public class RecentGamesItemViewModel extends ItemViewModel<ScorecardBlock_> {

    @Bean
    FeedsHelper feedsHelper;
    @Bean
    UsersManager usersManager;
    @Bean
    LiveScoringNavigator navigator;
    /**
     * Caches one adapter per block, keyed by the block's equals and hashCode, so binding the same
     * block again reuses it; entries are never removed.
     */
    Map<ScorecardBlock_, Adapter> adaptersByCompletedGames = new HashMap<>();
    /**
     * Shared by every flexbox layout this view model fills, so item views released by one row can
     * be reused by another.
     */
    List<View> commonViewsPoolForAdapterLayouts = new LinkedList<>();

    @Override
    public void setModels(List<ScorecardBlock_> models) {
        super.setModels(models);
    }

    public String getTotalScore() {
        return String.valueOf(model.getTotalScore());
    }

    public String getAvg() {
        return String.valueOf(model.calculateAverage());
    }

    public String getEndDate() {
        // The long modified value is narrowed to int, keeping only its low 32 bits, before
        // formatting.
        return feedsHelper.getFormattedCreationTime((int) model.getModified());
    }

    public String getPlayerName() {
        // Prefers the linked user's complete name, and falls back to the block's own player name
        // when there is no linked user or that user has no complete name.
        if (model.getBelongsTo() != null) {
            if (model.getBelongsTo().getCompleteName() == null) {
                return model.getPlayerName();
            }
            return model.getBelongsTo().getCompleteName();
        }
        return model.getPlayerName();
    }

    public void getScores(AdapterFlexboxLayout recentScoreIndicatorsContainer, ImageView recentScoreUserImage,
                          MaterialLetterIcon userInitialsAvatar) {
        // Builds the adapter from the block's game scores on first bind and reuses it afterwards.
        Adapter adapter = adaptersByCompletedGames.get(model);
        if (adapter == null) {
            adapter = new GameScoresAdapter(model.getGameScores());
            adaptersByCompletedGames.put(model, adapter);
        }
        recentScoreIndicatorsContainer.setViewsPool(commonViewsPoolForAdapterLayouts);
        recentScoreIndicatorsContainer.setAdapter(adapter);


        // Only blocks linked to a user get an avatar load; any other block shows the initials
        // icon.
        if (model.getBelongsTo() != null) {
            // The target is created once per ImageView and kept in its tag, which holds a
            // reference while Picasso keeps targets only weakly. The initials are set for the
            // bound model before each load, so its callbacks only switch what is shown.
            if (recentScoreUserImage.getTag() == null) {
                recentScoreUserImage.setTag(new BaseResourceImageTarget(recentScoreUserImage) {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // A loaded bitmap hides the initials icon and shows the image.
                        recentScoreUserImage.setVisibility(View.VISIBLE);
                        userInitialsAvatar.setVisibility(View.GONE);
                        super.onBitmapLoaded(bitmap, from);
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        // On failure the initials icon, whose letter was set before the load,
                        // becomes the visible avatar.
                        recentScoreUserImage.setVisibility(View.GONE);
                        userInitialsAvatar.setVisibility(View.VISIBLE);
                        super.onBitmapFailed(errorDrawable);
                    }
                });
            }
            userInitialsAvatar.setLetter(model.getPlayerName());
            // The target kept in the tag receives the result, and its callbacks switch between
            // image and initials.
            usersManager.loadAvatarForUser(model.getBelongsTo().getUserIdentification(), (Target) recentScoreUserImage.getTag());
        } else {
            recentScoreUserImage.setVisibility(View.GONE);
            userInitialsAvatar.setVisibility(View.VISIBLE);
            userInitialsAvatar.setLetter(model.getPlayerName());
            // The ImageView is hidden but still gets the default image, which replaces any bitmap
            // left from a user bound earlier.
            recentScoreUserImage.setImageResource(R.drawable.default_user_male);
        }
    }

    public void goToSeries(String bowlingCenterUuid) {
        navigator.goToSeriesView(mapToScorecardSearchBlockResult(bowlingCenterUuid));
    }

    private ScorecardSearchBlockResult_ mapToScorecardSearchBlockResult(String bowlingCenterUuid) {
        // Copies player, team and total from the block, then adds one game per game id with the
        // block's modified time as end time and the block's owner. For example, a block with ids 7
        // and 9 yields games 7 and 9 with the same end time.
        ScorecardSearchBlockResult_ blockResult = new ScorecardSearchBlockResult_();
        blockResult.setBowlingCenterUuid(bowlingCenterUuid);
        blockResult.setPlayerName(model.getPlayerName());
        blockResult.setTeamName(model.getTeamName());
        blockResult.setTotal(model.getTotalScore());
        List<ScorecardSearchGame_> games = new LinkedList<>();
        for (long gameId : model.getGameIds()) {
            ScorecardSearchGame_ game = new ScorecardSearchGame_();
            // Game ids are long but narrowed to int, keeping only the low 32 bits.
            game.setId((int) gameId);
            game.setEndTime(model.getModified());
            game.setBelongsTo(model.getBelongsTo());
            games.add(game);
        }
        blockResult.setGames(games);
        return blockResult;
    }

    public void goToProfile() {
        User_ user = model.getBelongsTo();
        // No linked user, or an id of zero or below, means the tap does nothing.
        if (user != null && user.getUserIdentification() > 0) {
            navigator.goToUserProfileView(user.getUserIdentification());
        }
    }
}
