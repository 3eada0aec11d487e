/*
 * Runs the created-match screen: it reads the match id and code from the launching intent, gets a
 * view model from a replaceable provider, inflates the layout, binds seven views and fills five
 * text views from the view model's getters. Binding is driven by an OnViewChangedNotifier: init_
 * registers this activity as a listener while the activity's own notifier is current, and each
 * setContentView call then fires onViewChanged. The view model is given populate callbacks that
 * lead back into the _populate_ methods. MatchCreated_ events that arrive between onResume and
 * onPause are handled on the main thread and passed to the view model along with the cover image
 * view. A nested builder creates launch intents that carry the two extras.
 */
package com.telvolin.view.matches;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.ixrilix.declex.event.MatchCreated_;
import com.telvolin.R;
import com.telvolin.model.matches.Match_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CreatedMatchActivity_ extends com.telvolin.view.matches.CreatedMatchActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * The extra keys are shared by the IntentBuilder_ setters and injectExtras_, so renaming a key
     * on only one side would leave the matching field unset.
     */
    public final static String MATCH_CODE_EXTRA = "matchCode";
    public final static String MATCH_ID_EXTRA = "matchId";
    /**
     * Holds the listeners registered during init_ and calls them each time a content view is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-activity registry behind getBean and putBean, keyed by class, so it holds at most one
     * bean per class.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Filled in onViewChanged; a field stays null when the layout lacks its id, and the populate
     * methods skip null views.
     */
    private ImageView challengeCoverImage$view;
    private TextView challengeName$view;
    private TextView gamesNumber$view;
    private TextView matchCode$view;
    private TextView numberOfAttempts$view;
    private TextView remainingDays$view;
    private TextView share$view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is current only while init_ runs, so
        // registerOnViewChangedListener attaches the activity to onViewChangedNotifier_; the
        // notifier that was current before is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after init_, so the view model and the extras are in place before onViewChanged
        // binds views and fills in text.
        setContentView(R.layout.activity_created_match);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: asking for the wrong view type fails with a ClassCastException at the
        // caller's assignment, not here.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // The view model comes from the shared provider, and null is passed as the application
        // context argument.
        DependenciesProvider_ defaultDependenciesProvider = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        viewModel = defaultDependenciesProvider.getCreatedMatchViewModel(this, null);
        injectExtras_();
        // Each setter gives the view model a callback that reruns one populate method here. The
        // cast requires viewModel to be a CreatedMatchViewModel_; a null view model gets no
        // callbacks.
        if (viewModel!= null) {
            ((CreatedMatchViewModel_) viewModel).setPopulateGetGamesNumberText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable populationListener, OnFailedRunnable failedListener) {
                    _populate_getGamesNumberText(populationListener, failedListener);
                }

            });
        }
        // This whole-object callback refreshes all five texts through _populate_this.
        if (viewModel!= null) {
            ((CreatedMatchViewModel_) viewModel).setPopulateThis(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable populationListener, OnFailedRunnable failedListener) {
                    _populate_this(populationListener, failedListener);
                }

            });
        }
        if (viewModel!= null) {
            ((CreatedMatchViewModel_) viewModel).setPopulateGetChallengeNameText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable populationListener, OnFailedRunnable failedListener) {
                    _populate_getChallengeNameText(populationListener, failedListener);
                }

            });
        }
        if (viewModel!= null) {
            ((CreatedMatchViewModel_) viewModel).setPopulateGetMatchCodeText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable populationListener, OnFailedRunnable failedListener) {
                    _populate_getMatchCodeText(populationListener, failedListener);
                }

            });
        }
        if (viewModel!= null) {
            ((CreatedMatchViewModel_) viewModel).setPopulateGetRemainingDaysText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable populationListener, OnFailedRunnable failedListener) {
                    _populate_getRemainingDaysText(populationListener, failedListener);
                }

            });
        }
        if (viewModel!= null) {
            ((CreatedMatchViewModel_) viewModel).setPopulateGetNumberOfAttemptsText(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable populationListener, OnFailedRunnable failedListener) {
                    _populate_getNumberOfAttemptsText(populationListener, failedListener);
                }

            });
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies after the new content is set, so views are bound
        // again and texts refilled whenever the content changes.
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
     * Entry points for a launch intent, started from a Context or from either kind of fragment.
     */
    public static CreatedMatchActivity_.IntentBuilder_ intent(android.content.Context context) {
        return new CreatedMatchActivity_.IntentBuilder_(context);
    }

    public static CreatedMatchActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new CreatedMatchActivity_.IntentBuilder_(fragment);
    }

    public static CreatedMatchActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new CreatedMatchActivity_.IntentBuilder_(fragment);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        // A second put for the same class replaces the earlier bean.
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration comes before onResume_ and is undone at the start of onPause, so events are
        // received only between resume and pause.
        registerWithEventBus_();
        onResume_();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // Every Throwable is swallowed here, not only a duplicate registration, so no failure
        // reaches the caller.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable e) {
            // Already registered
        }
    }

    private void unregisterWithEventBus_() {
        // Any Throwable is swallowed, so an unregister without a matching register does not break
        // onPause.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable e) {
            // Not registered
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All views are looked up before any field is assigned. An id missing from the layout
        // yields null and leaves that field's earlier value in place.
        ImageView tmpChallengeCoverImage$view = hasViews.internalFindViewById(R.id.challengeCoverImage);
        TextView tmpShare$view = hasViews.internalFindViewById(R.id.share);
        TextView tmpChallengeName$view = hasViews.internalFindViewById(R.id.challengeName);
        TextView tmpMatchCode$view = hasViews.internalFindViewById(R.id.matchCode);
        TextView tmpNumberOfAttempts$view = hasViews.internalFindViewById(R.id.numberOfAttempts);
        TextView tmpGamesNumber$view = hasViews.internalFindViewById(R.id.gamesNumber);
        TextView tmpRemainingDays$view = hasViews.internalFindViewById(R.id.remainingDays);
        if (tmpChallengeCoverImage$view!= null) {
            challengeCoverImage$view = tmpChallengeCoverImage$view;
        }
        if (tmpShare$view!= null) {
            share$view = tmpShare$view;
            // A click on the share view calls share(), which does nothing when there is no view
            // model.
            tmpShare$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CreatedMatchActivity_.this.share();
                }

            });
        }
        if (tmpChallengeName$view!= null) {
            challengeName$view = tmpChallengeName$view;
        }
        if (tmpMatchCode$view!= null) {
            matchCode$view = tmpMatchCode$view;
        }
        if (tmpNumberOfAttempts$view!= null) {
            numberOfAttempts$view = tmpNumberOfAttempts$view;
        }
        if (tmpGamesNumber$view!= null) {
            gamesNumber$view = tmpGamesNumber$view;
        }
        if (tmpRemainingDays$view!= null) {
            remainingDays$view = tmpRemainingDays$view;
        }
        // initializeDependencies runs after every view is bound and before any text is filled in.
        initializeDependencies();
        // With null listeners, an error in a getter goes to the default uncaught-exception
        // handler, and each field is tried on its own.
        _populate_getChallengeNameText(null, null);
        _populate_getMatchCodeText(null, null);
        _populate_getNumberOfAttemptsText(null, null);
        _populate_getGamesNumberText(null, null);
        _populate_getRemainingDaysText(null, null);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchCreated_(MatchCreated_ event) {
        try {
            challengeUpdated(event.getMatch(), challengeCoverImage$view);
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    private void injectExtras_() {
        // A missing key keeps the field's current value, so reading the extras again from
        // setIntent never clears an id or code set earlier.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(MATCH_ID_EXTRA)) {
                matchId = extras_.getInt(MATCH_ID_EXTRA);
            }
            if (extras_.containsKey(MATCH_CODE_EXTRA)) {
                matchCode = extras_.getString(MATCH_CODE_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reads the extras again when a new intent replaces the current one, so matchId and
        // matchCode follow the latest intent; nothing is repopulated here.
        injectExtras_();
    }

    /**
     * Writes one text view from its getter. The population listener runs after a successful write,
     * and also when the view is missing. An error goes to failedListener, or to the thread's
     * default uncaught-exception handler if there is none. The other four _populate_ methods
     * follow the same pattern.
     */
    void _populate_getChallengeNameText(final Runnable populationListener, final OnFailedRunnable failedListener) {
        try {
            if (challengeName$view != null) {
                challengeName$view.setText(getChallengeNameText());
            }
            if (populationListener!= null) {
                populationListener.run();
            }
        } catch (Throwable e) {
            if (failedListener!= null) {
                failedListener.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_this(final Runnable populationListener, final OnFailedRunnable failedListener) {
        // Each field gets a null population listener, so the caller's listener runs once, after
        // all five. Each field catches its own errors, so that listener runs even when some fields
        // failed.
        _populate_getChallengeNameText(null, failedListener);
        _populate_getMatchCodeText(null, failedListener);
        _populate_getNumberOfAttemptsText(null, failedListener);
        _populate_getGamesNumberText(null, failedListener);
        _populate_getRemainingDaysText(null, failedListener);
        if (populationListener!= null) {
            populationListener.run();
        }
    }

    void _populate_getMatchCodeText(final Runnable populationListener, final OnFailedRunnable failedListener) {
        try {
            if (matchCode$view != null) {
                matchCode$view.setText(getMatchCodeText());
            }
            if (populationListener!= null) {
                populationListener.run();
            }
        } catch (Throwable e) {
            if (failedListener!= null) {
                failedListener.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getNumberOfAttemptsText(final Runnable populationListener, final OnFailedRunnable failedListener) {
        try {
            if (numberOfAttempts$view != null) {
                numberOfAttempts$view.setText(getNumberOfAttemptsText());
            }
            if (populationListener!= null) {
                populationListener.run();
            }
        } catch (Throwable e) {
            if (failedListener!= null) {
                failedListener.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getGamesNumberText(final Runnable populationListener, final OnFailedRunnable failedListener) {
        try {
            if (gamesNumber$view != null) {
                gamesNumber$view.setText(getGamesNumberText());
            }
            if (populationListener!= null) {
                populationListener.run();
            }
        } catch (Throwable e) {
            if (failedListener!= null) {
                failedListener.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getRemainingDaysText(final Runnable populationListener, final OnFailedRunnable failedListener) {
        try {
            if (remainingDays$view != null) {
                remainingDays$view.setText(getRemainingDaysText());
            }
            if (populationListener!= null) {
                populationListener.run();
            }
        } catch (Throwable e) {
            if (failedListener!= null) {
                failedListener.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * The forwarding methods below call the view model only when one exists. Without it the text
     * getters return null, and TextView.setText(null) shows empty text.
     */
    public void share() {
        if (viewModel!= null) {
            viewModel.share();
        }
    }

    /**
     * Called from onMatchCreated_ with the cover image view, which stays null until onViewChanged
     * finds it.
     */
    public void challengeUpdated(Match_ match, ImageView coverImage) {
        if (viewModel!= null) {
            viewModel.challengeUpdated(match, coverImage);
        }
    }

    public String getGamesNumberText() {
        if (viewModel!= null) {
            return viewModel.getGamesNumberText();
        }
        return null;
    }

    public String getChallengeNameText() {
        if (viewModel!= null) {
            return viewModel.getChallengeNameText();
        }
        return null;
    }

    public String getMatchCodeText() {
        if (viewModel!= null) {
            return viewModel.getMatchCodeText();
        }
        return null;
    }

    public String getRemainingDaysText() {
        if (viewModel!= null) {
            return viewModel.getRemainingDaysText();
        }
        return null;
    }

    public String getNumberOfAttemptsText() {
        if (viewModel!= null) {
            return viewModel.getNumberOfAttemptsText();
        }
        return null;
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CreatedMatchActivity_.IntentBuilder_>
    {

        /**
         * The constructor sets at most one of these. When both are null, startForResult starts the
         * activity from the context.
         */
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CreatedMatchActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity becomes the context. The fragment itself is kept so
            // startForResult starts from it and the result is delivered to that fragment.
            super(fragment.getActivity(), CreatedMatchActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), CreatedMatchActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Starters are tried in this order: androidx fragment, framework fragment, Activity. Every
         * path passes lastOptions. A non-Activity context falls back to
         * startActivity, so requestCode is ignored and no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public CreatedMatchActivity_.IntentBuilder_ matchId(int matchId) {
            // Stored under MATCH_ID_EXTRA, which injectExtras_ reads back with getInt.
            return super.extra(MATCH_ID_EXTRA, matchId);
        }

        public CreatedMatchActivity_.IntentBuilder_ matchCode(String matchCode) {
            return super.extra(MATCH_CODE_EXTRA, matchCode);
        }

    }

    /**
     * A static helper to retrieve the DependenciesProvider
     */
    public static class DependenciesProvider_ {

        /**
         * Created on the first getInstance_ call and then shared by every activity instance.
         */
        private static DependenciesProvider_ instance;

        public DependenciesProvider_() {
        }

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the provider for all later init_ calls; passing null makes the next
         * getInstance_ build a new default.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public CreatedMatchViewModel getCreatedMatchViewModel(Context context, Object applicationContext) {
            // Delegates to CreatedMatchViewModel_.getInstance_, which decides whether the instance
            // is new or shared.
            return CreatedMatchViewModel_.getInstance_(context, applicationContext);
        }

    }

}
