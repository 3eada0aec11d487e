/*
 * Drives the screen that compares the current player's match progress with one other player.
 * Loading runs as a chain: the cached game is read, then the cached match, and setDependencies
 * subscribes a MatchComparisonMessageHandler through WebSocketManager. Each update that reaches
 * the listener goes to generateComparisonValues. That method orders the two players by score,
 * formats names, places, scores and the point difference into LiveData, builds one row per played
 * game and hands the rows to postComparisonValues. compareViewState moves between loading, done
 * and error, and onCleared drops the subscription.
 */
package com.telvolin.view.playing.challenge.compare;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.games.Game_;
import com.telvolin.model.matches.MatchComparisonInfo_;
import com.telvolin.model.matches.MatchComparisonPlayer_;
import com.telvolin.model.matches.MatchGame_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.ColorRes;
import org.json.JSONException;
import org.json.JSONObject;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EViewModel
@EBean
public class CompareMatchViewModel extends ViewModel implements LifecycleObserver {

    /**
     * The otherUser* fields always receive the higher-scoring player (the other player on a tie)
     * and the myUser* fields the lower one, whichever of the two that turns out to be.
     */
    @Observable
    MutableLiveData<String> otherUserName;

    @Observable
    MutableLiveData<String> currentUserScore;

    @Observable
    MutableLiveData<String> otherUserScore;

    @Observable
    MutableLiveData<String> myUserName;

    /**
     * Signed difference text such as "+12" or "-5", formatted from the server's diffScore.
     */
    @Observable
    MutableLiveData<String> pointsDifference;

    @Observable
    MutableLiveData<Integer> pointsDifferenceColor;

    /**
     * Holds a View visibility constant: INVISIBLE when the difference is zero, so the layout keeps
     * its space, VISIBLE otherwise.
     */
    @Observable
    MutableLiveData<Integer> pointsDifferenceVisibility;

    @Observable
    MutableLiveData<String> myUserPlace;

    @Observable
    MutableLiveData<String> otherUserPlace;

    /**
     * One item view model per row, built by postComparisonValues from MatchGame_ data.
     */
    @Observable
    MutableLiveData<List<CompareMatchesItemViewModel>> gameItems;

    /**
     * Last complete comparison received; initializeDependencies replaces this holder each time it
     * runs.
     */
    @Observable
    MutableLiveData<MatchComparisonInfo_> jsonMatch;

    @Bean
    UsersManager userManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    GamesManager gamesManager;

    @Bean
    WebSocketManager webSocketManager;

    /**
     * Created only when setDependencies gets a non-null challenge; request also serves as the flag
     * onCleared checks before unsubscribing.
     */
    private MatchComparisonMessageHandler matchComparisonMessageHandler;
    private WebSocketManager.Request request;
    /**
     * Player the current user is compared with; also read by the avatar letter fallback and by
     * getWinnerUser and getLoserUser.
     */
    User_ userToCompare;

    /**
     * Carries ViewState values: loading while subscribing, cleared when rows are posted, error on
     * code 107.
     */
    @Observable
    MutableLiveData<ViewState> compareViewState;

    /**
     * Shared template for every row of gameItems; its modified callback reposts rows through
     * postComparisonValues.
     */
    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    CompareMatchesItemViewModel gameItemViewModel;

    @ColorRes(R.color.colorRed)
    int colorRed;
    @ColorRes(R.color.colorMain)
    int colorMain;

    /**
     * Runs after injection. Wiring the item view model to postComparisonValues means rows changed
     * there are posted the same way as rows built here, and they also clear the loading state.
     * Because jsonMatch is recreated here, observers of it must be attached after the view model
     * is bound.
     */
    @AfterInject
    public void initializeDependencies() {
        gameItemViewModel.setOnItemViewModelsModified(this::postComparisonValues);
        jsonMatch = new MutableLiveData<>();
    }



