/*
 * Extends the playing-game activity with its dependencies, resources, views, click handlers and
 * event-bus handlers. In onCreate, init_ runs after the base onCreate: it fills the navigator,
 * view model, notifier, strings and colours, and starts observing the selected game. Setting the
 * data-bound root as content view then triggers onViewChanged, which looks up the views, attaches
 * click handlers and calls initializeViews, before the binding and fragment are initialised.
 * Between onResume and onPause the activity listens on the default event bus, and each event is
 * forwarded on the main thread to a method of the base class. IntentBuilder_ starts the activity
 * from a context or from either kind of fragment.
 */
package com.telvolin.view.playing.main;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrilix.declex.event.CurrentGameInactiveFor5Min_;
import com.ixrilix.declex.event.CurrentGameNotFound_;
import com.ixrilix.declex.event.CurrentGameUpdated_;
import com.ixrilix.declex.event.DeleteGame_;
import com.ixrilix.declex.event.ScorecardsUpdated_;
import com.ixrilix.declex.event.UpdateDependencies_;
import com.google.android.material.tabs.TabLayout;
import com.telvolin.R;
import com.telvolin.databinding.ActivityPlayingGameBinding;
import com.telvolin.model.games.Game_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adds dependency wiring, the data-bound layout, view lookup, clicks and event-bus subscriptions
 * to PlayingGameActivity. Launch it through intent(...) so this class, not the base class, is
 * started.
 */
