/*
 * Loads one feed post by id, then its bowling center and scorecards, and exposes display values
 * for a series details screen as LiveData. setFeedInformation asks FeedManager for the post;
 * onFeedLoaded starts a new FeedDetailsData, resolves the center name from the cache or by an
 * asynchronous load, and requests scorecards for the post's game ids. onSuccess attaches the
 * scorecard and posts the object to feedMutableLiveData, and five mapped LiveData recompute from
 * it. Each mapper returns an empty or default value for null, so the screen shows blanks until
 * data arrives. initializeDependencies needs bowlingCenterNameText and both color fields set
 * before it runs.
 */
package com.telvolin.view.feed.series.collapsing;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.network.model.Error_;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.feed.FeedGame_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.model.scorecard.Scorecard_;
import com.squareup.picasso.Target;

import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.ColorRes;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

/**
 * Acts as the callback for both the feed-details load and the scorecard load, so both results land
 * on this one instance.
 */
@EBean
@EViewModel
public class FeedCollapsingSeriesDetailsViewModel extends ViewModel implements FeedManager.FeedDetailsOperationCallback, ScorecardManager.LoadScorecardCallback {

    @Bean
    BowlingCentersManager bowlingCentersManager;
    @Bean
    ScorecardManager scorecardManager;
    @Bean
    ArchivesManager archivesManager;
    @Bean
    FeedManager feedManager;
    @Bean
    FeedsHelper feedsHelper;
    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    UsersManager usersManager;
    @Bean
    FeedCollapsingSeriesDetailsNavigator navigator;

    /**
     * Resolved from resources before initializeDependencies runs; only getUserNameTextColor reads
     * them.
     */
    @ColorRes
    int colorLightest, colorNearDark;
    @Observable
    LiveData<String> dateOfSeriesText, userNameText, userPlayerName;
    @Observable
    MutableLiveData<String> bowlingCenterNameText;
    @Observable
    LiveData<Integer> playerNameContainerVisibility, userNameTextColor;
    /**
     * Single source for every mapped LiveData; a new value here refreshes all five derived fields
     * at once.
     */
    @Observable
    MutableLiveData<FeedDetailsData> feedMutableLiveData;

    /**
     * Accumulates the feed and its scorecard across the two asynchronous callbacks before anything
     * is published.
     */
    FeedDetailsData feedDetailsData = new FeedDetailsData();
    int feedId;

    @AfterInject
    void initializeDependencies() {
        feedMutableLiveData = new MutableLiveData<>();
        // Setting null, rather than leaving it unset, gives observers of the mapped fields one
        // null update, so they show the empty defaults straight away.
        feedMutableLiveData.setValue(null);
        // The field must already exist here; this class never creates it.
        bowlingCenterNameText.setValue("");
        dateOfSeriesText = Transformations.map(feedMutableLiveData, this::getDateOfSeriesText);
        userNameText = Transformations.map(feedMutableLiveData, this::getUserNameText);
        userPlayerName = Transformations.map(feedMutableLiveData, this::getUserPlayerName);
        playerNameContainerVisibility = Transformations.map(feedMutableLiveData, this::getPlayerNameContainerVisibility);
        userNameTextColor = Transformations.map(feedMutableLiveData, this::getUserNameTextColor);
    }

    public void setFeedInformation(int id) {
        feedId = id;
        // The result comes back through onFeedLoaded or one of the failure callbacks on this
        // instance.
        feedManager.loadFeedDetailsById(id, this);
    }

    public String getDateOfSeriesText(FeedDetailsData feedData) {
        if (feedData == null) {
            return "";
        } else {
            long time;
            // Uses the end time of the first scorecard game, falling back to the post's creation
            // time when there is no scorecard or it has no games.
            if (feedData.scorecard == null || feedData.scorecard.getGames().size() == 0) {
                time = feedData.feed.getCreated();
            } else {
                time = feedData.scorecard.getGames().get(0).getEndTime();
            }
            return feedsHelper.getFormattedTimeForSeriesSubtitle(time);
        }
    }

    public String getUserNameText(FeedDetailsData feedData) {
        if (feedData == null) {
            return "";
        } else {
            // Once data is present, feed and its poster are read without null checks.
            return feedData.feed.getPostedBy().getFullName();
        }
    }

    public String getUserPlayerName(FeedDetailsData feedData) {
        if (feedData == null) {
            return "";
        } else {
            // Same fallback as the date: the first game's player name, or the poster's full name.
            if (feedData.scorecard == null || feedData.scorecard.getGames().size() == 0) {
                return feedData.feed.getPostedBy().getFullName();
            } else {
                return feedData.scorecard.getGames().get(0).getPlayerName();
            }
        }
    }

