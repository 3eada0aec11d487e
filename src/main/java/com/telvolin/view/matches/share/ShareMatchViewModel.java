/*
 * Holds the share screen's state: a match id or a scorecard decoded from JSON, the image target,
 * and the visual state. setInformation must run before setImageTarget. setImageTarget chooses the
 * source and passes this object as the ShareScorecardCallback. A URL received in onUrlLoaded is
 * loaded by Picasso into the target, and the target's load callback switches the state to
 * MATCH_INFO_LOADED and pushes it to the view.
 */
package com.telvolin.view.matches.share;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.model.scorecard.ScorecardResultInfoForImage_;
import com.telvolin.view.main.base.BaseNotifier;
import com.squareup.picasso.Picasso;

public class ShareMatchViewModel implements ScorecardManager.ShareScorecardCallback {

    Context context;
    BaseNotifier notifier;
    AuthenticationManager authenticationManager;
    SharingManager sharingManager;
    ChallengesManager challengesManager;
    ScorecardManager scorecardManager;

    ShareMatchImageTarget shareMatchImageTarget;

    ShareMatchVisualState visualState = ShareMatchVisualState.LOADING;
    /**
     * -1 means no match id. In that case setImageTarget falls back to the scorecard.
     */
    int matchId = -1;
    ScorecardResultInfoForImage_ scorecardResultInfoForImage;


    final ShareMatchImageTarget.ImageLoadedFromServerCallback callback = () -> {
        visualState = ShareMatchVisualState.MATCH_INFO_LOADED;
        updateViewState();
    };

    public void setInformation(int matchId, String scorecardToShare) {
        this.matchId = matchId;
        if (scorecardToShare != null) {
            this.scorecardResultInfoForImage = ScorecardResultInfoForImage_.fromJson(scorecardToShare);
        }
    }

    public void setImageTarget(ShareMatchImageTarget shareMatchImageTarget) {
        this.shareMatchImageTarget = shareMatchImageTarget;
        shareMatchImageTarget.setCallback(callback);
        // If there is neither a match id nor a scorecard, nothing is requested and the state stays
        // LOADING.
        if (matchId != -1) {
            visualState = ShareMatchVisualState.LOADING;
            updateViewState();
            challengesManager.getUrlToShareTheMatch(matchId, this);
        } else {
            if (scorecardResultInfoForImage != null) {
                scorecardManager.loadScorecardsDetailsImage(scorecardResultInfoForImage, this);
            }
        }
    }

    @Override
    public void onUrlLoaded(String imageUrl) {
        Picasso.with(context).load(imageUrl).into(shareMatchImageTarget);
    }

    /**
     * Requires setImageTarget to have run. It does nothing until a bitmap has loaded.
     */
    public void shareMatch() {
        if (shareMatchImageTarget.getBitmapToShare() != null) {
            sharingManager.shareImage(shareMatchImageTarget.getBitmapToShare());
        }
    }

    // Overridden by the generated subclass to populate the view.
    public void updateViewState() {
    }
}
