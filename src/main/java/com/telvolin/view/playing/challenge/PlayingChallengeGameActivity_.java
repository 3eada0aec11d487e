/*
 * Wires the challenge-game screen to its view model and views. During onCreate, a private
 * view-change notifier is swapped in while init_ runs, so this activity's own listener
 * registration lands there and fires once setContentView inflates the layout. init_ takes the
 * navigator, view model, manager and notifier from a replaceable static provider, loads dialog
 * strings, and starts observing the view model's current game. EventBus delivery is live only
 * between onResume and onPause, forwarding inactivity and dependency-update events. finishMatch
 * asks for confirmation and, on the positive answer, unclaims the game through the view model.
 */
package com.telvolin.view.playing.challenge;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.event.InactivityDetected_;
import com.ixrilix.declex.event.UpdateDependencies_;
import com.google.android.material.appbar.AppBarLayout;
import com.telvolin.R;
import com.telvolin.manager.PlayingChallengeManager;
import com.telvolin.manager.PlayingChallengeManager_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.playing.main.PlayingNavigator;
import com.telvolin.view.playing.main.PlayingNavigator_;
import com.telvolin.widgets.SegmentTabLayout;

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

public final class PlayingChallengeGameActivity_ extends PlayingChallengeGameActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Collects the view-change listeners registered during init_; each setContentView override
     * fires it so onViewChanged runs only after a layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans keyed by class: putBean with a class already present replaces the old bean, and
     * getBean returns null for a class never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<>();
    /**
     * Created lazily and cached so the LiveData always receives the same observer instance.
     */
    protected Observer<Game_> observerMethodForCurrentGame$Game_;
    private AppBarLayout appBarLayoutView;
    private SegmentTabLayout segmentTabLayoutView;
    private TextView finishMatchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the notifier that was current, so it can be restored after
        // init_ and registrations from other components are not captured here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after init_ so viewModel and the text fields are set before onViewChanged calls
        // initializeViews; initializeFragment comes last, once views are bound.
        setContentView(R.layout.activity_playing_challenge_game);
        initializeFragment(savedInstanceState);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // The provider is a lazily created static singleton that setInstance_ can replace, which
        // changes where every dependency below comes from.
        DependenciesProvider_ baseDependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.navigator = baseDependenciesProvider.getPlayingNavigator(this, null);
        this.viewModel = baseDependenciesProvider.getPlayingChallengeGameViewModel(this, null);
        this.playingChallengeManager = baseDependenciesProvider.getPlayingChallengeManager(this, null);
        this.notifier = baseDependenciesProvider.getBaseNotifier(this, null);
        // These three strings feed the finish-match dialog: confirmText is the message, removeText
        // the positive button, cancelText the negative button.
        this.cancelText = resources_.getString(R.string.cancel);
        this.playConnectedStatus = resources_.getString(R.string.play_connected_status);
        this.confirmText = resources_.getString(R.string.play_match_confirm_unclaim);
        this.removeText = resources_.getString(R.string.yes);
        this.pagerChallengesTitles = resources_.getStringArray(R.array.play_challenge_game_details_pager_titles);
        // Must follow the viewModel assignment. With this activity as lifecycle owner, LiveData
        // delivers games only while it is started or resumed, and drops the observer when it is
        // destroyed.
        viewModel.getCurrentGame().observe(this, getObserverMethodForCurrentGame$Game_());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Calls onViewChanged on every listener registered with this notifier, here the activity
        // itself.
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
     * Entry point for building the intent that opens this screen from a Context; the overloads
     * below also keep the fragment so results return to it.
     */
    public static PlayingChallengeGameActivity_.IntentBuilder_ intent(Context context) {
        return new PlayingChallengeGameActivity_.IntentBuilder_(context);
    }

    public static PlayingChallengeGameActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PlayingChallengeGameActivity_.IntentBuilder_(fragment);
    }

    public static PlayingChallengeGameActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new PlayingChallengeGameActivity_.IntentBuilder_(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is tied to resume and pause, so events posted while the screen is paused
        // are not delivered to it.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // EventBus throws on a repeated register; any such failure is swallowed so resuming never
        // crashes here.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable ignored) {
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // internalFindViewById returns null for ids absent from the current layout; the plain
        // fields below are assigned even when null.
        titleOfToolbar = hasViews.internalFindViewById(R.id.titleOfToolbar);
        transitionsContainer = hasViews.internalFindViewById(R.id.transitionsContainer);
        currentGameInformationBar = hasViews.internalFindViewById(R.id.currentGameInformationBar);
        rootPlayingView = hasViews.internalFindViewById(R.id.rootPlayingView);
        TextView id_finishMatch = hasViews.internalFindViewById(R.id.finishMatch);
        AppBarLayout id_appBarLayout = hasViews.internalFindViewById(R.id.appBarLayout);
        SegmentTabLayout id_segmentTabLayout = hasViews.internalFindViewById(R.id.segmentTabLayout);
        View view_finishMatch = id_finishMatch;
        // Without a finishMatch view no click listener is set and finishMatchView keeps whatever
        // value it had.
        if (view_finishMatch!= null) {
            finishMatchView = ((TextView) view_finishMatch);
            view_finishMatch.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PlayingChallengeGameActivity_.this.finishMatch();
                }

            }

            );
        }
        if (id_appBarLayout!= null) {
            appBarLayoutView = ((AppBarLayout) id_appBarLayout);
        }
        if (id_segmentTabLayout!= null) {
            segmentTabLayoutView = ((SegmentTabLayout) id_segmentTabLayout);
        }
        // Called even when one or both views are null, so initializeViews must tolerate missing
        // views.
        initializeViews(appBarLayoutView, segmentTabLayoutView);
    }

    /**
     * Forwards the inactivity event to {@link #onInactivityDetected}
     *
     * @param event Event posted to the main {@link EventBus}: {@link InactivityDetected_}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInactivityDetected_(InactivityDetected_ event) {
        try {
            // The next listener runs only if onInactivityDetected returns normally; any Throwable
            // goes to the failed listener, or is dropped when there is none.
            onInactivityDetected(event.getPlayer());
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
     * Shows a notification for the remote message carried by the event
     *
     * @param event Event posted to the main {@link EventBus}: {@link com.ixrilix.declex.event.UpdateDependencies}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        try {
            // Same chaining as the inactivity handler: success runs the next listener, any
            // Throwable is passed to the failed listener if present.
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

    @Override
    public void updateText(final String text) {
        // Hands the work to the UI thread with an empty id and no delay, so callers on any thread
        // may use updateText.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PlayingChallengeGameActivity_.super.updateText(text);
            }

        }, 0L);
    }

    /**
     * Lazily builds one observer that forwards each game to currentGame; reusing it avoids
     * attaching duplicate observers.
     */
    public Observer<Game_> getObserverMethodForCurrentGame$Game_() {
        if (observerMethodForCurrentGame$Game_ == null) {
            observerMethodForCurrentGame$Game_ = new Observer<Game_>() {
                @Override
                public void onChanged(Game_ game) {
                    PlayingChallengeGameActivity_.this.currentGame(game);
                }

            }

            ;
        }
        return observerMethodForCurrentGame$Game_;
    }

    /**
     * Builds a confirmation dialog that back or outside taps cannot dismiss; only the positive
     * click has an action, which unclaims the game, and the other callbacks are null.
     */
    public void $finishMatch() {
        AlertDialogActionHolder_ task_ = AlertDialogActionHolder_.getInstance_(this);
        task_.init();
        task_.message(confirmText);
        task_.positiveButton(removeText);
        task_.negativeButton(cancelText);
        task_.cancelable(false);
        task_.build(new DialogClickRunnable() {


            @Override
            public void run() {
                PlayingChallengeGameActivity_.this.viewModel.unclaimGame();
            }

        }

        ,null, null, null, null, null, null);
        // Nothing is shown until execute runs; build only prepares the dialog.
        task_.execute();
    }

    @Override
    public void finishMatch() {
        $finishMatch();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PlayingChallengeGameActivity_.IntentBuilder_>
    {

        /**
         * At most one of these two fragments is set, depending on which constructor built this
         * object.
         */
        private androidx.fragment.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, PlayingChallengeGameActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the builder's context.
            super(fragment.getActivity(), PlayingChallengeGameActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            // getActivity() can be null for a detached fragment.
            super(fragment.getActivity(), PlayingChallengeGameActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then platform fragment, then an Activity context;
            // any other context starts the screen without a result, so requestCode is ignored in
            // that case.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned for every branch, wrapping the builder's context.
            return new PostActivityStarter(context);
        }

    }

    /**
     * Static provider of this activity's dependencies; setInstance_ swaps it, and setting null
     * makes getInstance_ create a fresh default next time.
     */
    public static class DependenciesProvider_ {

        private static PlayingChallengeGameActivity_.DependenciesProvider_ instance;

        public static PlayingChallengeGameActivity_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new PlayingChallengeGameActivity_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(PlayingChallengeGameActivity_.DependenciesProvider_ instance) {
            PlayingChallengeGameActivity_.DependenciesProvider_.instance = instance;
        }

        public PlayingNavigator getPlayingNavigator(Context hasCommandExecutionHolderHandler, Object nullability) {
            return PlayingNavigator_.getInstance_(hasCommandExecutionHolderHandler, nullability);
        }

        public PlayingChallengeGameViewModel getPlayingChallengeGameViewModel(Context c, Object rootFragment) {
            return PlayingChallengeGameViewModel_.getInstance_(c, rootFragment);
        }

        public PlayingChallengeManager getPlayingChallengeManager(Context notifier, Object nullability) {
            // The second argument is not passed on; only the context reaches the manager.
            return PlayingChallengeManager_.getInstance_(notifier);
        }

        public BaseNotifier getBaseNotifier(Context hasCommandExecutionContextHelperHandler, Object nullability) {
            return BaseNotifier_.getInstance_(hasCommandExecutionContextHelperHandler, nullability);
        }

    }

}