    /**
     * Starts the load chain: the cached game goes to the caller first, then the cached match is
     * looked up for the same user id. When no game is cached, neither the callback nor the match
     * lookup runs, so compareViewState is left untouched.
     */
    public void loadDependencies(User_ user, LoadGameInCacheCallback loadGameInCacheCallback) {
         gamesManager.loadGameInCache(authenticationManager.getUserId(),
                 new GamesManager.LoadGameFromCacheCallback() {
                     @Override
                     public void onGameLoaded(Game_ game) {
                         loadGameInCacheCallback.onGameInCacheLoaded(game);
                         loadMatchInCache(user);
                     }

                     @Override
                     public void onNoGameOnCache() {

                     }
                 });
    }

    /**
     * Looks up the cached match for the authenticated user and forwards it, with the compared
     * user, to setDependencies; an empty cache ends the chain without any state change.
     */
    public void loadMatchInCache(User_ user) {
        gamesManager.loadChallengeInCache(authenticationManager.getUserId(),
                new GamesManager.LoadMatchFromCacheCallback() {
                    @Override
                    public void onMatchLoaded(MatchTournamentEvent challenge) {
                        setDependencies(user, challenge);
                    }

                    @Override
                    public void onNoMatchOnCache() {

                    }
                });
    }


    /**
     * Posts the loading state first. With a null challenge nothing is subscribed, so that loading
     * state is the last one posted.
     */
    public void setDependencies(User_ user, MatchTournamentEvent challenge) {
        compareViewState.postValue(new ViewState(true, false));
        this.userToCompare = user;
        if (challenge != null) {
            // The handler is keyed by match id, current user id and compared user id; null updates
            // are skipped so the last good values stay shown.
            matchComparisonMessageHandler = new MatchComparisonMessageHandler(challenge.getId(), authenticationManager.getUserId(), userToCompare.getUserIdentification(), new WebSocketMessageHandler.Listener<MatchComparisonInfo_>() {
                @Override
                public void onUpdate(MatchComparisonInfo_ updatedElement) {
                    if(updatedElement != null) {
                        generateComparisonValues(updatedElement);
                    }
                }

                @Override
                public void onError(int code, String reason) {
                    // Only error code 107 switches to the error state; any other code is ignored
                    // and the previous state stays.
                    if (code == 107) {
                        compareViewState.setValue(new ViewState(false, true));
                    }
                }
            });
            // Keeping the request marks the subscription as active for onCleared.
            request = matchComparisonMessageHandler.getRequest();
            webSocketManager.subscribe(matchComparisonMessageHandler);
        }
    }

