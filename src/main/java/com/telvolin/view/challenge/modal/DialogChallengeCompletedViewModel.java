/*
 * Backs the challenge-completed dialog: it turns a player's completion data into visibility flags
 * and formatted texts held in LiveData, loads the match cover and user avatar into views, and on
 * close records that the dialog was shown and navigates on. initializeDependencies must run before
 * close, because close reads the attempt from the stored player data. The @Bean fields and
 * LiveData instances are filled by the subclass's init_.
 */
package com.telvolin.view.challenge.modal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.playing.challenge.standings.PlayerCompletedData_;
import com.telvolin.view.playing.challenge.standings.StandingsAdapter;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

@EViewModel
@EBean
public class DialogChallengeCompletedViewModel extends ViewModel {

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    ChallengesNavigator navigator;

    @Bean
    UsersManager usersManager;

    @Bean
    GamesManager gamesManager;

    @Bean
    SettingsManager settingsManager;

    @Bean
    ChallengesManager challengesManager;

    @Observable
    MutableLiveData<Integer> visibilityOfResultContainer;

    @Observable
    MutableLiveData<Integer> visibilityOfFailedIndicator;

    @Observable
    MutableLiveData<Integer> visibilityOfProgressContainer;

    @Observable
    MutableLiveData<String> playerPositionText;

    @Observable
    MutableLiveData<String> playerScoreText;

    PlayerCompletedData_ playerCompletedData;

    public void initializeDependencies(PlayerCompletedData_ playerData) {
        this.playerCompletedData = playerData;

        // The enum constant is the receiver, so a null status falls into the failed branch. A
        // completed player gets the failed indicator hidden and the result and progress shown; any
        // other status shows the indicator and "--" for both texts.
        if (StandingsAdapter.LeaderBoardPlayer.StatusEnum.completed.equals(playerData.getStatus())) {
            visibilityOfFailedIndicator.setValue(View.GONE);
            visibilityOfResultContainer.setValue(View.VISIBLE);
            visibilityOfProgressContainer.setValue(View.VISIBLE);

            // NumberFormat.getInstance uses the default locale, so decimal marks and grouping size
            // follow that locale.
            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
            // getDecimalFormatSymbols returns a copy, which is why the changed symbols must be set
            // back on the format afterwards.
            DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
            // With a space as the grouping separator and three-digit grouping, a score of 1234567
            // is shown as "1 234 567".
            symbols.setGroupingSeparator(' ');
            df.setDecimalFormatSymbols(symbols);

            playerPositionText.setValue(df.format(playerData.getPosition()));
            playerScoreText.setValue(df.format(playerData.getScore()));
        } else {
            visibilityOfFailedIndicator.setValue(View.VISIBLE);
            visibilityOfResultContainer.setValue(View.GONE);
            // INVISIBLE keeps the progress container's layout space, whereas GONE on the result
            // container removes it.
            visibilityOfProgressContainer.setValue(View.INVISIBLE);
            playerPositionText.setValue("--");
            playerScoreText.setValue("--");
        }
    }

    public void close() {
        // With no active challenge, the method only finishes. With one, it marks the dialog shown
        // for this user, attempt and match, stores the completion time, clears the cached game and
        // opens the match details before finishing.
        MatchTournamentEvent currentMatch = gamesManager.getChallengeActiveForUser();
        if (currentMatch != null) {
            int matchId = currentMatch.getId();
            settingsManager.setDialogShown(authenticationManager.getUserId(), playerCompletedData.getAttempt(), matchId);
            settingsManager.saveMatchCompletionTimestamp(matchId, System.currentTimeMillis());
            gamesManager.clearGameInCache();
            navigator.goToChallengeDetailsActivity(matchId, currentMatch.getTitle(), false);
        }

        // Runs in both cases, so the dialog's screen is closed even when no challenge is active.
        navigator.finish();
    }

    public void loadMatchImage(ImageView matchCoverImage) {
        MatchTournamentEvent currentMatch =  this.gamesManager.getChallengeActiveForUser();
        // A cover URL takes precedence over an image id; with no URL and an id of zero or less,
        // nothing is loaded and the view keeps its current content.
        if (currentMatch != null) {
            if (currentMatch.getCoverImageUrl() != null) {
                loadImageByUrl(currentMatch.getCoverImageUrl(), matchCoverImage);
            } else if (currentMatch.getCoverImageId() > 0) {
                loadImageById(currentMatch.getCoverImageId(), matchCoverImage);
            }
        }
    }

    private void loadImageById(int coverImageId, ImageView matchCoverImage) {
        // Both loaders pass the same default match drawable as the placeholder.
        challengesManager.loadChallengesImageWithGlide(coverImageId, R.drawable.ic_default_match_foreground, matchCoverImage);
    }

    private void loadImageByUrl(String coverImageUrl, ImageView matchCoverImage) {
        challengesManager.loadChallengesImageFromUrl(coverImageUrl, R.drawable.ic_default_match_foreground, matchCoverImage);
    }

    public void loadUserImage(ImageView userImage, MaterialLetterIcon userInitialsAvatar) {
        int playerId = authenticationManager.getUserId();
        String completeName = this.authenticationManager.getCurrentUser().getCompleteName();

        // The Target is kept in the view's tag so repeated calls reuse one instance, and the tag
        // holds a strong reference, as Picasso only holds targets weakly.
        if (userImage.getTag() == null) {
            userImage.setTag(new BaseResourceImageTarget(userImage) {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // A loaded photo replaces the initials avatar; on failure the swap is reversed
                    // so the initials show.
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

        // The initials are always set from the complete name, so they are ready if the avatar load
        // fails.
        userInitialsAvatar.setLetter(completeName);
        usersManager.loadAvatarForUser(playerId, (Target) userImage.getTag());
    }

    /**
     * These getters return the same LiveData objects that initializeDependencies updates, so
     * observers see its values.
     */
    public MutableLiveData<Integer> getVisibilityOfResultContainer() {
        return this.visibilityOfResultContainer;
    }

    public MutableLiveData<Integer> getVisibilityOfFailedIndicator() {
        return this.visibilityOfFailedIndicator;
    }

    public MutableLiveData<String> getPlayerPositionText() {
        return this.playerPositionText;
    }

    public MutableLiveData<String> getPlayerScoreText() {
        return this.playerScoreText;
    }

    public MutableLiveData<Integer> getVisibilityOfProgressContainer() {
        return this.visibilityOfProgressContainer;
    }

}
