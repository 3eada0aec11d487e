/*
 * Prepares sharing of a series' scorecard and reports whether sharing is offered. setInformation
 * stores the series block that every other method reads, so it must run first. shareImage collects
 * the game identifiers into a request and either hands its JSON to the navigator (option 1) or
 * asks the scorecard manager for a URL, passing this object as the callback. onUrlLoaded then
 * shares that result, branching on the option remembered from the last shareImage call.
 */
package com.telvolin.view.series;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixrilix.declex.annotation.Populate;
import com.telvolin.R;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.GamesCacheManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.scorecard.ScorecardResultInfoForImage_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.main.base.BaseNotifier;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.export.Exported;

@Exported
public class SeriesDetailsViewModel implements ScorecardManager.ShareScorecardCallback {
    
    @Bean
    BowlingCentersManager bowlingCentersManager;
    
    @Bean
    UsersManager usersManager;
    
    @Bean
    SharingManager sharingManager;
    
    @Bean
    ScorecardManager scorecardManager;
    
    @RootContext
    Context context;
    
    ScorecardSearchBlockResult_ scorecardSearchBlockResult;
    
    @Bean
    AuthenticationManager authenticationManager;
    
    @Bean
    ArchivesManager archivesManager;
    
    @Bean
    GamesManager gamesManager;
    
    @Bean
    GamesCacheManager gamesCacheManager;
    
    @Bean
    SeriesNavigator seriesNavigator;
    
    @Bean
    BaseNotifier notifier;

    public void setInformation(ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        this.scorecardSearchBlockResult = scorecardSearchBlockResult;
    }

    @Populate
    public int getShareVisibility() {
        // Visibility depends only on the first game: GONE when the list is null or empty, or when
        // game 0 has no getBelongsTo value, otherwise VISIBLE. For example, an empty list gives
        // GONE without looking at any game.
        if (scorecardSearchBlockResult.getGames() == null ||
                scorecardSearchBlockResult.getGames().size() == 0 ||
                scorecardSearchBlockResult.getGames().get(0).getBelongsTo() == null) {
            //share button is hidden
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }
    
    /**
     * Last option passed to shareImage, and -1 until then. onUrlLoaded reads it, so it must be set
     * before the scorecard request is sent. Any value other than 1 takes the html path.
     */
    int sharingOption = -1;

    public void shareImage(int shareOption) {
        // With no block or no games, nothing is stored or sent, and sharingOption keeps its
        // earlier value.
        if (scorecardSearchBlockResult !=  null && scorecardSearchBlockResult.getGames() != null &&
                !scorecardSearchBlockResult.getGames().isEmpty()) {
            this.sharingOption = shareOption; 
            // Holds one identifier per game, in list order; for example, games with ids 5 and 9
            // give [5, 9].
            Long[] games = new Long[scorecardSearchBlockResult.getGames().size()];
            for (int i = 0; i < scorecardSearchBlockResult.getGames().size(); i++) {
                games[i] = scorecardSearchBlockResult.getGames().get(i).getGameIdentification();
            }
            
            ScorecardResultInfoForImage_ scorecardResultInfoForImage = new ScorecardResultInfoForImage_();
            scorecardResultInfoForImage.setGames(games);
            
            // Option 1 sends the request as JSON of type image straight to the share dialog. Any
            // other option asks for an html scorecard, whose URL comes back through onUrlLoaded.
            if (sharingOption == 1) {
                scorecardResultInfoForImage.setType("image");
                seriesNavigator.showShareMatchView(scorecardResultInfoForImage.toJson());
            } else {
                scorecardResultInfoForImage.setType("html");
                scorecardManager.loadScorecardsDetailsImage(scorecardResultInfoForImage, this);
            }
        }
    }

    @Override
    public void onUrlLoaded(String url) {
        // A null URL leaves nothing to share, so the callback ends without any action.
        if (url ==  null) {
            return;
        }
        
        if (sharingOption == 1) {
            // For option 1 the URL is downloaded as a bitmap and shared as an image. A failed load
            // or the placeholder step does nothing.
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    if (bitmap != null) {
                        sharingManager.shareImage(bitmap);
                    }
                }
    
                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
    
                }
    
                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
    
                }
            };
            // Picasso uses the context set by the subclass's init, and the bitmap arrives later in
            // onBitmapLoaded.
            Picasso.with(context).load(url).into(target);
        } else {
            // Other options share the link itself, titled with the scorecard results string.
            sharingManager.shareUrl(url, R.string.scorecard_results);
        }
    }

    /**
     * Delegates to the cache manager to reload all games of the user profile; it does not touch
     * the stored series block.
     */
    public void updatesGamesInCache() {
        gamesCacheManager.loadAllGamesFromUserProfile();
    }
}
