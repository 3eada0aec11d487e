/*
 * Holds the feed shown on the series screen, exposes the claim state and the share-button
 * visibility, and carries out the two ways of sharing a scorecard. shareImage stores the chosen
 * option and either opens the share view with image-type data or asks ScorecardManager for an HTML
 * scorecard URL. onUrlLoaded, the manager's callback, reads that stored option to decide between
 * sharing a bitmap fetched with Picasso and sharing the URL.
 */
package com.telvolin.view.feed.series;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixrilix.declex.annotation.Populate;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.model.feed.FeedGame_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.model.scorecard.ScorecardResultInfoForImage_;
import com.telvolin.view.series.SeriesNavigator;
import com.telvolin.view.series.common.vmodel.ClaimVisualState;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.export.Exported;

@Exported
public class FeedSeriesDetailsViewModel implements ScorecardManager.ShareScorecardCallback {

    @Populate
    ClaimVisualState claimVisualState = ClaimVisualState.LOADING;

    @Populate
    int claimVisibility;

    @RootContext
    Context context;

    @Bean
    SharingManager sharingManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    ScorecardManager scorecardManager;

    @Bean
    SeriesNavigator seriesNavigator;

    Feed_ feed;

    /**
     * Stays -1 until the first shareImage. After that it holds the last option, which onUrlLoaded
     * reads when the asynchronous callback arrives.
     */
    int sharingOption = -1;

    /**
     * Moves the claim state from LOADING to LOADED_CLAIM and hides the claim view.
     */
    public void setFeedInformation(Feed_ feed) {
        this.feed = feed;
        claimVisualState = ClaimVisualState.LOADED_CLAIM;
        claimVisibility = View.INVISIBLE;
    }

    @Populate
    public int getShareVisibility() {
        // GONE for a null or empty game list, VISIBLE otherwise.
        if(feed.getGames() == null || feed.getGames().size() == 0) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    public void shareImage(int option) {
        // Does nothing without a feed with at least one game, so sharingOption is not changed
        // either.
        if(feed == null || feed.getGames() == null || feed.getGames().isEmpty()) {
            return;
        }
        this.sharingOption = option;
        // Copies game ids in list order: games with ids 7 and 9 give [7, 9].
        Long[] gameIdsArray = new Long[feed.getGames().size()];
        for(int index = 0; index < feed.getGames().size();index++) {
            gameIdsArray[index] = ((FeedGame_) feed.getGames().get(index)).getId();
        }
        ScorecardResultInfoForImage_ scorecardResultInfo = new ScorecardResultInfoForImage_();
        scorecardResultInfo.setGames(gameIdsArray);
        // Option 1 opens the share view for an image; any other option loads an HTML scorecard URL
        if(sharingOption == 1) {
            scorecardResultInfo.setType("image");
            seriesNavigator.showShareMatchView(scorecardResultInfo.toJson());
        } else {
            scorecardResultInfo.setType("html");
            scorecardManager.loadScorecardsDetailsImage(scorecardResultInfo, this);
        }
    }

    @Override
    public void onUrlLoaded(String url) {
        // A null URL ends the share without any notice.
        if(url == null) {
            return;
        }
        // Picasso loads the URL into the target, and only a non-null bitmap is shared. The failure
        // and prepare callbacks do nothing.
        if(sharingOption == 1) {
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    if(bitmap != null) {
                        sharingManager.shareImage(bitmap);
                    }
                }

                @Override
                public void onBitmapFailed(Drawable drawable) {

                }

                @Override
                public void onPrepareLoad(Drawable drawable) {

                }
            };
            Picasso.with(context).load(url).into(target);
        } else {
            sharingManager.shareUrl(url, R.string.scorecard_results);
        }
    }
}
