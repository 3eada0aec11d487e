/*
 * Builds a NearChallengeItemForListViewModel and fills in its dependencies, strings and colors
 * from an Android Context rather than in the parent class. A factory method, rebind or bindTo
 * supplies the Context. init_ then asks the DependenciesProvider_ singleton for seven
 * collaborators and reads text and color resources into parent fields. The Context and root view
 * are dropped at the end of init_. The root fragment given at construction is kept and reused on
 * every later init_. bindTo skips re-initialization when it is called again with the same Context
 * object.
 */
package com.telvolin.view.challenge.list;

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

public final class NearChallengeItemForListViewModel_
    extends NearChallengeItemForListViewModel
{

    /**
     * Held only while init_ runs; init_ sets it back to null, so every init_ needs a Context set
     * just before it.
     */
    private Context context;
    private Object rootView;
    /**
     * Set only by the two-argument factory and never cleared, so rebind and bindTo pass the same
     * fragment to the provider as the first init_ did; it is null when the one-argument factory or
     * the public constructor was used.
     */
    private Object rootFragment;
    /**
     * Identity hash of the last Context passed to bindTo; it starts at
     * System.identityHashCode(null), which is 0, so the first bindTo with a real Context takes the
     * init branch.
     */
    private int alreadyBound = System.identityHashCode(null);

    private NearChallengeItemForListViewModel_(Context context) {
        super();
        this.context = context;
        init_();
    }

    private NearChallengeItemForListViewModel_(Context context, Object rootFragment) {
        super();
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    /**
     * Unlike the factories, this constructor does not call init_, so the managers, strings and
     * colors stay unset until rebind or bindTo is called.
     */
    public NearChallengeItemForListViewModel_() {
        super();
    }

    public static NearChallengeItemForListViewModel_ getInstance_(Context context) {
        return new NearChallengeItemForListViewModel_(context);
    }

    public static NearChallengeItemForListViewModel_ getInstance_(Context context, Object rootFragment) {
        return new NearChallengeItemForListViewModel_(context, rootFragment);
    }

    /**
     * Requires context to be non-null, since getResources and ContextCompat are called on it
     * directly.
     */
    private void init_() {
        // The provider is fetched on each call, so one installed with setInstance_ is used by
        // every later init_.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = context.getResources();
        this.challengesHelper = dependenciesProvider.getChallengesHelper(context, rootFragment);
        this.challengesManager = dependenciesProvider.getChallengesManager(context, rootFragment);
        this.authenticationManager = dependenciesProvider.getAuthenticationManager(context, rootFragment);
        this.bowlingCentersManager = dependenciesProvider.getBowlingCentersManager(context, rootFragment);
        this.gamesManager = dependenciesProvider.getGamesManager(context, rootFragment);
        this.notifier = dependenciesProvider.getBaseNotifier(context, rootFragment);
        this.navigator = dependenciesProvider.getChallengesNavigator(context, rootFragment);
        // Every string is re-read on each init_, so the values follow the resources of the Context
        // bound last.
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
        {
            colorMain = ContextCompat.getColor(context, R.color.colorMain);
        }
        {
            colorGreenExtraLightForText = ContextCompat.getColor(context, R.color.colorGreenExtraLightForText);
        }
        {
            colorLightest = ContextCompat.getColor(context, R.color.colorLightest);
        }
        {
            colorYellowForText = ContextCompat.getColor(context, R.color.colorYellowForText);
        }
        {
            colorGreenExtraLightForHighlight = ContextCompat.getColor(context, R.color.colorGreenExtraLightForHighlight);
        }
        {
            colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
        }
        {
            colorRedBorderButton = ContextCompat.getColor(context, R.color.colorRedBorderButton);
        }
        {
            colorBlueExtraLight = ContextCompat.getColor(context, R.color.colorBlueExtraLight);
        }
        // Clearing context and rootView keeps no reference to them after init_, so the rootView
        // handed to bindTo does not outlive that call.
        this.context = null;
        this.rootView = null;
    }

    /**
     * Re-initializes even for the same Context and leaves alreadyBound unchanged, so a later
     * bindTo with the Context last bound by bindTo is still skipped.
     */
    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Example: bindTo(a, v) twice runs init_ once, while bindTo(a), bindTo(b), bindTo(a) runs
        // it three times, because only the last Context is remembered.
        if (alreadyBound != System.identityHashCode(context)) {
            this.alreadyBound = System.identityHashCode(context);
            this.context = context;
            this.rootView = rootView;
            init_();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Lazily created global provider that maps each dependency to its generated factory; only the
     * helper, notifier and navigator factories receive rootFragment.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared provider for every instance initialized afterwards; passing null
         * makes getInstance_ create a fresh default on its next call.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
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
