/*
 * View model for one leaderboard row, wrapping a LeaderboardWeeks_ entry and its zero-based list
 * position. The binder methods write straight into the row's views: the score, a medal for the
 * first three places or a place number for the rest, and a profile photo that falls back to an
 * initials avatar. A tap turns the entry into a one-game ScorecardSearchBlockResult_ and opens the
 * series view through LiveScoringNavigator. The drawables, UsersManager and navigator are filled
 * in by the subclass's initialisation.
 */
package com.telvolin.view.scoring.details.scores;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.LeaderboardWeeks_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.view.scoring.LiveScoringNavigator;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.LinkedList;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.DrawableRes;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.api.ItemViewModel;

@EBean
@EViewModel
public class LeaderboardItemViewModel extends ItemViewModel<LeaderboardWeeks_> {

    @DrawableRes(R.drawable.gold)
    Drawable drawableGold;
    @DrawableRes(R.drawable.silver)
    Drawable drawableSilver;
    @DrawableRes(R.drawable.bronce)
    Drawable drawableBronze;

    @Bean
    UsersManager usersManager;
    @Bean
    LiveScoringNavigator navigator;

    public void getPoints(TextView points)
    {
        int score = model.getScore();

        // A score of 0 or less hides the view instead of showing 0.
        if (score > 0)
        {
            points.setVisibility(View.VISIBLE);
            points.setText(String.valueOf(score));
        }
        else
        {
            points.setVisibility(View.GONE);
        }
    }

    public void getPlace(TextView place, ImageView medal)
    {
        // Only positions 0 to 2 set a medal image. Higher positions leave the medal view's old
        // image in place and rely on the view being hidden below.
        switch (position)
        {
            case 0:
                medal.setImageDrawable(drawableGold);
                break;
            case 1:
                medal.setImageDrawable(drawableSilver);
                break;
            case 2:
                medal.setImageDrawable(drawableBronze);
                break;
        }

        // Shown one-based, so position 4 displays 5.
        place.setText(String.valueOf(position + 1));

        // Exactly one of the two views is visible: positions 0 to 2 show the medal, and position 3
        // and above show the number.
        medal.setVisibility(position > 2 ? View.GONE : View.VISIBLE);
        place.setVisibility(position < 3 ? View.GONE : View.VISIBLE);
    }

    public void getUserImage(ImageView userImage, MaterialLetterIcon userInitialsAvatar)
    {
        // The Picasso target is created once per image view and kept in its tag. Rebinding a
        // recycled row reuses it, and the view keeps a reference to the target while a load is
        // running.
        if (userImage.getTag() == null)
        {
            userImage.setTag(new BaseResourceImageTarget(userImage) {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // A loaded photo replaces the initials avatar; a failed load does the reverse.
                    userImage.setVisibility(View.VISIBLE);
                    userInitialsAvatar.setVisibility(View.GONE);
                    super.onBitmapLoaded(bitmap, from);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    userImage.setVisibility(View.GONE);
                    userInitialsAvatar.setVisibility(View.VISIBLE);
                    super.onBitmapFailed(errorDrawable);
                }
            });
        }

        // The initials come from the linked user's full name when present, otherwise from the
        // player name stored on the entry. getUserName applies the same order.
        if (model.getBelongsTo() != null && model.getBelongsTo().getFullName() != null) {
            userInitialsAvatar.setLetter(model.getBelongsTo().getFullName());
        } else {
            userInitialsAvatar.setLetter(model.getPlayerName());
        }

        // Without a manager or a linked user nothing can be loaded, so the initials avatar is
        // shown directly. The cast relies on the tag holding the Target set above.
        if (usersManager != null && model.getBelongsTo() != null)
        {
          usersManager.loadAvatarForUser(model.getBelongsTo().getUserIdentification(), (Target) userImage.getTag());
        }
        else
        {
            userImage.setVisibility(View.GONE);
            userInitialsAvatar.setVisibility(View.VISIBLE);
        }
    }

    public String getUserName()
    {
        if (model.getBelongsTo() != null && model.getBelongsTo().getFullName() != null) {
            return model.getBelongsTo().getFullName();
        } else {
            return model.getPlayerName();
        }
    }

    public void leaderContainerClicked(String uuid)
    {
        // navigator stays null until the subclass has initialised, so taps before that are
        // ignored. goToSeries itself does not check.
        if (navigator == null) return;

        goToSeries(uuid);
    }

    public void goToSeries(String uuid)
    {
        navigator.goToSeriesView(mapToScorecardSearchBlockResult(uuid));
    }

    /**
     * Builds a result holding one game. The center uuid is taken from the argument, the player
     * name and total come from the entry, and the team name is empty. The game's id, end time and
     * owner come from the entry's game id, modified time and linked user. playerId stays unset
     * when there is no linked user.
     */
    private ScorecardSearchBlockResult_ mapToScorecardSearchBlockResult(String uuid) {
        ScorecardSearchBlockResult_ returnedResult = new ScorecardSearchBlockResult_();

        returnedResult.setBowlingCenterUuid(uuid);
        if (model.getBelongsTo() != null) returnedResult.setPlayerId(model.getBelongsTo().getUserIdentification());
        returnedResult.setPlayerName(model.getPlayerName());
        returnedResult.setTeamName("");
        returnedResult.setTotal(model.getScore());
        ScorecardSearchGame_ futureGame = new ScorecardSearchGame_();
        futureGame.setId(model.getGameId());
        futureGame.setEndTime(model.getModified());
        futureGame.setBelongsTo(model.getBelongsTo());
        LinkedList<ScorecardSearchGame_> games = new LinkedList<>();
        games.add(futureGame);
        returnedResult.setGames(games);

        return returnedResult;
    }

}
