/*
 * Wires MatchPreviewViewModel to its dependencies. init_ resolves the managers, helper and
 * navigator through the replaceable DependenciesProvider_ singleton, loads the string resources,
 * creates any missing LiveData and gets an owner-scoped MatchUserPreviewItemViewModel. Only then
 * does it call initializeDependencies, which needs all of these. Construction through getInstance_
 * runs init_ at once, while the no-argument constructor waits for bindTo or rebind. After init_
 * the context and root view are dropped.
 */
package com.telvolin.view.matches.preview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.challenge.common.vmodel.ChallengeVisualState;

import java.util.List;

public final class MatchPreviewViewModel_ extends MatchPreviewViewModel {

    /**
     * Held only while init_ runs and cleared at its end.
     */
    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the last context passed to bindTo; it stays 0 until the first bind.
     */
    private int alreadyBound_;

    /**
     * The context doubles as the root view, so it must be a FragmentActivity for the item view
     * model lookup in init_.
     */
    private MatchPreviewViewModel_(Context context_) {
        this.context_ = context_;
        this.rootView_ = context_;
        init_();
    }

    private MatchPreviewViewModel_(Context context_, Object fragmentArg) {
        this.context_ = context_;
        this.rootFragment_ = fragmentArg;
        this.rootView_ = fragmentArg;
        init_();
    }

    /**
     * Leaves every injected field null until bindTo or rebind runs init_.
     */
    public MatchPreviewViewModel_() {
    }

    public static MatchPreviewViewModel_ getInstance_(Context context_) {
        return new MatchPreviewViewModel_(context_);
    }

    public static MatchPreviewViewModel_ getInstance_(Context context_, Object fragmentArg) {
        return new MatchPreviewViewModel_(context_, fragmentArg);
    }

    private void init_() {
        // Resolved on every init_, so a provider set with setInstance_ takes effect on the next
        // bind.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        challengesHelper = dependenciesProvider_.getChallengesHelper(context_, rootFragment_);
        challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        navigator = dependenciesProvider_.getChallengesNavigator(context_, rootFragment_);
        bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
        subtitleUserRegular = resources_.getString(R.string.matches_text_state_invitation);
        subtitleUserAdminBlockMatch = resources_.getString(R.string.matches_subtitle_user_admin_block_match);
        subtitleUserAdminPublicMatch = resources_.getString(R.string.matches_subtitle_user_admin_public_match);
        titlePlayersInfoUserRegular = resources_.getString(R.string.matches_title_players_info_regular_user);
        titlePlayersInfoUserAdmin = resources_.getString(R.string.players);
        LiveData<String> title = this.title;
        LiveData<String> games = this.games;
        LiveData<String> timeRemaining = this.timeRemaining;
        LiveData<String> attempts = this.attempts;
        LiveData<String> challengeTitleDescription = this.challengeTitleDescription;
        LiveData<String> starTime = this.starTime;
        LiveData<String> play = this.play;
        LiveData<String> user = this.user;
        LiveData<Integer> isLockedMatch = this.isLockedMatch;
        // Fills only fields that are still null. initializeDependencies then replaces these with
        // new instances, except isChallengePlayButtonState, which is created only here.
        if (isVisibleChallengePlayButton == null) {
            isVisibleChallengePlayButton = new MutableLiveData<Integer>();
        }
        if (typeUserField == null) {
            typeUserField = new MutableLiveData<Integer>();
        }
        LiveData<String> subtitle = this.subtitle;
        LiveData<String> titlePlayersInfo = this.titlePlayersInfo;
        if (isCoverImageVisible == null) {
            isCoverImageVisible = new MutableLiveData<Integer>();
        }
        if (isLoading == null) {
            isLoading = new MutableLiveData<Boolean>();
        }
        if (isChallengePlayButtonState == null) {
            isChallengePlayButtonState = new MutableLiveData<ChallengeVisualState>();
        }
        if (isImageLoad == null) {
            isImageLoad = new MutableLiveData<Drawable>();
        }
        if (selectedUsers == null) {
            selectedUsers = new MutableLiveData<List<MatchUserPreviewItemViewModel>>();
        }
        // rootView_, when set, must be a FragmentActivity or a Fragment. It picks which owner scopes
        // the item view model. rebind leaves it null, which keeps the current item view model.
        if (rootView_ != null) itemViewModel = dependenciesProvider_.getMatchUserPreviewItemViewModel(((rootView_ instanceof FragmentActivity) ? ViewModelProviders.of(((FragmentActivity) rootView_)) : ViewModelProviders.of(((Fragment) rootView_))), context_, rootView_);
        // Runs after every field above is set, since it reads authenticationManager and
        // challengesManager and maps matches to the loaded strings.
        initializeDependencies();
        // Dropped so the view model keeps neither the context nor the root view beyond init_.
        context_ = null;
        rootView_ = null;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Always re-runs init_ with the new context, unlike bindTo, and does not update alreadyBound_.
     */
    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    public void bindTo(Context context_, Object rootView_) {
        // Re-initializes only when the context's identity hash differs from the last bound one;
        // binding twice to the same activity runs init_ once.
        if (alreadyBound_ != System.identityHashCode(context_)) {
            alreadyBound_ = System.identityHashCode(context_);
            this.context_ = context_;
            this.rootView_ = rootView_;
            init_();
        }
    }

    /**
     * Builds each dependency; setInstance_ swaps in another provider, for example one that returns
     * substitutes.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                DependenciesProvider_.instance = new DependenciesProvider_();
            }
            return DependenciesProvider_.instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment_) {
            return AuthenticationManager_.getInstance_(context_);
        }

        public ChallengesHelper getChallengesHelper(Context context_, Object rootFragment_) {
            return ChallengesHelper_.getInstance_(context_, rootFragment_);
        }

        public ChallengesManager getChallengesManager(Context context_, Object rootFragment_) {
            return ChallengesManager_.getInstance_(context_);
        }

        public ChallengesNavigator getChallengesNavigator(Context context_, Object rootFragment_) {
            return ChallengesNavigator_.getInstance_(context_, rootFragment_);
        }

        public BowlingCentersManager getBowlingCentersManager(Context context_, Object rootFragment_) {
            return BowlingCentersManager_.getInstance_(context_);
        }

        public MatchUserPreviewItemViewModel getMatchUserPreviewItemViewModel(ViewModelProvider viewModelProvider_, Context context_, Object rootView_) {
            // ViewModelProvider returns the same instance for the same owner, and bindTo then
            // skips re-initializing it for a context already bound.
            MatchUserPreviewItemViewModel_ matchUserPreviewItemViewModel = viewModelProvider_.get(MatchUserPreviewItemViewModel_.class);
            matchUserPreviewItemViewModel.bindTo(context_, rootView_);
            return matchUserPreviewItemViewModel;
        }
    }
}
