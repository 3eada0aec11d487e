/*
 * Sits between the CollapsingPlayingGameFragment superclass and its view model, and binds one to
 * the other. In onCreate it installs its own OnViewChangedNotifier, gets the view model from
 * DependenciesProvider_ and gives the view model one populate callback per bound property, so the
 * view model can ask for a single widget to be refreshed. Once the view exists, onViewChanged
 * looks up each widget by id, keeps the ones that are found in the $view fields, runs
 * initializeViews and then each _populate_ method once. Between onResume and onPause the fragment
 * is registered on the default EventBus. Its main-thread handlers pass each event's payload to the
 * view model and then run the event's next listener, or its failed listener if something throws.
 */
package com.telvolin.view.playing.main.collapsing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.ixrilix.declex.event.CurrentCompletedGamesUpdated_;
import com.ixrilix.declex.event.CurrentGameUpdated_;
import com.ixrilix.declex.event.CurrentGameWillChange_;
import com.ixrilix.declex.event.TotalScoreLoaded_;
import com.ixrilix.declex.event.UpdateSpeedGradient_;
import com.telvolin.R;
import com.telvolin.model.games.GameLiveScoresLane_;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.widgets.frame.old.BigPinView;
import com.telvolin.widgets.frame.old.SpeedGradientView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BeanHolder to hold a per-instance map of beans keyed by type. It implements HasViews
 * so that onViewChanged can search this fragment's own content view. It implements
 * OnViewChangedListener so that it receives the notification it fires itself in onViewCreated.
 */
