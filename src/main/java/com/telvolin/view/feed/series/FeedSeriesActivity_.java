/*
 * Extends FeedSeriesActivity to inject its dependencies, intent extras and views, and to pass
 * view-model, event-bus and click events to the superclass hooks. onCreate runs init_, which
 * fetches the view model, navigator, notifier and scorecard view model from a replaceable
 * DependenciesProvider_, reads the extras and attaches populate listeners and a LiveData observer.
 * setContentView then fires onViewChanged, which binds the toolbar, tabs, pager and share button,
 * calls initializeViews and refreshes the claim and share state. IntentBuilder_ writes the same
 * extra keys that injectExtras_ reads. The share button opens a two-item dialog that forwards the
 * chosen item to the view model.
 */
package com.telvolin.view.feed.series;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.ixrilix.declex.event.UpdateDependencies_;
import com.google.android.material.tabs.TabLayout;
import com.telvolin.R;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.series.common.vmodel.ClaimVisualState;
import com.telvolin.view.series.common.vmodel.ScorecardProviderViewModel;
import com.telvolin.view.series.common.vmodel.ScorecardProviderViewModel_;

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

public final class FeedSeriesActivity_
    extends FeedSeriesActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * IntentBuilder_ writes these keys and injectExtras_ reads them, so the two stay in step only
     * while both use these constants.
     */
    public final static String FEED_EXTRA = "feed";
    public final static String POSITION_EXTRA = "position";
    public final static String SELECTED_TAB_EXTRA = "selectedTab";
    /**
     * Set in onViewChanged, and left null when the layout has no view with the matching id.
     */
    private Toolbar toolbarView;
    private TabLayout tabsView;
    private ViewPager2 pagerView;
    private ImageView shareView;
    /**
     * This notifier belongs to this activity alone. Every setContentView overload fires it, which
     * makes onViewChanged run once the layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backs getBean and putBean with one object per class. A second putBean for the same class
     * replaces the first.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the global one while init_ runs, so the
        // registerOnViewChangedListener call inside init_ attaches this activity to its own
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        // Puts back whatever notifier was global before, so later views built elsewhere do not
        // register here.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after init_ so the view model and other fields already exist when onViewChanged
        // calls initializeViews and the populate methods.
        setContentView(R.layout.activity_series);
        // Runs last, after the views are bound, so the fragment setup can use the pager, tabs and
        // toolbar.
        initializeFragment(savedInstanceState);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast. If the caller expects the wrong view type, the ClassCastException
        // surfaces where the result is assigned.
        return ((T) findViewById(id));
    }

    public static FeedSeriesActivity_.IntentBuilder_ intent(Context context) {
        return new FeedSeriesActivity_.IntentBuilder_(context);
    }

    public static FeedSeriesActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new FeedSeriesActivity_.IntentBuilder_(fragment);
    }

    public static FeedSeriesActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new FeedSeriesActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public<T> T getBean(Class<T> beanClass) {
        // Returns null when nothing was put for that class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * The order matters: the three beans are set first, then the extras are read, then
     * initializeDependencies runs with every field in place. The populate listeners and the
     * observer are attached last.
     */
    private void init_(Bundle savedInstanceState) {
        FeedSeriesActivity_.DependenciesProvider_ dependenciesProvider_ = FeedSeriesActivity_.DependenciesProvider_.getInstance_();
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // A null root fragment is passed because the host is an activity, not a fragment.
        this.viewModel = dependenciesProvider_.getFeedSeriesDetailsViewModel(this, null);
        this.navigator = dependenciesProvider_.getFeedSeriesNavigator(this, null);
        this.notifier = dependenciesProvider_.getBaseNotifier(this, null);
        // Runs after the three beans are assigned, so the feed(...) call it makes can already
        // reach them.
        injectExtras_();
        this.shareOptions = resources_.getStringArray(R.array.share_scorecard_options);
        this.colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary);
        // The scorecard view model is scoped to this activity through ViewModelProviders. The
        // activity serves as its context, root object and lifecycle owner.
        this.scorecardProviderViewModel = dependenciesProvider_.getScorecardProviderViewModel(ViewModelProviders.of(this), this, this, this);
        this.initializeDependencies();
        // Each listener forwards a view-model populate request to the matching method below. The
        // null checks cover a provider that returns no view model.
        if (this.viewModel!= null) {
            ((FeedSeriesDetailsViewModel_) this.viewModel).setPopulateClaimVisualState(new PopulateModelListener() {


                                                                                           @Override
                                                                                           public void populateModel(Runnable nextListener, OnFailedRunnable failedListener) {
                                                                                               populateClaimVisualState(nextListener, failedListener);
                                                                                           }
            }
            );
        }
        if (this.viewModel!= null) {
            ((FeedSeriesDetailsViewModel_) this.viewModel).setPopulateThis(new PopulateModelListener() {


                                                                               @Override
                                                                               public void populateModel(Runnable nextListener, OnFailedRunnable failedListener) {
                                                                                   populateThis(nextListener, failedListener);
                                                                               }
            }
            );
        }
        if (this.viewModel!= null) {
            ((FeedSeriesDetailsViewModel_) this.viewModel).setPopulateClaimVisibility(new PopulateModelListener() {


                                                                                          @Override
                                                                                          public void populateModel(Runnable nextListener, OnFailedRunnable failedListener) {
                                                                                              populateClaimVisibility(nextListener, failedListener);
                                                                                          }
            }
            );
        }
        if (this.viewModel!= null) {
            ((FeedSeriesDetailsViewModel_) this.viewModel).setPopulateGetShareVisibility(new PopulateModelListener() {


                                                                                             @Override
                                                                                             public void populateModel(Runnable nextListener, OnFailedRunnable failedListener) {
                                                                                                 populateGetShareVisibility(nextListener, failedListener);
                                                                                             }
            }
            );
        }
        // The observer is bound to this activity's lifecycle, so LiveData sends loading errors to
        // scorecardLoadingError only while the activity is started.
        scorecardProviderViewModel.getScorecardLoadingError().observe(this, this.getObserverMethodForScorecardLoadingError$String());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires onViewChanged for every listener registered on this notifier, which in practice
        // means this activity.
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

    @Override
    public void onResume() {
        super.onResume();
        registerWithEventBus();
        // Registration comes before updateData, so events posted while the data refreshes reach
        // this activity.
        updateData();
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause stops event delivery once pausing begins.
        unregisterWithEventBus();
        super.onPause();
    }

    private void registerWithEventBus() {
        // Any failure is swallowed, for example EventBus rejecting a subscriber that is already
        // registered, so the resume can go on.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable ignored) {
        }
    }

    private void unregisterWithEventBus() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assigned even when the lookup finds nothing. The other views are only stored when they
        // are found.
        rootPlayingView = hasViews.internalFindViewById(R.id.rootPlayingView);
        View view_share = hasViews.internalFindViewById(R.id.share);
        View view_toolbar = hasViews.internalFindViewById(R.id.toolbar);
        View view_tabs = hasViews.internalFindViewById(R.id.tabs);
        View view_pager = hasViews.internalFindViewById(R.id.pager);
        // The click listener is attached only when the layout has a share view.
        if (view_share!= null) {
            shareView = ((ImageView) view_share);
            shareView.setOnClickListener(new View.OnClickListener() {


                                             @Override
                                             public void onClick(View v) {
                                                 share();
                                             }
            }
            );
        }
        if (view_toolbar!= null) {
            toolbarView = ((Toolbar) view_toolbar);
        }
        if (view_tabs!= null) {
            tabsView = ((TabLayout) view_tabs);
        }
        if (view_pager!= null) {
            pagerView = ((ViewPager2) view_pager);
        }
        // Any view missing from the layout reaches initializeViews as null.
        initializeViews(toolbarView, tabsView, pagerView);
        // With null listeners, these calls only refresh the state. populateGetShareVisibility is
        // the only one that changes a view here, setting the share button's visibility.
        populateClaimVisualState(null, null);
        populateClaimVisibility(null, null);
        populateGetShareVisibility(null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        try {
            showNotification(event.getRemoteMessage());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // With no extras bundle, selectedTab, position and feed are all left untouched.
        if (extras_!= null) {
            // The int fields change only when their key is present, so the field defaults survive
            // a missing key.
            if (extras_.containsKey(SELECTED_TAB_EXTRA)) {
                this.selectedTab = extras_.getInt(SELECTED_TAB_EXTRA);
            }
            if (extras_.containsKey(POSITION_EXTRA)) {
                this.position = extras_.getInt(POSITION_EXTRA);
            }
            // feed(...) is called whenever a bundle exists and receives null when the key is
            // absent.
            this.feed((extras_.containsKey(FEED_EXTRA) ?extras_.getString(FEED_EXTRA) : null));
        }
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Re-reads the extras, so a new intent replaces the values for keys it carries and leaves
        // the other int fields as they were.
        injectExtras_();
    }

    /**
     * Touches no view. It only runs nextListener, and sends a failure to failedListener or,
     * without one, to the default uncaught-exception handler.
     */
    void populateClaimVisualState(Runnable nextListener, OnFailedRunnable failedListener) {
        if (nextListener!= null) {
            try {
                nextListener.run();
            } catch (Throwable throwable) {
                if (failedListener!= null) {
                    failedListener.onFailed(throwable);
                } else {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
    }

    /**
     * Refreshes all three bound values with the caller's failedListener. Then it runs nextListener
     * outside any try, so an exception from it reaches the caller.
     */
    void populateThis(Runnable nextListener, OnFailedRunnable failedListener) {
        populateClaimVisualState(null, failedListener);
        populateClaimVisibility(null, failedListener);
        populateGetShareVisibility(null, failedListener);
        if (nextListener!= null) {
            nextListener.run();
        }
    }

    void populateClaimVisibility(Runnable nextListener, OnFailedRunnable failedListener) {
        if (nextListener!= null) {
            try {
                nextListener.run();
            } catch (Throwable throwable) {
                if (failedListener!= null) {
                    failedListener.onFailed(throwable);
                } else {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
    }

    /**
     * Pushes the view model's share visibility onto the share button, when the button exists,
     * before running nextListener. A throw from either step is routed like the other populate
     * methods.
     */
    void populateGetShareVisibility(Runnable nextListener, OnFailedRunnable failedListener) {
        try {
            if (shareView!= null) {
                shareView.setVisibility(getShareVisibility());
            }
            if (nextListener!= null) {
                nextListener.run();
            }
        } catch (Throwable throwable) {
            if (failedListener!= null) {
                failedListener.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    public ClaimVisualState getClaimVisualState() {
        if (this.viewModel!= null) {
            return ((FeedSeriesDetailsViewModel_) this.viewModel).getClaimVisualState();
        }
        return null;
    }

    /**
     * Falls back to 0, the value of View.VISIBLE, when there is no view model.
     */
    public int getClaimVisibility() {
        if (this.viewModel!= null) {
            return ((FeedSeriesDetailsViewModel_) this.viewModel).getClaimVisibility();
        }
        return 0;
    }

    public int getShareVisibility() {
        if (this.viewModel!= null) {
            return this.viewModel.getShareVisibility();
        }
        // Same fallback of 0, which is View.VISIBLE.
        return 0;
    }

    /**
     * Created on first request and reused afterwards, so the one observer instance is what init_
     * attaches.
     */
    protected Observer<String> observerMethodForScorecardLoadingError$String;

    public Observer<String> getObserverMethodForScorecardLoadingError$String() {
        if (observerMethodForScorecardLoadingError$String == null) {
            observerMethodForScorecardLoadingError$String = new Observer<String>() {


                                              @Override
                                              public void onChanged(String s) {
                                                  scorecardLoadingError(s);
                                              }
            };
        }
        return observerMethodForScorecardLoadingError$String;
    }

    /**
     * Builds a list dialog from shareOptions and runs it at once. The Runnable is invoked in
     * place, not posted.
     */
    public void $share() {
        final FeedSeriesActivity_ _self_ = this;
        new Runnable() {


                      @Override
                      public void run() {
                          AlertDialogActionHolder_ _actionDialog_ = AlertDialogActionHolder_.getInstance_(_self_);
                          _actionDialog_.init();
                          _actionDialog_.items(_self_.shareOptions);
                          _actionDialog_.build(null, null, null, new DialogClickRunnable() {


                                                   @Override
                                                   public void run() {
                                                       // this.position is the DialogClickRunnable's own
                                                       // field, the index of the tapped item, not the
                                                       // activity's position.
                                                       int position = this.position;
                                                       switch (position) {
                                                           // The zero-based item index becomes a one-based
                                                           // option: item 0 calls shareImage(1), item 1 calls
                                                           // shareImage(2), and any other index does nothing.
                                                           case 0:
                                                               viewModel.shareImage(1);
                                                               break;
                                                           case 1:
                                                               viewModel.shareImage(2);
                                                               break;
                                                       }
                                                   }
                          }, null, null, null);
                          _actionDialog_.execute();
                      }
        }
                .run();
    }

    @Override
    public void share() {
        $share();
    }

    /**
     * Builds an intent for this activity from a Context, a platform fragment or a support
     * fragment. The chainable setters store the extras that injectExtras_ reads.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<FeedSeriesActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, FeedSeriesActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), FeedSeriesActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), FeedSeriesActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Launch order: the support fragment if set, then the platform fragment with the last
         * options, then an Activity context via ActivityCompat.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so it starts
                        // the activity plainly and requestCode goes unused.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public FeedSeriesActivity_.IntentBuilder_ selectedTab(int selectedTab) {
            return super.extra(SELECTED_TAB_EXTRA, selectedTab);
        }

        public FeedSeriesActivity_.IntentBuilder_ position(int position) {
            return super.extra(POSITION_EXTRA, position);
        }

        public FeedSeriesActivity_.IntentBuilder_ feed(String feed) {
            return super.extra(FEED_EXTRA, feed);
        }

    }

    /**
     * Supplies each dependency init_ needs. It is a lazily created shared instance that
     * setInstance_ can swap, and the swap affects every later init_.
     */
    public static class DependenciesProvider_ {

        private static FeedSeriesActivity_.DependenciesProvider_ instance;

        public static FeedSeriesActivity_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new FeedSeriesActivity_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(FeedSeriesActivity_.DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        /**
         * FeedSeriesDetailsViewModel_.getInstance_ builds a new object on each call, so each
         * activity instance gets its own view model.
         */
        public FeedSeriesDetailsViewModel getFeedSeriesDetailsViewModel(Context context, Object rootFragment) {
            return FeedSeriesDetailsViewModel_.getInstance_(context, rootFragment);
        }

        public FeedSeriesNavigator getFeedSeriesNavigator(Context context, Object rootFragment) {
            return FeedSeriesNavigator_.getInstance_(context, rootFragment);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

        /**
         * ViewModelProvider returns the one instance held for the activity's scope. bindTo is
         * called on it each time this method runs.
         */
        public ScorecardProviderViewModel getScorecardProviderViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment, LifecycleOwner owner) {
            ScorecardProviderViewModel_ viewModel_ = viewModelProvider.get(ScorecardProviderViewModel_.class);
            viewModel_.bindTo(context, rootFragment, owner);
            return viewModel_;
        }

    }

}