    public int getPlayerNameContainerVisibility(FeedDetailsData feedData) {
        if (feedData == null) {
            // Shown only when the post has at least one game; for example, 3 games gives VISIBLE,
            // while an empty or null list gives GONE.
            return View.GONE;
        } else if (feedData.feed.getGames() == null || feedData.feed.getGames().size() == 0) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    public int getUserNameTextColor(FeedDetailsData feedData) {
        // Mirrors the visibility rule: colorLightest when the post has games, otherwise
        // colorNearDark, and null data or a null feed also give colorNearDark.
        if (feedData == null || feedData.feed == null) {
            return colorNearDark;
        } else if (feedData.feed.getGames() == null || feedData.feed.getGames().size() == 0) {
            return colorNearDark;
        } else {
            return colorLightest;
        }
    }

    @Override
    public void onFeedLoaded(Feed_ feed) {
        // A fresh object per load, so a scorecard from an earlier load is not carried over.
        feedDetailsData = new FeedDetailsData();
        feedDetailsData.setFeed(feed);
        // Uses the cached center when present; otherwise loads it by the same uuid and updates the
        // name from the callback.
        BowlingCenter_ bowlingCenter = bowlingCentersManager.getBowlingCenter(feed.getBowlingCenter().getUuid());
        if (bowlingCenter == null) {

            bowlingCentersManager.loadBowlingCenterByUuid(feed.getBowlingCenter().getUuid(), new BowlingCentersManager.LoadBowlingCenterCallback() {
                @Override
                public void onBowlingCenterLoaded(BowlingCenter_ bowlingCenter) {
                    updateBowlingCenterOfSeries(bowlingCenter);
                }

                @Override
                public void onNoBowlingCenterFound() {
                    // An unknown center closes the screen through the navigator.
                    navigator.goBack();
                }
            });
        } else bowlingCenterNameText.postValue(bowlingCenter.getCompanyName());
        // Collects the id of every game of the post, in the feed's order, for one scorecard
        // request.
        List<Long> gamesIds = new LinkedList<>();
        for (FeedGame_ game : feed.getGames()) {
            gamesIds.add(game.getId());
        }
        // Nothing reaches feedMutableLiveData until onSuccess, so the derived texts stay at their
        // defaults until a scorecard arrives.
        scorecardManager.loadScorecardsDetails(gamesIds, this);
    }

    private void updateBowlingCenterOfSeries(BowlingCenter_ bowlingCenter) {
        // postValue lets this run from a loader callback off the main thread.
        bowlingCenterNameText.postValue(bowlingCenter.getCompanyName());
    }

    /**
     * Opens the poster's profile only when the data and poster are loaded; otherwise the tap does
     * nothing.
     */
    public void userAvatar() {
        if (feedMutableLiveData != null && feedMutableLiveData.getValue() != null
                && feedMutableLiveData.getValue().feed != null && feedMutableLiveData.getValue().feed.getPostedBy() != null) {
            navigator.goToUserProfileActivity(feedMutableLiveData.getValue().feed.getPostedBy().getId());
        }
    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onFailToLoadFeed(Error_ errorCode) {

    }

    @Override
    public void onPostNotFound() {

    }

    @Override
    public void onPaymentRequiredError() {

    }

    @Override
    public void onSuccess(Scorecard_ scorecard) {
        feedDetailsData.setScorecard(scorecard);
        // The same FeedDetailsData instance is posted, now holding both the feed and the
        // scorecard.
        feedMutableLiveData.postValue(feedDetailsData);

    }

    public void updateUserAvatar(Target target) {
        // Precondition: feed data must already be loaded, because the current value, feed and
        // poster are read without null checks.
        usersManager.loadAvatarForUser(feedMutableLiveData.getValue().feed.getPostedBy().getId(), target);
    }


    public LiveData<String> getBowlingCenterNameText() {
        return bowlingCenterNameText;
    }

    public LiveData<String> getDateOfSeriesText() {
        return dateOfSeriesText;
    }

    public LiveData<String> getUserNameText() {
        return userNameText;
    }

    public LiveData<String> getUserPlayerName() {
        return userPlayerName;
    }

    public LiveData<Integer> getPlayerNameContainerVisibility() {
        return playerNameContainerVisibility;
    }

    public MutableLiveData<FeedDetailsData> getFeedMutableLiveData() {
        return feedMutableLiveData;
    }

    public LiveData<Integer> getUserNameTextColor() {
        return userNameTextColor;
    }

    /**
     * Pairs a feed post with the scorecard loaded for its games; scorecard stays null until
     * onSuccess sets it.
     */
    public static class FeedDetailsData {
        public Feed_ feed;
        public Scorecard_ scorecard;

        public void setFeed(Feed_ feed) {
            this.feed = feed;
        }

        public void setScorecard(Scorecard_ scorecard) {
            this.scorecard = scorecard;
        }

    }
}
