/*
 * Fills the match item view model with its collaborators, display texts and colours. Instances
 * from getInstance_ are set up at construction; those from the public no-argument constructor stay
 * empty until bindTo or rebind supplies a Context. init_ takes each collaborator from the shared
 * DependenciesProvider_, reads every text and colour while context_ is set, then clears context_
 * and rootView_ so the instance keeps neither between bindings.
 */
package com.telvolin.view.scoring.details.matches;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class BowlingCenterMatchItemForOptionsViewModel_
    extends BowlingCenterMatchItemForOptionsViewModel
{

    /**
     * Context used only during init_, null again once it finishes.
     */
    private Context context_;
    /**
     * Identity hash of the last Context given to bindTo, 0 before the first bind.
     */
    private int alreadyBound_ = 0;
    private Object rootView_;
    /**
     * Fragment passed to the helper, notifier and navigator; null for instances from the
     * one-argument constructor and never cleared.
     */
    private Object rootFragment_;

    private BowlingCenterMatchItemForOptionsViewModel_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    private BowlingCenterMatchItemForOptionsViewModel_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Leaves every field unset; bindTo or rebind must run before any getter of the parent class is
     * used.
     */
    public BowlingCenterMatchItemForOptionsViewModel_() {
        super();
    }

    public static BowlingCenterMatchItemForOptionsViewModel_ getInstance_(Context context) {
        return new BowlingCenterMatchItemForOptionsViewModel_(context);
    }

    public static BowlingCenterMatchItemForOptionsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new BowlingCenterMatchItemForOptionsViewModel_(context, rootFragment);
    }

    /**
     * Collaborators are replaced on every run, and all resource reads must stay before the lines
     * that clear context_.
     */
    private void init_() {
        DependenciesProvider_ instance_ = DependenciesProvider_.getInstance_();
        // Needs a non-null context_; rebind(null) fails here.
        Resources resources_ = context_.getResources();
        challengesHelper = instance_.getChallengesHelper((context_), rootFragment_);
        challengesManager = instance_.getChallengesManager((context_), rootFragment_);
        authenticationManager = instance_.getAuthenticationManager((context_), rootFragment_);
        bowlingCentersManager = instance_.getBowlingCentersManager((context_), rootFragment_);
        gamesManager = instance_.getGamesManager((context_), rootFragment_);
        notifier = instance_.getBaseNotifier((context_), rootFragment_);
        navigator = instance_.getChallengesNavigator((context_), rootFragment_);
        activeText = resources_.getString(R.string.matches_your_active);
        completedText = resources_.getString(R.string.matches_your_completed);
        privateText = resources_.getString(R.string.matches_your_privates);
        ongoingText = resources_.getString(R.string.matches_global);
        localMatchesText = resources_.getString(R.string.matches_local);
        upcomingText = resources_.getString(R.string.matches_upcoming);
        worldWideText = resources_.getString(R.string.matches_world_wide_match);
        PENDING = resources_.getString(R.string.matches_text_state_invitation);
        ACCEPTED = resources_.getString(R.string.accepted);
        FINISHED = resources_.getString(R.string.finished);
        OPEN_MATCH = resources_.getString(R.string.matches_subtitle_user_admin_public_match);
        CLOSED_MATCH = resources_.getString(R.string.matches_subtitle_user_admin_block_match);
        BOWLING = resources_.getString(R.string.profile_edit_profile_header_bowling);
        DECLINED = resources_.getString(R.string.declined);
        Finished_ = resources_.getString(R.string.matches_finished_uppercase);
        AttemptFailed = resources_.getString(R.string.matches_attempt_f);
        JOIN = resources_.getString(R.string.join);
        JOINED = resources_.getString(R.string.joined);
        // completedText receives the same value again; ongoingText replaces the value set above,
        // so after init_ running matches get their header from matches_ongoing.
        completedText = resources_.getString(R.string.matches_your_completed);
        ongoingText = resources_.getString(R.string.matches_ongoing);
        // ContextCompat resolves colours the same way on every API level.
        colorMain = ContextCompat.getColor(context_, R.color.colorMain);
        colorGreenExtraLightForText = ContextCompat.getColor(context_, R.color.colorGreenExtraLightForText);
        colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
        colorYellowForText = ContextCompat.getColor(context_, R.color.colorYellowForText);
        colorGreenExtraLightForHighlight = ContextCompat.getColor(context_, R.color.colorGreenExtraLightForHighlight);
        colorAccent = ContextCompat.getColor(context_, R.color.colorAccent);
        colorRedBorderButton = ContextCompat.getColor(context_, R.color.colorRedBorderButton);
        colorBlueExtraLight = ContextCompat.getColor(context_, R.color.colorBlueExtraLight);
        // Cleared so the view model holds no Context or view after binding.
        this.context_ = null;
        this.rootView_ = null;
    }

    /**
     * Runs init_ with the new Context regardless of what was bound before, unlike bindTo.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Re-initialises only when the Context differs by identity hash; a repeat bind with the same
     * Context changes nothing, including rootView_.
     */
    public void bindTo(Context context, Object rootView) {
        if (this.alreadyBound_!= System.identityHashCode(context)) {
            this.alreadyBound_ = System.identityHashCode(context);
            this.context_ = context;
            this.rootView_ = rootView;
            init_();
        }
    }

    /**
     * Only delegates; this class registers with no EventBus, so there is nothing extra to release.
     */
    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Process-wide provider, created lazily; setInstance_ replaces it for later init_ runs.
     * Getters that take only a Context ignore rootFragment.
     */
    public static class DependenciesProvider_ {


        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public ChallengesHelper getChallengesHelper(Context context, Object rootFragment) {
            return ChallengesHelper_.getInstance_(context, rootFragment);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
            return ChallengesNavigator_.getInstance_(context, rootFragment);
        }

    }

}
