/*
 * Backs the locked-match details screen. It holds the selected match in LiveData, derives a title
 * from it, loads the cover image and sends a password join through ChallengesManager. The injected
 * subclass fills the fields and then calls initializeDependencies, so match exists before
 * titleText is mapped from it. setChallenge must run before join or openDetails, because both read
 * the id of the current match. Join results come back through the three callback methods, and each
 * one hands off to the presenter.
 */
package com.telvolin.view.matches.details.locked;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.challenge.ChallengesNavigator;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.annotation.RootView;

@EViewModel
@EBean
public class MatchLockedDetailsViewModel extends ViewModel implements LifecycleObserver, ChallengesManager.ChallengeOperationCallback {

    @Bean
    ChallengesManager challengesManager;
    @Bean
    ChallengesNavigator navigator;
    @RootView
    MatchLockedPresenter presenter;

    /**
     * Holds the match shown on screen; its value stays null until setChallenge stores one.
     */
    @Observable
    MutableLiveData<MatchTournamentEvent> match;

    @Observable
    LiveData<String> titleText;

    @StringRes(R.string.play_local_match)
    String localMatchTopBarTitle;

    @StringRes(R.string.play_global_match)
    String globalMatchTopBarTitle;

    /**
     * A match LiveData that already exists is kept, so rebinding does not drop the shown match,
     * but titleText is mapped afresh on every call.
     */
    @AfterInject
    void initializeDependencies() {
        if (match == null) {
            match = new MutableLiveData<>();
            match.setValue(null);
        }

        titleText = Transformations.map(match, this::getTitleText);
    }

    /**
     * A null match maps to an empty string, so observers of titleText see "" before a match is
     * set.
     */
    public String getTitleText(MatchTournamentEvent match) {
        if(match == null) return "";
        return match.getTitle();
    }

    public void setChallenge(final MatchTournamentEvent res) {
        challengeCompletedLoaded(res);
    }

    /**
     * The local title is chosen only when the match is restricted to at least one bowling centre;
     * for example, two centres give the local title, while a null match, a null restriction, or a
     * null or empty centre list all give the global title.
     */
    public String getTopBarTitle(MatchTournamentEvent challenge) {
        if(challenge == null) return globalMatchTopBarTitle;
        if(challenge.getRestrictedTo() == null) return globalMatchTopBarTitle;
        if(challenge.getRestrictedTo().getBowlingCenters() == null) return globalMatchTopBarTitle;
        if(challenge.getRestrictedTo().getBowlingCenters().size()<=0) return globalMatchTopBarTitle;
        return localMatchTopBarTitle;
    }

    private void challengeCompletedLoaded(MatchTournamentEvent res) {
        match.setValue(res);
    }

    /**
     * The id is used only when no URL is given and the id is positive; every other case goes
     * through the URL loader, and both loaders receive the default match drawable.
     */
    public void loadMatchImage(MatchTournamentEvent challenge, ImageView image) {
        if(challenge.getCoverImageUrl() == null && challenge.getCoverImageId() > 0) {
            loadImageById(challenge.getCoverImageId(), image);
        } else {
            loadImageByUrl(challenge.getCoverImageUrl(), image);
        }
    }

    private void loadImageById(int id, ImageView image) {
        challengesManager.loadChallengesImageWithGlide(id, R.drawable.ic_default_match_foreground, image);
    }

    private void loadImageByUrl(String imageUrl, ImageView image) {
        challengesManager.loadChallengesImageFromUrl(imageUrl, R.drawable.ic_default_match_foreground, image);
    }

    /**
     * The manager reports back to this view model through the callback methods below.
     */
    public void join(String password) {
        challengesManager.joinOrAcceptChallenges(match.getValue().getId(), password, this);
    }

    /**
     * This screen is popped before the private details view opens for the same match id.
     */
    public void openDetails() {
        navigator.popCurrentFragment();
        navigator.goToMatchPrivateDetailsView(match.getValue().getId(), false);
    }

    @Override
    public void onChallengeOperation(MatchTournamentEvent challenge) {
        presenter.displayUnlockedView();
    }

    @Override
    public void onChallengeOperationFailed() {
        presenter.displayWrongPasswordMessageDialog();
    }

    /**
     * The restriction type is ignored; every refusal shows the same dialog.
     */
    @Override
    public void onOperationNotAllowed(ChallengesManager.MatchRestriction errorType) {
        presenter.displayOperationNotAllowedDialog();
    }

    public LiveData<String> getTitleText() {
        return titleText;
    }

    public MutableLiveData<MatchTournamentEvent> getMatch() {
        return match;
    }

}