    /**
     * Returns the nested error object only when the message id matches this view model's request
     * and an error is present; malformed JSON is logged and yields null.
     */
    private JSONObject getError(JSONObject error) {
        try {
            if(error.getString("id").equals(matchComparisonMessageHandler.getRequest().id) && error.has("error")) {
                return error.getJSONObject("error");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same rule as the listener's onError: code 107 sets the error state, and a missing or
     * non-integer code is logged and ignored.
     */
    private void processError(JSONObject error) {
        try {
            if (error.getInt("code") == 107) {
                compareViewState.setValue(new ViewState(false, true));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each avatar target shows its photo and hides the letter icon on success, or does the reverse
     * on failure, lettering the icon from the user's full name. The other user's fallback reads
     * userToCompare, so setDependencies must have run before a failure arrives.
     */
    public void loadAvatars(ImageView otherUserPhoto, ImageView currentUserPhoto, MaterialLetterIcon otherUserMaterialLetterIcon, MaterialLetterIcon myUserMaterialLetterIcon, int otherUserId, int myUserId) {
        BaseResourceImageTarget otherUserImageTarget = new BaseResourceImageTarget(otherUserPhoto) {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                otherUserPhoto.setVisibility(View.VISIBLE);
                otherUserMaterialLetterIcon.setVisibility(View.GONE);
                super.onBitmapLoaded(bitmap, from);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                otherUserPhoto.setVisibility(View.GONE);
                otherUserMaterialLetterIcon.setVisibility(View.VISIBLE);
                otherUserMaterialLetterIcon.setLetter(userToCompare.getCompleteName());
                super.onBitmapFailed(errorDrawable);
            }
        };
        BaseResourceImageTarget currentUserImageTarget = new BaseResourceImageTarget(currentUserPhoto) {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                currentUserPhoto.setVisibility(View.VISIBLE);
                myUserMaterialLetterIcon.setVisibility(View.GONE);
                super.onBitmapLoaded(bitmap, from);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                currentUserPhoto.setVisibility(View.GONE);
                myUserMaterialLetterIcon.setVisibility(View.VISIBLE);
                myUserMaterialLetterIcon.setLetter(authenticationManager.getCurrentUser().getCompleteName());
                super.onBitmapFailed(errorDrawable);
            }
        };
        userManager.loadAvatarForUser(otherUserId, otherUserImageTarget);
        userManager.loadAvatarForUser(myUserId, currentUserImageTarget);

    }

    /**
     * Does nothing unless both players are present. Example: diffScore -15 gives colorRed, text
     * "-15" and a visible badge; 0 gives colorMain, "+0" and an invisible badge; 12 gives
     * colorMain and "+12".
     */
    public void generateComparisonValues(MatchComparisonInfo_ matchComparisonInfo) {

        if(matchComparisonInfo.getMe() != null && matchComparisonInfo.getOtherPlayer() != null) {
            jsonMatch.postValue(matchComparisonInfo);
            if (matchComparisonInfo.getDiffScore() >= 0) {
                pointsDifferenceColor.postValue(colorMain);
            } else {
                pointsDifferenceColor.postValue(colorRed);
            }
            pointsDifference.postValue(String.format("%+d", matchComparisonInfo.getDiffScore()));
            pointsDifferenceVisibility.postValue(matchComparisonInfo.getDiffScore() == 0 ? View.INVISIBLE : View.VISIBLE);
            // Names, places and scores are split by score, not by identity: the winner side goes
            // to the other* fields and the loser side to the my* fields.
            otherUserName.postValue(getWinnerPlayer(matchComparisonInfo).getPlayerName());
            myUserName.postValue(getLoserPlayer(matchComparisonInfo).getPlayerName());

            // The default-locale formatter gets a space as its grouping separator, so position
            // 12345 shows as "12 345" where the locale groups by thousands. The symbols are edited
            // and then set back, because getDecimalFormatSymbols returns a copy.
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
            DecimalFormatSymbols symbol = decimalFormat.getDecimalFormatSymbols();
            symbol.setGroupingSeparator(' ');
            decimalFormat.setDecimalFormatSymbols(symbol);
            myUserPlace.postValue(decimalFormat.format(getLoserPlayer(matchComparisonInfo).getPosition()));
            otherUserPlace.postValue(decimalFormat.format(getWinnerPlayer(matchComparisonInfo).getPosition()));
            otherUserScore.postValue(decimalFormat.format(getWinnerPlayer(matchComparisonInfo).getScore()));
            currentUserScore.postValue(decimalFormat.format(getLoserPlayer(matchComparisonInfo).getScore()));

            // Builds rows for game indexes below getCurrentGame(). Each side gets its scores and
            // 1-based game number only when that player has data at the index, and a row with
            // neither side is dropped. Example: with currentGame 3, where both players have games
            // 0 and 1 but only the winner has game 2, three rows result, and the last has only the
            // other-user side.
            List<MatchGame_> gameItems = new LinkedList<>();
            boolean shouldAddItem = false;
            for (int index = 0; index < matchComparisonInfo.getCurrentGame(); index++) {
                shouldAddItem = false;
                MatchGame_ matchGame = new MatchGame_();
                if (getLoserPlayer(matchComparisonInfo).getGames().get(index) != null) {
                    matchGame.setCurrentUserScores(getLoserPlayer(matchComparisonInfo).getGames().get(index));
                    matchGame.setCurrentUserGame(index + 1);
                    shouldAddItem = true;
                }

                if (getWinnerPlayer(matchComparisonInfo).getGames().get(index) != null) {
                    matchGame.setOtherUserScores(getWinnerPlayer(matchComparisonInfo).getGames().get(index));
                    matchGame.setOtherUserGame(index + 1);
                    shouldAddItem = true;
                }
                if (shouldAddItem) {
                    gameItems.add(matchGame);
                }
            }
            // Posting the rows also switches the view state to loaded.
            postComparisonValues(gameItems);
        }

    }

    /**
     * Wraps each MatchGame_ in an item view model based on gameItemViewModel and clears both
     * loading and error. This method is also reached through the item view model's modified
     * callback.
     */
    public void postComparisonValues(List<MatchGame_> matchGames) {
        this.gameItems.postValue(new ItemViewModelList<>(gameItemViewModel, matchGames));
        compareViewState.postValue(new ViewState(false, false));
    }

    /**
     * Ties go to the other player: with both at 150, getOtherPlayer is returned. getLoserPlayer,
     * getWinnerUser and getLoserUser use the same >= test, so all four agree on the split.
     */
    public MatchComparisonPlayer_ getWinnerPlayer(MatchComparisonInfo_ matchComparisonInfo) {
        if (matchComparisonInfo.getOtherPlayer().getScore() >= matchComparisonInfo.getMe().getScore()) {
            return matchComparisonInfo.getOtherPlayer();
        } else {
            return matchComparisonInfo.getMe();
        }
    }

    public MatchComparisonPlayer_ getLoserPlayer(MatchComparisonInfo_ matchComparisonInfo) {
        if (matchComparisonInfo.getOtherPlayer().getScore() >= matchComparisonInfo.getMe().getScore()) {
            return matchComparisonInfo.getMe();
        } else {
            return matchComparisonInfo.getOtherPlayer();
        }
    }

    /**
     * Maps the same split onto User_ objects: the compared user when the other player leads or
     * ties, otherwise the authenticated user.
     */
    public User_ getWinnerUser(MatchComparisonInfo_ matchComparisonInfo) {
        if (matchComparisonInfo.getOtherPlayer().getScore() >= matchComparisonInfo.getMe().getScore()) {
            return userToCompare;
        } else {
            return authenticationManager.getCurrentUser();
        }
    }

    public User_ getLoserUser(MatchComparisonInfo_ matchComparisonInfo) {
        if (matchComparisonInfo.getOtherPlayer().getScore() >= matchComparisonInfo.getMe().getScore()) {
            return authenticationManager.getCurrentUser();
        } else {
            return userToCompare;
        }
    }

    /**
     * Unsubscribes only when setDependencies created a subscription.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if(request != null) {
            webSocketManager.unsubscribe(matchComparisonMessageHandler);
        }
    }

    public MutableLiveData<String> getOtherUserName() {
        return otherUserName;
    }

    public MutableLiveData<String> getMyUserName() {
        return myUserName;
    }

    public MutableLiveData<List<CompareMatchesItemViewModel>> getGameItems() {
        return gameItems;
    }

    public MutableLiveData<MatchComparisonInfo_> getJsonMatch() {
        return jsonMatch;
    }

    public MutableLiveData<String> getOtherUserScore() {
        return otherUserScore;
    }

    public MutableLiveData<String> getCurrentUserScore() {
        return currentUserScore;
    }

    public MutableLiveData<String> getPointsDifference() {
        return pointsDifference;
    }

    public MutableLiveData<String> getMyUserPlace() {
        return myUserPlace;
    }

    public MutableLiveData<String> getOtherUserPlace() {
        return otherUserPlace;
    }

    public MutableLiveData<Integer> getPointsDifferenceColor() {
        return pointsDifferenceColor;
    }

    public MutableLiveData<Integer> getPointsDifferenceVisibility() {
        return pointsDifferenceVisibility;
    }

    public LiveData<ViewState> getCompareViewState() {
        return compareViewState;
    }

    /**
     * Pair of flags with no setters: (true,false) while loading, (false,false) once values are
     * posted, (false,true) after error code 107.
     */
    public static class ViewState {
        private boolean loading;
        private boolean error;

        public ViewState(boolean loading, boolean error) {
            this.loading = loading;
            this.error = error;
        }

        public boolean isLoading() {
            return loading;
        }

        public boolean hasError() {
            return error;
        }
    }
    /**
     * Gives the caller the cached game before the match lookup starts.
     */
    public interface LoadGameInCacheCallback {
        void onGameInCacheLoaded(Game_ game);
    }
}
