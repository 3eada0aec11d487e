/*
 * Wires a statistics view model to its collaborators and feeds it profile data. init_ injects two
 * managers through a replaceable DependenciesProvider_, loads two strings, ensures every LiveData
 * output exists, fetches activity-scoped profile and compare view models plus a spare-item view
 * model, and then subscribes six cached observers to their LiveData sources. The observers forward
 * each change to the matching parent method; the games and user-stats handlers run on a background
 * executor. The context and root view are held only during init_, so bindTo or rebind must supply
 * them again, and onCleared detaches all six observers.
 */
package com.telvolin.view.profile.statistics;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.model.User_;
import com.telvolin.model.stats.ArchiveGamesBlock_;
import com.telvolin.model.stats.ArchiveStatsBlock_;
import com.telvolin.view.profile.UserProfileViewModel;
import com.telvolin.view.profile.UserProfileViewModel_;
import com.telvolin.view.profile.compare.CompareProfileViewModel;
import com.telvolin.view.profile.compare.CompareProfileViewModel_;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Overrides three parent handlers to move them off the calling thread and adds the binding and
 * observer plumbing around the parent's logic.
 */
public final class UserStatisticsViewModel_
    extends UserStatisticsViewModel
{

    /**
     * Identity hash of the last context passed to bindTo; starts at 0, so the first bindTo call
     * always runs init_.
     */
    private int alreadyBound;
    /**
     * Held only while init_ runs, which sets it back to null at its end.
     */
    private Context context;
    /**
     * Only set by the two-argument constructor and passed to the manager lookups; init_ never
     * clears it.
     */
    private Object rootFragment;
    /**
     * Chooses the scope for the spare-item view model and is the fragment handed to the profile
     * view models; init_ clears it after use.
     */
    private Object rootView;
    /**
     * Each of these six is created lazily by its getter and then reused, so registration and
     * removal always refer to the same instance.
     */
    protected Observer<User_> compareProfileObserver;
    protected Observer<ArchiveGamesBlock_> compareProfileGamesObserver;
    protected Observer<ArchiveStatsBlock_> compareProfileStatsObserver;
    protected Observer<User_> userProfileObserver;
    protected Observer<ArchiveGamesBlock_> userProfileGamesObserver;
    protected Observer<ArchiveStatsBlock_> userProfileStatsObserver;

    /**
     * Binds immediately; the context must be a FragmentActivity or init_ throws.
     */
    private UserStatisticsViewModel_(Context context) {
        super();
        this.context = context;
        this.init_();
    }

    /**
     * Like the one-argument form, but also passes rootFragment to the manager lookups.
     */
    private UserStatisticsViewModel_(Context context, Object rootFragment) {
        super();
        this.context = context;
        this.rootFragment = rootFragment;
        this.init_();
    }

    /**
     * Leaves all dependencies unset until bindTo or rebind runs init_.
     */
    public UserStatisticsViewModel_() {
        super();
    }

    public static UserStatisticsViewModel_ getInstance_(Context context) {
        return new UserStatisticsViewModel_(context);
    }

    public static UserStatisticsViewModel_ getInstance_(Context context, Object fragment) {
        return new UserStatisticsViewModel_(context, fragment);
    }

    /**
     * Order matters: the context is read for resources and view models before it is nulled, and
     * initializeDependencies runs only after every injected field is set.
     */
    private void init_() {
        UserStatisticsViewModel_.DependenciesProvider_ provider = DependenciesProvider_.getInstance_();
        Resources resources_ = this.context.getResources();
        this.authenticationManager = provider.getAuthenticationManager(this.context, this.rootFragment);
        this.deviceManager = provider.getDeviceManager(this.context, this.rootFragment);
        this.noStatsCurrentUser = resources_.getString(R.string.profile_no_statistics);
        this.noStatsOtherUser = resources_.getString(R.string.profile_other_user_no_statistics);
        // Each LiveData is created only when still null, so running init_ again keeps the existing
        // objects that observers may already hold.
        if (this.spareCombinationsItems == null) {
            this.spareCombinationsItems = new MutableLiveData<>();
        }
        if (this.firstBallAverageValue == null) {
            this.firstBallAverageValue = new MutableLiveData<>();
        }
        if (this.highScoreValue == null) {
            this.highScoreValue = new MutableLiveData<>();
        }
        if (this.averageValue == null) {
            this.averageValue = new MutableLiveData<>();
        }
        if (this.pinfallValue == null) {
            this.pinfallValue = new MutableLiveData<>();
        }
        if (this.latestScoreValue == null) {
            this.latestScoreValue = new MutableLiveData<>();
        }
        if (this.gamesCountValue == null) {
            this.gamesCountValue = new MutableLiveData<>();
        }
        if (this.statisticsIndicatorVisibility == null) {
            this.statisticsIndicatorVisibility = new MutableLiveData<>();
        }
        if (this.noStatisticsIndicatorVisibility == null) {
            this.noStatisticsIndicatorVisibility = new MutableLiveData<>();
        }
        if (this.sparesStatusIndicatorVisibility == null) {
            this.sparesStatusIndicatorVisibility = new MutableLiveData<>();
        }
        if (this.subtitleVisibility == null) {
            this.subtitleVisibility = new MutableLiveData<>();
        }
        if (this.nonStatsText == null) {
            this.nonStatsText = new MutableLiveData<>();
        }
        if (this.userStatisticsProgressValues == null) {
            this.userStatisticsProgressValues = new MutableLiveData<>();
        }
        if (this.games == null) {
            this.games = new MutableLiveData<>();
        }
        if (this.shouldShowAllSpareCombinations == null) {
            this.shouldShowAllSpareCombinations = new MutableLiveData<>();
        }
        // The profile and compare view models are scoped to the activity, so other components that
        // use the same activity provider get the same instances.
        Context context = this.context;
        if (!(context instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        ViewModelProvider provider0 = ViewModelProviders.of(((FragmentActivity) context));
        Context context0 = this.context;
        // The cast is sound because the check above guarantees a FragmentActivity, which is a
        // LifecycleOwner.
        this.userProfileViewModel = provider.getUserProfileViewModel(provider0, context0, this.rootView, ((LifecycleOwner) context0));
        Context context1 = this.context;
        if (!(context1 instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        ViewModelProvider provider1 = ViewModelProviders.of(((FragmentActivity) context1));
        Context context2 = this.context;
        this.compareProfileViewModel = provider.getCompareProfileViewModel(provider1, context2, this.rootView, ((LifecycleOwner) context2));
        // Scopes the spare-item view model to rootView, using the activity provider if it is an
        // activity and otherwise treating it as a Fragment.
        Object object = this.rootView;
        ViewModelProvider provider2 = (object instanceof FragmentActivity) ? ViewModelProviders.of(((FragmentActivity) object)) : ViewModelProviders.of(((Fragment) object));
        this.spareItemViewModel = provider.getSpareItemViewModel(provider2, this.context, this.rootView);
        // Runs after every injected field above is assigned, so the parent's setup can use them.
        this.initializeDependencies();
        // Drops both references so they are not kept after init_ returns; later calls to init_
        // need them set again first.
        this.context = null;
        this.rootView = null;
        // Uses observeForever, which has no lifecycle owner, so these subscriptions stay active
        // until onCleared removes them.
        this.userProfileViewModel.getUserProfile().observeForever(getObserverMethodForUserProfile$User_());
        this.compareProfileViewModel.getCompareProfile().observeForever(getObserverMethodForCompareProfile$User_());
        this.compareProfileViewModel.getCompareProfileGames().observeForever(getObserverMethodForCompareProfileGames$ArchiveGamesBlock_());
        this.compareProfileViewModel.getCompareProfileStats().observeForever(getObserverMethodForCompareProfileStats$ArchiveStatsBlock_());
        this.userProfileViewModel.getUserProfileGames().observeForever(getObserverMethodForUserProfileGames$ArchiveGamesBlock_());
        this.userProfileViewModel.getUserProfileStats().observeForever(getObserverMethodForUserProfileStats$ArchiveStatsBlock_());
    }

    /**
     * Sets only the context; rootView stays as it is before init_ runs.
     */
    public void rebind(Context context) {
        this.context = context;
        this.init_();
    }

    /**
     * Runs the parent handler on a background thread; a Throwable is passed to the default
     * uncaught-exception handler rather than lost inside the task.
     */
    @Override
    public void compareProfileGames(final ArchiveGamesBlock_ compareProfileGames) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    UserStatisticsViewModel_.super.compareProfileGames(compareProfileGames);
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Same background pattern as compareProfileGames, applied to the user's own games.
     */
    @Override
    public void userProfileGames(final ArchiveGamesBlock_ userProfileGames) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    UserStatisticsViewModel_.super.userProfileGames(userProfileGames);
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Background version of the user-stats handler; compareProfileStats is not overridden, so it
     * runs on the thread that delivers the change.
     */
    @Override
    public void userProfileStats(final ArchiveStatsBlock_ userProfileStats) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    UserStatisticsViewModel_.super.userProfileStats(userProfileStats);
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Rebinding is keyed on the context's identity hash. For example, binding activity A twice
     * runs init_ once, while a new activity instance normally has a different hash and triggers a
     * fresh init_.
     */
    public void bindTo(Context context, Object rootView) {
        if (this.alreadyBound!= System.identityHashCode(context)) {
            this.alreadyBound = System.identityHashCode(context);
            this.context = context;
            this.rootView = rootView;
            this.init_();
        }
    }

    /**
     * Detaches the six observers after the parent cleanup, so the long-lived profile LiveData no
     * longer calls into this cleared instance.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // Each getter returns the cached observer that init_ registered, so removeObserver_ can
        // match it by identity.
        this.removeObserver_(getObserverMethodForUserProfile$User_());
        this.removeObserver_(getObserverMethodForCompareProfile$User_());
        this.removeObserver_(getObserverMethodForCompareProfileGames$ArchiveGamesBlock_());
        this.removeObserver_(getObserverMethodForCompareProfileStats$ArchiveStatsBlock_());
        this.removeObserver_(getObserverMethodForUserProfileGames$ArchiveGamesBlock_());
        this.removeObserver_(getObserverMethodForUserProfileStats$ArchiveStatsBlock_());
    }

    /**
     * Created on first use and then reused; each change calls the parent's userProfile handler.
     */
    public Observer<User_> getObserverMethodForUserProfile$User_() {
        if (this.userProfileObserver == null) {
            this.userProfileObserver = new Observer<User_>() {


                @Override
                public void onChanged(final User_ userProfile) {
                    UserStatisticsViewModel_.this.userProfile(userProfile);
                }

            }
            ;
        }
        return this.userProfileObserver;
    }

    /**
     * Compares by reference with each cached observer and removes it from the one LiveData it was
     * registered on; the six observers are distinct objects, so only one branch matches.
     */
    private void removeObserver_(Observer observer) {
        if (observer == getObserverMethodForUserProfile$User_()) {
            this.userProfileViewModel.getUserProfile().removeObserver(observer);
        }
        if (observer == getObserverMethodForCompareProfile$User_()) {
            this.compareProfileViewModel.getCompareProfile().removeObserver(observer);
        }
        if (observer == getObserverMethodForCompareProfileGames$ArchiveGamesBlock_()) {
            this.compareProfileViewModel.getCompareProfileGames().removeObserver(observer);
        }
        if (observer == getObserverMethodForCompareProfileStats$ArchiveStatsBlock_()) {
            this.compareProfileViewModel.getCompareProfileStats().removeObserver(observer);
        }
        if (observer == getObserverMethodForUserProfileGames$ArchiveGamesBlock_()) {
            this.userProfileViewModel.getUserProfileGames().removeObserver(observer);
        }
        if (observer == getObserverMethodForUserProfileStats$ArchiveStatsBlock_()) {
            this.userProfileViewModel.getUserProfileStats().removeObserver(observer);
        }
    }

    /**
     * Forwards compare-profile user changes to the parent's compareProfile handler.
     */
    public Observer<User_> getObserverMethodForCompareProfile$User_() {
        if (this.compareProfileObserver == null) {
            this.compareProfileObserver = new Observer<User_>() {


                @Override
                public void onChanged(final User_ compareProfile) {
                    UserStatisticsViewModel_.this.compareProfile(compareProfile);
                }

            }
            ;
        }
        return this.compareProfileObserver;
    }

    /**
     * Forwards to compareProfileGames, which is overridden here to run on a background thread.
     */
    public Observer<ArchiveGamesBlock_> getObserverMethodForCompareProfileGames$ArchiveGamesBlock_() {
        if (this.compareProfileGamesObserver == null) {
            this.compareProfileGamesObserver = new Observer<ArchiveGamesBlock_>() {


                @Override
                public void onChanged(final ArchiveGamesBlock_ compareProfileGames) {
                    UserStatisticsViewModel_.this.compareProfileGames(compareProfileGames);
                }

            }
            ;
        }
        return this.compareProfileGamesObserver;
    }

    /**
     * Forwards to the parent's compareProfileStats, which runs directly on the delivering thread.
     */
    public Observer<ArchiveStatsBlock_> getObserverMethodForCompareProfileStats$ArchiveStatsBlock_() {
        if (this.compareProfileStatsObserver == null) {
            this.compareProfileStatsObserver = new Observer<ArchiveStatsBlock_>() {


                @Override
                public void onChanged(final ArchiveStatsBlock_ compareProfileStats) {
                    UserStatisticsViewModel_.this.compareProfileStats(compareProfileStats);
                }

            }
            ;
        }
        return this.compareProfileStatsObserver;
    }

    /**
     * Forwards to userProfileGames, which is overridden here to run on a background thread.
     */
    public Observer<ArchiveGamesBlock_> getObserverMethodForUserProfileGames$ArchiveGamesBlock_() {
        if (this.userProfileGamesObserver == null) {
            this.userProfileGamesObserver = new Observer<ArchiveGamesBlock_>() {


                @Override
                public void onChanged(final ArchiveGamesBlock_ userProfileGames) {
                    UserStatisticsViewModel_.this.userProfileGames(userProfileGames);
                }

            }
            ;
        }
        return this.userProfileGamesObserver;
    }

    /**
     * Forwards to userProfileStats, which is overridden here to run on a background thread.
     */
    public Observer<ArchiveStatsBlock_> getObserverMethodForUserProfileStats$ArchiveStatsBlock_() {
        if (this.userProfileStatsObserver == null) {
            this.userProfileStatsObserver = new Observer<ArchiveStatsBlock_>() {


                @Override
                public void onChanged(final ArchiveStatsBlock_ userProfileStats) {
                    UserStatisticsViewModel_.this.userProfileStats(userProfileStats);
                }

            }
            ;
        }
        return this.userProfileStatsObserver;
    }

    /**
     * Supplies every dependency init_ needs; each instance of this view model reads the same
     * shared provider.
     */
    public static class DependenciesProvider_ {


        /**
         * Created lazily by getInstance_ unless setInstance_ has supplied one first.
         */
        private static UserStatisticsViewModel_.DependenciesProvider_ instance;

        public static UserStatisticsViewModel_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new UserStatisticsViewModel_.DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the provider that every later init_ call uses; instances already bound keep
         * what they were given.
         */
        public static void setInstance_(UserStatisticsViewModel_.DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        /**
         * Looks up the manager by context only; the fragment argument is not used.
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object fragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public DeviceManager getDeviceManager(Context context, Object fragment) {
            return DeviceManager_.getInstance_(context, fragment);
        }

        /**
         * ViewModelProvider.get returns the instance already held by the provider's scope or
         * creates one, and that instance is then bound with the given context, fragment and
         * lifecycle owner on every call.
         */
        public UserProfileViewModel getUserProfileViewModel(ViewModelProvider viewModelProvider, Context context, Object fragment, LifecycleOwner lifecycleOwner) {
            UserProfileViewModel_ vm = viewModelProvider.get(UserProfileViewModel_.class);
            vm.bindTo(context, fragment, lifecycleOwner);
            return vm;
        }

        public CompareProfileViewModel getCompareProfileViewModel(ViewModelProvider viewModelProvider, Context context, Object fragment, LifecycleOwner lifecycleOwner) {
            CompareProfileViewModel_ vm = viewModelProvider.get(CompareProfileViewModel_.class);
            vm.bindTo(context, fragment, lifecycleOwner);
            return vm;
        }

        /**
         * Scoped by whichever provider init_ built from rootView, and bound without a lifecycle
         * owner.
         */
        public SpareItemViewModel getSpareItemViewModel(ViewModelProvider viewModelProvider, Context context, Object fragment) {
            SpareItemViewModel_ vm = viewModelProvider.get(SpareItemViewModel_.class);
            vm.bindTo(context, fragment);
            return vm;
        }

    }

}
