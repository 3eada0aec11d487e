/*
 * Supplies the data one live scoring row shows for one lane entry, using the current model, model
 * list, position and expanded state keeper of ExpandedStateKeeperItemViewModel. setModels records
 * the id of the first entry on each lane, and only the row holding that id shows the lane number,
 * player count and running timer. A Timer refreshes every registered timer TextView once a second
 * until onCleared cancels it. Country flags come from a per-user cache that UsersManager fills
 * asynchronously, after which notifyModelsModified makes rows render again.
 */
package com.telvolin.view.scoring.details.live;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.UserCountryCache;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.view.scoring.LiveScoringNavigator;
import com.telvolin.widgets.frame.old.FramesView_;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class LiveScoringItemViewModel extends ExpandedStateKeeperItemViewModel {
    UsersManager usersManager;

    CountryManager countryManager;

    LiveScoringNavigator navigator;

    UserCountryCache userCountryCache;

    public String justNow;
    public String minutesAgo;

    /**
     * When true, no row shows the lane number, player count or timer.
     */
    boolean isUserFilterActive;
    /**
     * Id of the first live score found for each lane.
     */
    private final SparseArray<String> liveScoresByLanes = new SparseArray<>();

    /**
     * Created in the constructor; onCleared cancels it and sets it to null.
     */
    Timer timer;

    /**
     * keeps all the Timer views to be changed every second.
     */
    final HashMap<TextView, LiveScoresLane_> counters = new HashMap<>();

    public LiveScoringItemViewModel() {
        timer = new Timer();
        // The first tick comes after one second, then one every second, on the Timer's own
        // background thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                updateCounters();
            }
        }, 1000, 1000);

    }

    /**
     * Each registered view gets the last update time of the lane entry it was last bound to,
     * formatted by usersManager.
     */
    public void updateCounters() {
        Set<TextView> keys = counters.keySet();

        for (TextView item : keys) {
            item.setText(usersManager.getFormattedTimerCountText(counters.get(item).getLastUpdated()));
        }
    }

    /**
     * Cancelling stops further ticks, and clearing the map drops the references to the row views.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        timer.cancel();
        timer.purge();
        timer = null;
        counters.clear();
    }

    public void setPlayerFilterActive(boolean active) {
        isUserFilterActive = active;
    }

    /**
     * Locks the same SparseArray as getLaneNumberContainerVisibility, so a visibility check never
     * sees a half-rebuilt map.
     */
    @Override
    public void setModels(List<LiveScoresLane_> models) {
        try {
            synchronized (liveScoresByLanes) {
                liveScoresByLanes.clear();
                for (LiveScoresLane_ liveScore : models) {
                    // "-1" is the default for a lane with no entry yet. Example: entries a and b
                    // on lane 3 and c on lane 4 give {3: a, 4: c}, so rows a and c show the lane
                    // number.
                    if (liveScoresByLanes.get(liveScore.getLane(), "-1").equals("-1")) {
                        // Leave on the lanes the first key, to be able to render multiple Humans for the same lane->
                        liveScoresByLanes.put(liveScore.getLane(), liveScore.getIdAsString());
                    }
                }
                // The parent's model list is replaced inside the same lock, so it matches the lane
                // map.
                super.setModels(models);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Display game details
     */
    public void getGameDetails(FramesView_ gameDetailsView, View gameDetailsShowDetails,
                               View container, View gameDetailsContainer,
                               TextView gameDetailsScoreTwo, TextView gameDetailsGameNumber) {
        // Fills the frames view with this entry's scores, throws, pins and speed, and sets the
        // total and game number views.
        container.setVisibility(View.VISIBLE);

        gameDetailsView.setIsFinishGame(model.isFinished());
        gameDetailsView.setTimeToPlayIndicatorEnabled(model.isActivePlayer());

        gameDetailsView.setValues(model.getScores(),
                                    model.getThrows(),
                                    model.getPins(),
                                    model.getSpeed());
        // Registering the view under this row's position lets the keeper track its expanded state,
        // which is restored on the next line.
        expandedStateKeeper.registerViewIndex(gameDetailsView, position);
        gameDetailsView.setOnExpandedListener(expandedStateKeeper);
        gameDetailsView.setExpanded(expandedStateKeeper.isExpanded(position));

        // The total is the completed games' score plus the last cumulative score of this game.
        // Example: 350 completed and scores [9, 18, 27] give 377.
        if (getScores().size() > 0) {

            gameDetailsScoreTwo.setText(String.valueOf(model.getScoreCompletedGames().intValue() + getScore(model.getScores())));
        } else {
            gameDetailsScoreTwo.setText("0");
        }

        // For game 1 the show-details view is hidden and the container is not clickable; any other
        // game enables both.
        if (model.getGame() == 1) {
            gameDetailsShowDetails.setVisibility(View.GONE);
            gameDetailsContainer.setClickable(false);

        } else {
            gameDetailsShowDetails.setVisibility(View.VISIBLE);
            gameDetailsContainer.setClickable(true);
        }

        gameDetailsGameNumber.setText(String.valueOf(model.getGame()));
    }

    /**
     * Counts every entry in the model list on this lane. Example: three entries on lane 5 give "3"
     * on the lane's first row and "0" on the others.
     */
    public String getPlayersCount() {
        int counter = 0;
        if (getLaneNumberContainerVisibility() == View.GONE) {
            return "0";
        }
        for (LiveScoresLane_ human : getModels()) {
            if (human.getLane() == model.getLane()) {
                counter++;
            }
        }
        return String.valueOf(counter);
    }

    public String getTimerCount(TextView timerTextView) {
        // Only the row that shows the lane number gets a running timer.
        counters.remove(timerTextView);
        if (getLaneNumberContainerVisibility() == View.GONE) {
            return "0";
        }

        // Re-register the view so it follows the current model.
        counters.put(timerTextView, model);

        return usersManager.getFormattedTimerCountText(model.getLastUpdated());
    }

    /**
     * With a cached country, a positive flag resource shows the flag image; otherwise the plain
     * container is shown. An unknown country starts a user load and leaves the views as they are
     * until rows render again.
     */
    public void getCountryFlag(final ImageView background, final LinearLayout flagContainer) {
        User_ user = null;
        if (model.getBelongsTo() != null) {
            user = model.getBelongsTo();
        }

        if (user != null){
            if (userCountryCache.isCountryKnownForUser(user.getUserIdentification())){
                int countryId = getFlagResourceForCountry(userCountryCache.getUserCountry(user.getUserIdentification()));
                if (countryId > 0){
                    background.setVisibility(View.VISIBLE);
                    flagContainer.setVisibility(View.INVISIBLE);
                    background.setBackgroundResource(countryId);
                } else {
                    background.setVisibility(View.INVISIBLE);
                    flagContainer.setVisibility(View.VISIBLE);
                }
            } else {
                UsersManager.LoadUserCallback callback = new UsersManager.LoadUserCallback() {
                    @Override
                    public void onUserLoaded(User_ user_) {
                        // A missing country is cached as "", so later binds hit the cache and show
                        // the plain container instead of loading again.
                        if (user_.getCountry() == null)
                            userCountryCache.addCountry(user_.getUserIdentification(),"");
                        else
                            userCountryCache.addCountry(user_.getUserIdentification(),user_.getCountry());
                        notifyModelsModified();
                    }


                    @Override
                    public void onUserLoadFailed(UsersManager.UserLoadError userLoadError) {
                    }
                };
                usersManager.loadUser(user.getUserIdentification(), callback);
            }
        } else {
            background.setVisibility(View.INVISIBLE);
            flagContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns -1 for a null or empty code or a missing countryManager; callers treat anything not
     * above 0 as no flag.
     */
    public int getFlagResourceForCountry(String countryCode){
        if (countryCode!=null && !countryCode.isEmpty() && countryManager != null){
            return countryManager.getFlagByCountryCode(countryCode);
        }
        return -1;
    }

    public String getLane() {
        return String.valueOf(model.getLane());
    }

    public int getCurrentLane(){
        return model.getLane();
    }

    /**
     * VISIBLE only when the filter is off and this entry's id equals the first id recorded for its
     * lane; a lane with no recorded id gives GONE.
     */
    public int getLaneNumberContainerVisibility() {
        synchronized (liveScoresByLanes) {
            if (!isUserFilterActive) {
                return !(liveScoresByLanes.get(model.getLane()) != null && liveScoresByLanes.get(model.getLane()).equals(model.getIdAsString())) ? View.GONE : View.VISIBLE;
            } else {
                return View.GONE;
            }
        }
    }

    /**
     * Only an empty name hides the view; a null name leaves it VISIBLE.
     */
    public int getTeamNameVisibility() {
        return (model.getTeamName() != null && model.getTeamName().isEmpty()) ? View.GONE : View.VISIBLE;
    }

    public String getTeamName() {
        // A null team name is returned as null.
        return model.getTeamName() != null && model.getTeamName().isEmpty() ? "" : model.getTeamName() ;
    }

    public List<BigDecimal> getScores() {
        // A new empty list is returned each time and is not stored on the model.
        if (model.getScores() == null){
            return new LinkedList<>();
        }
        return model.getScores();
    }

    public void getUserImage(final ImageView userImageView, final MaterialLetterIcon iconView) {
        // The target is created once per ImageView and kept in its tag; this strong reference
        // matters because Picasso holds targets only weakly.
        if (userImageView.getTag() == null) {
            userImageView.setTag(new BaseResourceImageTarget(userImageView) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    userImageView.setVisibility(View.VISIBLE);
                    iconView.setVisibility(View.GONE);
                    super.onBitmapLoaded(bitmap, from);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    userImageView.setVisibility(View.GONE);
                    iconView.setVisibility(View.VISIBLE);
                    super.onBitmapFailed(errorDrawable);
                }
            });
        }

        // The letter icon uses the linked user's full name, else the trimmed recorded player name.
        if (model.getBelongsTo()!=null && model.getBelongsTo().getFullName()!=null)
            iconView.setLetter(model.getBelongsTo().getFullName());
        else
            iconView.setLetter(model.getPlayerName().trim());

        // Without a linked user or a usersManager no avatar is loaded, and the letter icon is
        // shown instead.
        if (usersManager != null && model.getBelongsTo() != null) {
            usersManager.loadAvatarForUser(model.getBelongsTo().getUserIdentification(), (Target)userImageView.getTag());
        } else {
            userImageView.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
        }
    }

    public String getPlayerName() {
        // Prefer the linked user's complete name over the recorded player name
        if (model.getBelongsTo() != null && model.getBelongsTo().getFullName()!=null)
            return model.getBelongsTo().getCompleteName();
        else
            return model.getPlayerName();
    }

    /**
     * Returns the last value as an int, 0 for a null or empty list. Example: [9, 18, 27] gives 27.
     */
    protected int getScore(List<BigDecimal> list) {
        if (list != null && list.size() > 0)
            return list.get(list.size() - 1).intValue();
        else
            return 0;
    }

    public void goToProfile() {
        User_ user = null;

        if (model.getBelongsTo() != null)
            user = model.getBelongsTo();

        // Navigates only for a linked user whose identification is above 0.
        if (user != null && user.getUserIdentification() > 0){
            navigator.goToUserProfileView(user.getUserIdentification());
        }

    }

    public int getPlayerNumber() {
        return model.getPlayerNumber();
    }

    public LiveScoresLane_ getLiveScore(){
        return model;
    }

    public long getUniqueId(){
        return model.getUniqueId();
    }

}
