/*
 * AndroidAnnotations subclass that injects ChallengeItemForListViewModel's dependencies. Helpers,
 * managers, notifier and navigator come from DependenciesProvider_, labels and colours come from
 * resources, and the activity-scoped MainViewModel comes from ViewModelProviders. Injection
 * happens in init_, which is reached from the context-taking factories, from rebind, or from
 * bindTo when the context identity changes. The public no-argument constructor injects nothing
 * until a binding method runs. The context must be a FragmentActivity, or init_ throws after the
 * other fields are already set.
 */
package com.telvolin.view.challenge.list;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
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
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class ChallengeItemForListViewModel_
    extends ChallengeItemForListViewModel
{

    private Context context_;
    /**
     * Non-null only while an init_ started by bindTo is running. It is handed to
     * MainViewModel_.bindTo.
     */
    private Object rootView_;
    /**
     * Identity hash of the context last given to bindTo. It stays 0 until the first bind.
     */
    private int alreadyBound_;
    /**
     * Set only by the two-argument constructor and never cleared. It is passed to the helper,
     * notifier and navigator lookups on every init_.
     */
    private Object rootFragment_;

    /**
     * Factory path: injects straight away with rootView_ and rootFragment_ left null.
     */
    private ChallengeItemForListViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private ChallengeItemForListViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Leaves every dependency unset until bindTo or rebind runs init_.
     */
    public ChallengeItemForListViewModel_() {
    }

    public static ChallengeItemForListViewModel_ getInstance_(Context context) {
        return new ChallengeItemForListViewModel_(context);
    }

    public static ChallengeItemForListViewModel_ getInstance_(Context context, Object rootFragment) {
        return new ChallengeItemForListViewModel_(context, rootFragment);
    }

    private void init_() {
        // Each run reassigns every injected field. Rebinding to a new context therefore also
        // re-reads all strings and colours from that context's resources.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        challengesHelper = dependenciesProvider_.getChallengesHelper(context_, rootFragment_);
        challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
        gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_);
        notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
        navigator = dependenciesProvider_.getChallengesNavigator(context_, rootFragment_);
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
        colorMain = ContextCompat.getColor(context_, R.color.colorMain);
        colorGreenExtraLightForText = ContextCompat.getColor(context_, R.color.colorGreenExtraLightForText);
        colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
        colorYellowForText = ContextCompat.getColor(context_, R.color.colorYellowForText);
        colorGreenExtraLightForHighlight = ContextCompat.getColor(context_, R.color.colorGreenExtraLightForHighlight);
        colorAccent = ContextCompat.getColor(context_, R.color.colorAccent);
        colorRedBorderButton = ContextCompat.getColor(context_, R.color.colorRedBorderButton);
        colorBlueExtraLight = ContextCompat.getColor(context_, R.color.colorBlueExtraLight);
        if (context_ instanceof FragmentActivity) {
            // rootView_ here is non-null only on the bindTo path. The constructor and rebind paths
            // pass null.
            this.mainViewModel = dependenciesProvider_.getMainViewModel(ViewModelProviders.of(((FragmentActivity) context_)), context_, rootView_, ((LifecycleOwner) context_));
        } else {
            // When this throws, the earlier fields are already assigned and context_ stays set,
            // because the clearing below is skipped.
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Clears the context and root view once injection has finished, so this object itself
        // keeps no reference to them.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Re-injects every time with the new context, unlike bindTo. It does not update alreadyBound_,
     * so bindTo still compares against the last context it saw itself. For example, after
     * bindTo(A), then rebind(B), a later bindTo(A) is skipped and the fields stay injected from B.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    // Re-injects only when bound to a different context than last time.
    public void bindTo(Context context, Object rootView) {
        // Compares identity hashes rather than holding the previous context, so no reference to it
        // is kept between binds.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Single lookup point for every dependency. The lookups are instance methods, so a replacement
     * set through setInstance_ can override any of them.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        /**
         * Creates the shared provider lazily and returns that same object until setInstance_ swaps
         * it. Setting null makes the next call create a new default provider.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        public ChallengesHelper getChallengesHelper(Context context, Object rootFragment) {
            return ChallengesHelper_.getInstance_(context, rootFragment);
        }

        /**
         * Unlike the helper, notifier and navigator lookups, the manager lookups ignore
         * rootFragment and take only the context.
         */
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

        public MainViewModel getMainViewModel(ViewModelProvider mainViewModelViewModelProvider, Context context, Object rootView, LifecycleOwner lifecycleOwner) {
            // ViewModelProvider returns the MainViewModel_ already stored for the activity,
            // creating it on the first request, so all list items in one activity share a single
            // instance. bindTo then attaches it to this context, root view and lifecycle owner.
            MainViewModel_ mainViewModel = mainViewModelViewModelProvider.get(MainViewModel_.class);
            mainViewModel.bindTo(context, rootView, lifecycleOwner);
            return mainViewModel;
        }
    }
}