public final class PlayingGameActivity_ extends PlayingGameActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered during init_, this activity among them. Calling
     * notifyViewChanged on it runs onViewChanged after each setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backs getBean and putBean with one object per class key; a later put for the same class
     * replaces the earlier object.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<>();
    /**
     * Stays null until the first call to getObserverMethodForGameSelected$Game_ creates it.
     */
    protected Observer<Game_> observerMethodForGameSelected$Game_;
    /**
     * Keeps the last toolbar found. It is null until a content view with a toolbar id has been
     * set.
     */
    private Toolbar toolbarView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this activity's notifier the current one and returns the one it
        // displaced, so the registration inside init_ lands here. Putting the old notifier back
        // right after init_ leaves it in place for other objects.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // The base onCreate runs before init_, so viewModel, navigator and the resource fields are
        // still null while it runs.
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The bound layout is the content view; setContentView(View) below notifies the view
        // fields, then the binding gets its view model.
        ActivityPlayingGameBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_playing_game, null, false);
        // Because init_ has already run, viewModel and the string fields are set by the time
        // onViewChanged calls initializeViews from inside this call.
        setContentView(binding.getRoot());
        initializeBinding(binding);
        // Comes last, once the views and the binding are in place.
        initializeFragment(savedInstanceState);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Lookups that listeners make through HasViews go to the activity's own findViewById.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // The shared provider. Replacing it through setInstance_ before the activity is created
        // changes where the three dependencies come from.
        DependenciesProvider_ baseDependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = this.getResources();
        // Registers with the current notifier, which at this point is onViewChangedNotifier_
        // because onCreate swapped it in.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each provider getter receives this activity as its context and null as its root
        // fragment.
        this.navigator = baseDependenciesProvider.getPlayingNavigator(this, null);
        this.viewModel = baseDependenciesProvider.getPlayingGameViewModel(this, null);
        this.notifier = baseDependenciesProvider.getBaseNotifier(this, null);
        // Strings, the pager title array and the colours are read once here, so they follow the
        // configuration that is current when the activity is created.
        this.inactiveMessage = resources_.getString(R.string.play_lane_inactive_message);
        this.inactiveMessageGameFinished = resources_.getString(R.string.play_game_finished);
        this.inactiveMessageGameNotFinished = resources_.getString(R.string.play_no_active_game);
        this.removeText = resources_.getString(R.string.yes);
        this.cancelText = resources_.getString(R.string.cancel);
        this.waitingDialogTitle = resources_.getString(R.string.play_matches_loading_game);
        this.confirmText = resources_.getString(R.string.play_game_details_settings_confirm_unclaim);
        this.playConnectedStatus = resources_.getString(R.string.play_connected_status);
        this.pagerTitles = resources_.getStringArray(R.array.play_game_details_pager_titles);
        this.colorDark = ContextCompat.getColor(this, R.color.colorDark);
        this.selectedColor = ContextCompat.getColor(this, R.color.colorMain);
        // Tied to this activity's lifecycle: gameSelected(...) runs only while it is started.
        viewModel.getGameSelected().observe(this, getObserverMethodForGameSelected$Game_());
    }

    /**
     * All three overloads call notifyViewChanged after the base call, so the view fields are
     * refreshed against the new content whichever form is used.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * There is one factory per kind of caller. The one chosen decides which object starts the
     * activity in startForResult.
     */
    public static PlayingGameActivity_.IntentBuilder_ intent(Context context) {
        return new PlayingGameActivity_.IntentBuilder_(context);
    }

    public static PlayingGameActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PlayingGameActivity_.IntentBuilder_(fragment);
    }

    public static PlayingGameActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new PlayingGameActivity_.IntentBuilder_(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> beanClass) {
        // The cast is unchecked, and a class that was never put returns null.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity is subscribed only between onResume and onPause, so events posted while it
        // is paused are not delivered to it.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        // Unsubscribes before the base onPause runs.
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // Any Throwable thrown by register is dropped, so onResume always completes.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable ignored) {
        }
    }

    private void unregisterWithEventBus_() {
        // Any Throwable thrown by unregister is dropped as well, so onPause still reaches the base
        // call.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Runs from notifyViewChanged after each setContentView. The view fields are reassigned every
     * time, and click listeners are attached only to views that exist.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // Ids absent from the layout yield null.
        rootPlayingView = hasViews.internalFindViewById(R.id.rootPlayingView);
        loadingView = hasViews.internalFindViewById(R.id.loadingView);
        playContainer = hasViews.internalFindViewById(R.id.playContainer);
        titleOfToolbar = hasViews.internalFindViewById(R.id.titleOfToolbar);
        stop = hasViews.internalFindViewById(R.id.stop);
        transitionsContainer = hasViews.internalFindViewById(R.id.transitionsContainer);
        tabs = hasViews.internalFindViewById(R.id.tabs);
        pager = hasViews.internalFindViewById(R.id.pager);
        View id_currentGameInformationBar = hasViews.internalFindViewById(R.id.currentGameInformationBar);
        Toolbar id_toolbar = hasViews.internalFindViewById(R.id.toolbar);
        // Taps on stop and on the information bar go to the base methods of the same names. When a
        // view is absent, no listener is set and no error is raised.
        if (stop!= null) {
            stop.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PlayingGameActivity_.this.stop();
                }

            }
            );
        }
        if (id_currentGameInformationBar!= null) {
            id_currentGameInformationBar.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PlayingGameActivity_.this.currentGameInformationBar();
                }

            }
            );
        }
        // toolbarView is overwritten only when the new content has a toolbar. initializeViews may
        // therefore get a toolbar from earlier content, or null.
        if (id_toolbar!= null) {
            toolbarView = id_toolbar;
        }
        initializeViews(toolbarView);
    }

    /**
     * Every subscriber below follows one pattern on the main thread. It calls a base method with
     * the event's data, then runs the event's next listener if there is one. If either step
     * throws, the failed listener, when present, receives the Throwable; without one the error is
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        try {
            showNotification(event.getRemoteMessage());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentGameNotFound_(CurrentGameNotFound_ event) {
        try {
            // This handler passes none of the event's data to the base method.
            currentGameNotExists();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentGameUpdated_(CurrentGameUpdated_ event) {
        try {
            parseLiveScores(event.getLiveScoresLane());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentGameInactiveFor5Min_(CurrentGameInactiveFor5Min_ event) {
        try {
            // Passes two flags in this order: no live scores were found, then the game is
            // finished.
            finishInactiveGame(event.getDueToNoLiveScoresFound(), event.getIsTheGameFinished());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScorecardsUpdated_(ScorecardsUpdated_ event) {
        try {
            // Only the block result to show in the series goes to loadCompleteGames.
            loadCompleteGames(event.getBlockResultToShowInSeries());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteGame_(DeleteGame_ event) {
        try {
            onDeleteGame();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    /**
     * The empty id with zero delay hands the task to the main thread's queue, so the text is set
     * when that task runs and not inside this call.
     */
    @Override
    public void updateText(final String text) {
        // super.updateText is handed to the main thread, so callers on other threads never touch
        // the views directly.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                PlayingGameActivity_.super.updateText(text);
            }

        }, 0L);
    }

    /**
     * Created once and then reused, so each call returns the same observer instance.
     */
    public Observer<Game_> getObserverMethodForGameSelected$Game_() {
        if (observerMethodForGameSelected$Game_ == null) {
            observerMethodForGameSelected$Game_ = new Observer<Game_>() {
                @Override
                public void onChanged(Game_ game) {
                    // Passes each value straight to gameSelected, with no null check.
                    PlayingGameActivity_.this.gameSelected(game);
                }

            }

            ;
        }
        return observerMethodForGameSelected$Game_;
    }

    /**
     * Builds the launch intent. The constructor used determines which object starts the activity.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<PlayingGameActivity_.IntentBuilder_>
    {

        /**
         * At most one of these two fields is set, by the constructor that takes that kind of
         * fragment. Both stay null when the builder is made from a plain context.
         */
        private androidx.fragment.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, PlayingGameActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The host activity is read when the builder is made, so a fragment without an
            // activity at that moment gives a null context.
            super(fragment.getActivity(), PlayingGameActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), PlayingGameActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Order of precedence: a support fragment first, then a platform fragment, then an
         * Activity context, then any other context. For example, a builder made from an
         * application context reaches the last branch, and no result comes back for requestCode.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // Only a plain startActivity call is made here, so requestCode is not
                        // used.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Wraps the builder's context, which for the fragment builders is the fragment's
            // activity.
            return new PostActivityStarter(context);
        }

    }

    /**
     * A single provider is shared by every instance; setInstance_ replaces it for all later
     * init_ calls.
     */
    public static class DependenciesProvider_ {

        /**
         * Created on the first getInstance_ call unless setInstance_ supplied one before it.
         */
        private static PlayingGameActivity_.DependenciesProvider_ instance;

        public static PlayingGameActivity_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new PlayingGameActivity_.DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Passing null makes the next getInstance_ create a fresh default provider.
         */
        public static void setInstance_(PlayingGameActivity_.DependenciesProvider_ instance) {
            PlayingGameActivity_.DependenciesProvider_.instance = instance;
        }

        /**
         * Each getter hands the context and root fragment to that type's own getInstance_, which
         * decides whether a new or a shared object is returned.
         */
        public PlayingNavigator getPlayingNavigator(Context context, Object rootFragment) {
            return PlayingNavigator_.getInstance_(context, rootFragment);
        }

        public PlayingGameViewModel getPlayingGameViewModel(Context context, Object rootFragment) {
            return PlayingGameViewModel_.getInstance_(context, rootFragment);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

    }

}