public final class CollapsingPlayingGameFragment_ extends CollapsingPlayingGameFragment implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * A notifier owned by this fragment. onCreate makes it the current notifier while init_ runs,
     * so the registration in init_ lands here. Firing it in onViewCreated therefore reaches this
     * fragment's onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backing store for getBean and putBean. It holds one bean per exact Class key, and a second
     * putBean with the same class replaces the earlier bean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    /**
     * The root view returned by onCreateView. internalFindViewById reads it, and onDestroyView
     * clears it. While it is null, every lookup returns null.
     */
    private View contentView_;
    /**
     * Widget fields filled in by onViewChanged. Each one stays null when its id is not in the
     * layout, and every _populate_ method that writes to a widget checks it for null first.
     */
    private TextView score$view;
    private TextView maxScore$view;
    private TextView velocityAvg$view;
    private TextView totalScore$view;
    private TextView firstThrow$view;
    private TextView secondThrow$view;
    private LinearLayout lastThrowInfoContainer$view;
    private BigPinView pinView$view;
    private LinearLayout speedContainer$view;
    private LinearLayout scoreDetailsContainer$view;
    private LinearLayout waitingData$view;
    /**
     * Not written by any _populate_ method. It is only passed to onUpdateSpeedGradient each time
     * an UpdateSpeedGradient_ event arrives, and it is null there if the layout had no speed
     * widget.
     */
    private SpeedGradientView speed$view;
    private TextView spare$view;
    private View separator$view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is current only for the span of init_ and super.onCreate.
        // Restoring the returned previous notifier afterwards leaves the notifier that was current
        // before this call in place for other components.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so viewModel and all its populate callbacks are
        // already set when the superclass's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The lookup used by onViewChanged through HasViews. It searches only the tree returned from
     * onCreateView, so it returns null before that call and after onDestroyView. The cast is
     * unchecked, so a wrong T fails at the caller's assignment rather than here.
     */
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may supply a view of its own. Only when it returns null is
        // section_collapsing_playing_game inflated. attachToRoot is false because the fragment
        // framework adds the returned view to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.section_collapsing_playing_game, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, internalFindViewById returns null until a new view is created. The
        // superclass field pinsContainer, which onViewChanged sets, is cleared along with it.
        contentView_ = null;
        pinsContainer = null;
    }

    /**
     * Gets the view model for this fragment's activity and registers one PopulateModelListener per
     * bound property. Each listener only forwards to the matching _populate_ method, so when the
     * view model calls it, the fragment rereads that getter, writes the value into its widget,
     * then runs the runnable or reports the failure to onFailed. Every registration is skipped
     * when the provider returns null. Each one casts to CollapsingPlayingGameViewModel_, so any
     * other implementation throws ClassCastException here.
     */
    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // Registers on the notifier that onCreate installed. Firing that notifier in onViewCreated
        // is what later calls onViewChanged on this fragment.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getActivity() is passed as the context and the fragment itself as rootFragment. The
        // result may be null, which every later use of viewModel checks for.
        this.viewModel = dependenciesProvider_.getCollapsingPlayingGameViewModel(getActivity(), this);
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateGetSpareVisibility(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_getSpareVisibility(runnable, onFailed);
                }
            });
        }
        // The setPopulateThis listener refreshes every bound property in one pass through
        // _populate_this, instead of one property at a time.
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateThis(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_this(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulatePinViewPreviousPinValue(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_pinViewPreviousPinValue(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateLastThrowInfoContainerVisibility(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_lastThrowInfoContainerVisibility(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateScoreText(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_scoreText(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulatePinViewVisibility(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_pinViewVisibility(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateMaxScoreText(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_maxScoreText(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateGetSeparatorVisibility(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_getSeparatorVisibility(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateSpeedContainerVisibility(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_speedContainerVisibility(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateVelocityAvgText(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_velocityAvgText(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateSecondThrowText(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_secondThrowText(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateScoreDetailsContainerVisibility(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_scoreDetailsContainerVisibility(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulatePinViewPinValue(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_pinViewPinValue(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateWaitingDataVisibility(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_waitingDataVisibility(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateGetSecondThrowVisibility(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_getSecondThrowVisibility(runnable, onFailed);
                }
            });
        }
        // The listeners for challenge score, actual game text and current progress lead to
        // _populate_ methods that set no widget. They only run the runnable they are given.
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateChallengeScoreText(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_challengeScoreText(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateActualGameText(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_actualGameText(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateFirstThrowText(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_firstThrowText(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateTotalScoreText(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_totalScoreText(runnable, onFailed);
                }
            });
        }
        if (this.viewModel != null) {
            ((CollapsingPlayingGameViewModel_) this.viewModel).setPopulateCurrentProgressProgress(new PopulateModelListener() {

                public void populateModel(Runnable runnable, OnFailedRunnable onFailed) {
                    _populate_currentProgressProgress(runnable, onFailed);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated, so the superclass has finished with the view before
        // onViewChanged does the widget lookup and the first populate pass.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Returns a fresh builder each time. Its build() produces a CollapsingPlayingGameFragment_
     * carrying the collected arguments.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Returns null when no bean was stored under exactly this class. HashMap lookup by Class does
     * not match subclasses or interfaces.
     */
    @SuppressWarnings("unchecked")
    public <T extends Object> T getBean(Class<T> beanType) {
        return (T) beans_.get(beanType);
    }

    public <T extends Object> void putBean(Class<T> beanType, T bean) {
        beans_.put(beanType, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens after super.onResume and is undone before super.onPause, so the
        // @Subscribe handlers below only receive events while the fragment is resumed.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        try {
            // Any Throwable from register is swallowed, including the exception EventBus throws
            // when the same object is registered twice.
            EventBus.getDefault().register(this);
        } catch (Throwable e) {
            // Ignore error
        }
    }

    private void unregisterWithEventBus_() {
        try {
            // Errors from unregister are swallowed so that super.onPause always runs afterwards.
            EventBus.getDefault().unregister(this);
        } catch (Throwable e) {
            // Ignore error
        }
    }

    /**
     * Looks up each widget once and stores only the non-null results, so a widget already cached
     * is never replaced with null. Then it lets the view model set up its view state and pushes
     * every property into the views. All the _populate_ calls here pass null callbacks, so a
     * failure in any of them goes to the thread's default uncaught exception handler.
     */
    public void onViewChanged(HasViews hasViews) {
        final SpeedGradientView speed_ = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed);
        // pinsContainer is a superclass field. Unlike the $view fields, it is assigned even when
        // the lookup returns null.
        pinsContainer = hasViews.internalFindViewById(R.id.pinsContainer);
        final TextView score_ = (TextView) hasViews.internalFindViewById(R.id.score);
        final TextView maxScore_ = (TextView) hasViews.internalFindViewById(R.id.maxScore);
        final TextView velocityAvg_ = (TextView) hasViews.internalFindViewById(R.id.velocityAvg);
        final TextView totalScore_ = (TextView) hasViews.internalFindViewById(R.id.totalScore);
        final TextView firstThrow_ = (TextView) hasViews.internalFindViewById(R.id.firstThrow);
        final TextView secondThrow_ = (TextView) hasViews.internalFindViewById(R.id.secondThrow);
        final BigPinView pinView_ = (BigPinView) hasViews.internalFindViewById(R.id.pinView);
        final LinearLayout speedContainer_ = (LinearLayout) hasViews.internalFindViewById(R.id.speedContainer);
        final LinearLayout scoreDetailsContainer_ = (LinearLayout) hasViews.internalFindViewById(R.id.scoreDetailsContainer);
        final LinearLayout waitingData_ = (LinearLayout) hasViews.internalFindViewById(R.id.waitingData);
        final LinearLayout lastThrowInfoContainer_ = (LinearLayout) hasViews.internalFindViewById(R.id.lastThrowInfoContainer);
        final TextView spare_ = (TextView) hasViews.internalFindViewById(R.id.spare);
        final View separator_ = (View) hasViews.internalFindViewById(R.id.separator);
        if (speed_ != null) {
            this.speed$view = speed_;
        }
        if (score_ != null) {
            this.score$view = score_;
        }
        if (maxScore_ != null) {
            this.maxScore$view = maxScore_;
        }
        if (velocityAvg_ != null) {
            this.velocityAvg$view = velocityAvg_;
        }
        if (totalScore_ != null) {
            this.totalScore$view = totalScore_;
        }
        if (firstThrow_ != null) {
            this.firstThrow$view = firstThrow_;
        }
        if (secondThrow_ != null) {
            this.secondThrow$view = secondThrow_;
        }
        if (pinView_ != null) {
            this.pinView$view = pinView_;
        }
        if (speedContainer_ != null) {
            this.speedContainer$view = speedContainer_;
        }
        if (scoreDetailsContainer_ != null) {
            this.scoreDetailsContainer$view = scoreDetailsContainer_;
        }
        if (waitingData_ != null) {
            this.waitingData$view = waitingData_;
        }
        if (lastThrowInfoContainer_ != null) {
            this.lastThrowInfoContainer$view = lastThrowInfoContainer_;
        }
        if (spare_ != null) {
            this.spare$view = spare_;
        }
        if (separator_ != null) {
            this.separator$view = separator_;
        }
        // initializeViews runs after all widgets are cached and before the first populate pass, so
        // anything the view model sets up there is what the getters below read.
        initializeViews();
        // The order matters where two populate calls touch one widget. secondThrow$view gets its
        // text here and its visibility later in _populate_getSecondThrowVisibility, and
        // pinView$view gets both pin values before its visibility.
        this._populate_scoreText(null, null);
        this._populate_maxScoreText(null, null);
        this._populate_velocityAvgText(null, null);
        this._populate_totalScoreText(null, null);
        this._populate_firstThrowText(null, null);
        this._populate_secondThrowText(null, null);
        this._populate_pinViewPinValue(null, null);
        this._populate_pinViewPreviousPinValue(null, null);
        this._populate_speedContainerVisibility(null, null);
        this._populate_scoreDetailsContainerVisibility(null, null);
        this._populate_pinViewVisibility(null, null);
        this._populate_waitingDataVisibility(null, null);
        this._populate_lastThrowInfoContainerVisibility(null, null);
        this._populate_actualGameText(null, null);
        this._populate_challengeScoreText(null, null);
        this._populate_currentProgressProgress(null, null);
        this._populate_getSecondThrowVisibility(null, null);
        this._populate_getSpareVisibility(null, null);
        this._populate_getSeparatorVisibility(null, null);
    }

    /**
     * Runs on the main thread. It passes the event's total to the view model, then runs the
     * event's next listener. A Throwable from either step goes to the failed listener if there is
     * one; otherwise it is dropped without being reported.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTotalScoreLoaded_(final TotalScoreLoaded_ event) {
        try {
            onTotalScoreLoaded(event.getTotalScore());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSpeedGradient_(final UpdateSpeedGradient_ event) {
        try {
            // The speed widget is passed as it stands. If the layout had no speed view, it is
            // still null here.
            onUpdateSpeedGradient(event.getSpeedDeviation(), event.getMaxSpeedDeviation(), speed$view);
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentGameUpdated_(final CurrentGameUpdated_ event) {
        try {
            // The lane goes to the view model's parseLiveScores. After that, the next and failed
            // listeners are handled the same way as in the other handlers.
            parseLiveScores(event.getLiveScoresLane());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentCompletedGamesUpdated_(final CurrentCompletedGamesUpdated_ event) {
        try {
            // The list is passed to the view model unchanged. A null list is forwarded as is,
            // because nothing here checks it.
            saveLastCompletedGames(event.getCompletedGames());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentGameWillChange_(final CurrentGameWillChange_ event) {
        try {
            // Calls hideCurrentGame on the view model and then follows the same next-listener and
            // failed-listener path as the other handlers.
            hideCurrentGame();
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    /**
     * Every _populate_ method that sets a widget follows this pattern: read the getter, write to
     * the cached widget if there is one, then run nextPopulate_. Any Throwable from the getter,
     * the widget or nextPopulate_ goes to onFailed_, or to the default uncaught exception handler
     * when onFailed_ is null. With no view model, getScoreText returns null, which TextView shows
     * as empty text.
     */
    void _populate_scoreText(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.score$view != null) {
                this.score$view.setText(this.getScoreText());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Refreshes every bound property in the same order as onViewChanged and passes the same
     * onFailed_ to each step. Each step catches and reports its own failure before the next step
     * starts. nextPopulate_ runs once after all the steps, and an exception it throws is not
     * caught here.
     */
    void _populate_this(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        this._populate_scoreText(null, onFailed_);
        this._populate_maxScoreText(null, onFailed_);
        this._populate_velocityAvgText(null, onFailed_);
        this._populate_totalScoreText(null, onFailed_);
        this._populate_firstThrowText(null, onFailed_);
        this._populate_secondThrowText(null, onFailed_);
        this._populate_pinViewPinValue(null, onFailed_);
        this._populate_pinViewPreviousPinValue(null, onFailed_);
        this._populate_speedContainerVisibility(null, onFailed_);
        this._populate_scoreDetailsContainerVisibility(null, onFailed_);
        this._populate_pinViewVisibility(null, onFailed_);
        this._populate_waitingDataVisibility(null, onFailed_);
        this._populate_lastThrowInfoContainerVisibility(null, onFailed_);
        this._populate_actualGameText(null, onFailed_);
        this._populate_challengeScoreText(null, onFailed_);
        this._populate_currentProgressProgress(null, onFailed_);
        this._populate_getSecondThrowVisibility(null, onFailed_);
        this._populate_getSpareVisibility(null, onFailed_);
        this._populate_getSeparatorVisibility(null, onFailed_);
        if (nextPopulate_ != null) {
            nextPopulate_.run();
        }
    }

    void _populate_maxScoreText(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.maxScore$view != null) {
                this.maxScore$view.setText(this.getMaxScoreText());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_velocityAvgText(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.velocityAvg$view != null) {
                this.velocityAvg$view.setText(this.getVelocityAvgText());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_totalScoreText(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.totalScore$view != null) {
                this.totalScore$view.setText(this.getTotalScoreText());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_firstThrowText(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.firstThrow$view != null) {
                this.firstThrow$view.setText(this.getFirstThrowText());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_secondThrowText(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.secondThrow$view != null) {
                this.secondThrow$view.setText(this.getSecondThrowText());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * With no view model, getPinViewPinValue returns 0, and that 0 is passed to setPinValue.
     */
    void _populate_pinViewPinValue(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.pinView$view != null) {
                this.pinView$view.setPinValue(this.getPinViewPinValue());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Sets the previous-pin value on the same BigPinView whose current value
     * _populate_pinViewPinValue sets. With no view model it also receives 0.
     */
    void _populate_pinViewPreviousPinValue(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.pinView$view != null) {
                this.pinView$view.setPreviousPinValue(this.getPinViewPreviousPinValue());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * With no view model, the visibility getters return 0. That is View.VISIBLE, so the container
     * is shown rather than hidden.
     */
    void _populate_speedContainerVisibility(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.speedContainer$view != null) {
                this.speedContainer$view.setVisibility(this.getSpeedContainerVisibility());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_scoreDetailsContainerVisibility(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.scoreDetailsContainer$view != null) {
                this.scoreDetailsContainer$view.setVisibility(this.getScoreDetailsContainerVisibility());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_pinViewVisibility(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.pinView$view != null) {
                this.pinView$view.setVisibility(this.getPinViewVisibility());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * A visibility of 0 again means VISIBLE, so the waiting-data layout is shown when there is no
     * view model.
     */
    void _populate_waitingDataVisibility(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.waitingData$view != null) {
                this.waitingData$view.setVisibility(this.getWaitingDataVisibility());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_lastThrowInfoContainerVisibility(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.lastThrowInfoContainer$view != null) {
                this.lastThrowInfoContainer$view.setVisibility(this.getLastThrowInfoContainerVisibility());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * No widget is bound to this property, so only nextPopulate_ runs. Unlike the widget setters,
     * a call with a null nextPopulate_ does nothing at all, not even a read of the getter.
     */
    void _populate_actualGameText(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        if (nextPopulate_ != null) {
            try {
                nextPopulate_.run();
            } catch (Throwable e) {
                if (onFailed_ != null) {
                    onFailed_.onFailed(e);
                } else {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
    }

    void _populate_challengeScoreText(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        if (nextPopulate_ != null) {
            try {
                nextPopulate_.run();
            } catch (Throwable e) {
                if (onFailed_ != null) {
                    onFailed_.onFailed(e);
                } else {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
    }

    void _populate_currentProgressProgress(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        if (nextPopulate_ != null) {
            try {
                nextPopulate_.run();
            } catch (Throwable e) {
                if (onFailed_ != null) {
                    onFailed_.onFailed(e);
                } else {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
    }

    /**
     * Shares secondThrow$view with _populate_secondThrowText, which sets the text; this method
     * sets the visibility.
     */
    void _populate_getSecondThrowVisibility(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.secondThrow$view != null) {
                this.secondThrow$view.setVisibility(this.getSecondThrowVisibility());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * The spare TextView's visibility comes from the base view-model type's getSpareVisibility, so
     * no cast is needed on this path.
     */
    void _populate_getSpareVisibility(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.spare$view != null) {
                this.spare$view.setVisibility(this.getSpareVisibility());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getSeparatorVisibility(final Runnable nextPopulate_, final OnFailedRunnable onFailed_) {
        try {
            if (this.separator$view != null) {
                this.separator$view.setVisibility(this.getSeparatorVisibility());
            }
            if (nextPopulate_ != null) {
                nextPopulate_.run();
            }
        } catch (Throwable e) {
            if (onFailed_ != null) {
                onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * This method and the four after it each pass the call straight to the view model. Each does
     * nothing when viewModel is null, so events that arrive without a view model are silently
     * ignored.
     */
    public void initializeViews() {
        if (this.viewModel != null) {
            this.viewModel.initializeViews();
        }
    }

    public void parseLiveScores(final GameLiveScoresLane_ liveScoresLane) {
        if (this.viewModel != null) {
            this.viewModel.parseLiveScores(liveScoresLane);
        }
    }

    public void saveLastCompletedGames(final List<ScorecardResult_> completedGames) {
        if (this.viewModel != null) {
            this.viewModel.saveLastCompletedGames(completedGames);
        }
    }

    public void onTotalScoreLoaded(final int totalScore) {
        if (this.viewModel != null) {
            this.viewModel.onTotalScoreLoaded(totalScore);
        }
    }

    public void hideCurrentGame() {
        if (this.viewModel != null) {
            this.viewModel.hideCurrentGame();
        }
    }

    /**
     * Every getter returns 0 or null when there is no view model. Some call through the base
     * view-model type. The others cast to CollapsingPlayingGameViewModel_, which throws
     * ClassCastException if a different implementation was supplied.
     */
    public int getSpareVisibility() {
        if (this.viewModel != null) {
            return this.viewModel.getSpareVisibility();
        }
        return 0;
    }

    public int getPinViewPreviousPinValue() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getPinViewPreviousPinValue();
        }
        return 0;
    }

    public int getLastThrowInfoContainerVisibility() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getLastThrowInfoContainerVisibility();
        }
        return 0;
    }

    public String getScoreText() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getScoreText();
        }
        return null;
    }

    public int getPinViewVisibility() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getPinViewVisibility();
        }
        return 0;
    }

    public String getMaxScoreText() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getMaxScoreText();
        }
        return null;
    }

    public int getSeparatorVisibility() {
        if (this.viewModel != null) {
            return this.viewModel.getSeparatorVisibility();
        }
        return 0;
    }

    public int getSpeedContainerVisibility() {
        if (this.viewModel != null) {
            return this.viewModel.getSpeedContainerVisibility();
        }
        return 0;
    }

    public String getVelocityAvgText() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getVelocityAvgText();
        }
        return null;
    }

    public String getSecondThrowText() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getSecondThrowText();
        }
        return null;
    }

    public int getScoreDetailsContainerVisibility() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getScoreDetailsContainerVisibility();
        }
        return 0;
    }

    public int getPinViewPinValue() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getPinViewPinValue();
        }
        return 0;
    }

    public int getWaitingDataVisibility() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getWaitingDataVisibility();
        }
        return 0;
    }

    public int getSecondThrowVisibility() {
        if (this.viewModel != null) {
            return this.viewModel.getSecondThrowVisibility();
        }
        return 0;
    }

    public String getChallengeScoreText() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getChallengeScoreText();
        }
        return null;
    }

    public String getActualGameText() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getActualGameText();
        }
        return null;
    }

    public String getFirstThrowText() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getFirstThrowText();
        }
        return null;
    }

    public String getTotalScoreText() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getTotalScoreText();
        }
        return null;
    }

    public int getCurrentProgressProgress() {
        if (this.viewModel != null) {
            return ((CollapsingPlayingGameViewModel_) this.viewModel).getCurrentProgressProgress();
        }
        return 0;
    }

    /**
     * build() always creates a CollapsingPlayingGameFragment_ and attaches the args Bundle the
     * builder collected before returning it as the base type.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CollapsingPlayingGameFragment> {

        @Override
        public CollapsingPlayingGameFragment build() {
            CollapsingPlayingGameFragment_ fragment_ = new CollapsingPlayingGameFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * A process-wide provider created lazily on the first getInstance_. init_ asks for it on each
     * onCreate, so a provider installed through setInstance_ supplies the view model to fragments
     * created after that point.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (DependenciesProvider_.instance == null) {
                DependenciesProvider_.instance = new DependenciesProvider_();
            }
            return DependenciesProvider_.instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            DependenciesProvider_.instance = inst;
        }

        /**
         * Returns whatever CollapsingPlayingGameViewModel_.getInstance_ gives for this context and
         * fragment. Its result becomes the fragment's viewModel.
         */
        public CollapsingPlayingGameViewModel getCollapsingPlayingGameViewModel(Context context, Object rootFragment) {
            return CollapsingPlayingGameViewModel_.getInstance_(context, rootFragment);
        }
    }
}
