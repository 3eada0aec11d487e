/*
 * Wires UserChallengeItemViewModel's dependencies from a context: the helper, managers, navigator,
 * notifier, three localized strings, and the activity-scoped main view model. Building through
 * getInstance_, rebind or bindTo runs init_. init_ pulls every dependency through a replaceable
 * singleton DependenciesProvider_, then drops the context and root view references. bindTo
 * re-initialises only when handed a different context object, while rebind always re-initialises.
 */
package com.telvolin.view.profile.challenges;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class UserChallengeItemViewModel_
    extends UserChallengeItemViewModel
{

    private Context context_;
    private Object rootView_;
    private Object rootFragment_;
    /**
     * Identity hash of the last context given to bindTo, where 0 means none yet. Two distinct
     * contexts with equal identity hashes would skip re-binding.
     */
    private int alreadyBound_ = 0;

    private UserChallengeItemViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UserChallengeItemViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * This constructor runs no init_, so every injected field stays null until bindTo or rebind is
     * called.
     */
    public UserChallengeItemViewModel_() {
    }

    public static UserChallengeItemViewModel_ getInstance_(Context context) {
        return new UserChallengeItemViewModel_(context);
    }

    public static UserChallengeItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new UserChallengeItemViewModel_(context, rootFragment);
    }

    private void init_() {
        // The provider is fetched on each call, so a provider swapped in through setInstance_
        // takes effect at the next init_.
        DependenciesProvider_ provider = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        this.challengesHelper = provider.getChallengesHelper(context_, rootFragment_);
        this.challengesManager = provider.getChallengesManager(context_, rootFragment_);
        this.authenticationManager = provider.getAuthenticationManager(context_, rootFragment_);
        this.usersManager = provider.getUsersManager(context_, rootFragment_);
        this.gamesManager = provider.getGamesManager(context_, rootFragment_);
        this.navigator = provider.getChallengesNavigator(context_, rootFragment_);
        this.notifier = provider.getBaseNotifier(context_, rootFragment_);
        this.activeText = resources_.getString(R.string.matches_your_active);
        this.completedText = resources_.getString(R.string.matches_your_completed);
        this.ongoingText = resources_.getString(R.string.matches_ongoing);
        // The main view model comes from the hosting FragmentActivity's provider, so rows in one
        // activity share it. Any other context type throws IllegalStateException after the other
        // fields have already been set.
        if (context_ instanceof FragmentActivity) {
            FragmentActivity castedActivity = (FragmentActivity)context_;
            ViewModelProvider viewModelProvider = ViewModelProviders.of(((FragmentActivity) context_));
            this.mainViewModel = provider.getMainViewModel(viewModelProvider, ((Context) context_), rootView_, castedActivity);
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Clearing these after injection means bindTo or rebind must supply the context again
        // before another init_ can run.
        context_ = null;
        rootView_ = null;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static class DependenciesProvider_ {


        /**
         * Lazily creates the shared provider on first use.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared provider, for example with a subclass that overrides the getters.
         * Passing null makes the next getInstance_ create a fresh default.
         */
        public static void setInstance_(DependenciesProvider_ value_) {
            instance = value_;
        }

        private static DependenciesProvider_ instance;



        public ChallengesHelper getChallengesHelper(Context context, Object rootFragment) {
            return ChallengesHelper_.getInstance_(context, rootFragment);
        }


        /**
         * Only the context is used here; rootFragment is ignored, as in the other manager getters.
         */
        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }


        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }


        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }


        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }


        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
            return ChallengesNavigator_.getInstance_(context, rootFragment);
        }


        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }


        /**
         * Gets or creates the MainViewModel_ from the given provider and binds it to this context,
         * root view and lifecycle owner on every call.
         */
        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView, LifecycleOwner lifecycleOwner) {
            MainViewModel_ mainVM = viewModelProvider.get(MainViewModel_.class);
            mainVM.bindTo(context, rootView, lifecycleOwner);
            return mainVM;
        }

    }

    public void bindTo(Context context, Object rootView) {
        // Re-injects only when the context object differs from the last one. For example, calling
        // this twice with the same activity runs init_ once.
        if (alreadyBound_ != System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
        }
    }
}
