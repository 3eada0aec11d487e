/*
 * Concrete activity that wires SeriesActivity's annotated members. It supplies beans through
 * DependenciesProvider_, reads extras, binds views, forwards lifecycle callbacks to the annotated
 * methods and builds start intents. In onCreate, init_ injects beans, extras and resources and
 * calls initializeDependencies. setContentView then fires onViewChanged, which finds the views,
 * attaches the share click and calls initializeViews, and only after that does initializeFragment
 * run. onResume registers with EventBus and refreshes data, onPause unregisters, and onDestroy
 * updates the games cache.
 */
package com.telvolin.view.series;

import android.app.Activity;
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

public final class SeriesActivity_ extends SeriesActivity
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * These keys are written by IntentBuilder_ and read back by injectExtras_. Both sides must use
     * the same string.
     */
    public static final String GO_BACK_ON_AVATAR_PRESSED_EXTRA = "goBackOnAvatarPressed";
    public static final String SELECTED_TAB_EXTRA = "selectedTab";
    public static final String BLOCK_RESULT_EXTRA = "blockResult";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backing store for the BeanHolder methods. It is empty until putBean is called.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    private ViewPager2 pager$view;
    private ImageView share$view;
    private TabLayout tabs$view;
    private Toolbar toolbar$view;
    /**
     * Created lazily by its getter, so the same observer instance is reused on every later call.
     */
    protected Observer<String> observerMethodForScorecardLoadingError$String;

    /**
     * The fragment variants remember their fragment, so that startForResult can deliver the result
     * back to it.
     */
    public static SeriesActivity_.IntentBuilder_ intent(Context context) {
        return new SeriesActivity_.IntentBuilder_(context);
    }

    public static SeriesActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new SeriesActivity_.IntentBuilder_(fragment);
    }

    public static SeriesActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new SeriesActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is swapped in so that registerOnViewChangedListener inside
        // init_ attaches to it. The previous notifier is restored right after, leaving other
        // components unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after init_, so onViewChanged runs with beans and extras in place.
        // initializeFragment follows, once rootPlayingView is bound.
        setContentView(R.layout.activity_series);
        initializeFragment(savedInstanceState);
    }

    private void init_(Bundle savedInstanceState) {
        // Shared static provider. Calling setInstance_ before onCreate changes which beans get
        // injected.
        DependenciesProvider_ daoProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.viewModel = daoProvider_.getSeriesDetailsViewModel(this,null);
        this.navigator = daoProvider_.getSeriesNavigator(this,null);
        this.notifier = daoProvider_.getBaseNotifier(this,null);
        // Extras are injected before initializeDependencies, so the parsed block result is ready
        // when it is handed to viewModel.
        injectExtras_();
        this.shareOptions = resources_.getStringArray(R.array.share_scorecard_options);
        this.colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary);
        // Obtained through ViewModelProviders.of(this), so the same instance is returned again
        // after a configuration change.
        this.scorecardProviderViewModel = daoProvider_.getScorecardProviderViewModel(ViewModelProviders.of(this),this,this,this);
        initializeDependencies();
        // Both callbacks let the view model ask the activity to reapply the share icon visibility.
        if (viewModel!= null){
            ((SeriesDetailsViewModel_)viewModel).setPopulateGetShareVisibility(new PopulateModelListener(){
                public void populateModel(Runnable nextRunnable, OnFailedRunnable onFailedRunnable){
                    _populate_getShareVisibility(nextRunnable, onFailedRunnable);
                }
            });
        }
        if (viewModel!= null){
            ((SeriesDetailsViewModel_)viewModel).setPopulateThis(new PopulateModelListener(){
                public void populateModel(Runnable nextRunnable, OnFailedRunnable onFailedRunnable){
                    _populate_this(nextRunnable, onFailedRunnable);
                }
            });
        }
        // The observer is tied to this activity as lifecycle owner, so errors are delivered
        // according to the activity's lifecycle state.
        scorecardProviderViewModel.getScorecardLoadingError().observe(this,getObserverMethodForScorecardLoadingError$String());
    }

    /**
     * Every setContentView overload notifies listeners, so onViewChanged runs whichever overload
     * is used.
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

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        // Unchecked cast. The lookup returns null for a class that was never put.
        return (T)beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration comes after super.onResume and is paired with unregistering before
        // super.onPause, so events arrive only while the activity is resumed.
        registerWithEventBus_();
        updateData();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch(Throwable e) {
            // Registration failures are ignored
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch(Throwable e) {
            // Unregistration failures are ignored
        }
    }

    /**
     * A view that is not found leaves its field unchanged, so initializeViews may receive null for
     * it.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        rootPlayingView = hasViews.internalFindViewById(R.id.rootPlayingView);
        ImageView shareView = (ImageView) hasViews.internalFindViewById(R.id.share);
        Toolbar toolbarView = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        TabLayout tabsView = (TabLayout) hasViews.internalFindViewById(R.id.tabs);
        ViewPager2 pagerView = (ViewPager2) hasViews.internalFindViewById(R.id.pager);
        if (shareView!= null){
            share$view = shareView;
            share$view.setOnClickListener(new View.OnClickListener(){
                public void onClick(View view){
                    share();
                }
            });
        }
        if (toolbarView!= null){
            toolbar$view = toolbarView;
        }
        if (tabsView!= null){
            tabs$view = tabsView;
        }
        if (pagerView!= null){
            pager$view = pagerView;
        }
        initializeViews(toolbar$view,tabs$view,pager$view);
        // Applies the initial share icon visibility once the icon view exists.
        _populate_getShareVisibility(null, null);
    }

    /**
     * Runs on the main thread. The next listener runs only if showNotification succeeds. An
     * exception from either call goes to the failed listener, and is dropped when there is none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        try {
            showNotification(event.getRemoteMessage());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch(Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    /**
     * Only keys that are present overwrite fields. blockResult is always called when a bundle
     * exists, with null when its key is missing. A null bundle changes nothing.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(GO_BACK_ON_AVATAR_PRESSED_EXTRA)) {
                this.goBackOnAvatarPressed = extras_.getBoolean(GO_BACK_ON_AVATAR_PRESSED_EXTRA);
            }
            if (extras_.containsKey(SELECTED_TAB_EXTRA)) {
                this.selectedTab = extras_.getInt(SELECTED_TAB_EXTRA);
            }
            String tempBlockResult = (extras_.containsKey(BLOCK_RESULT_EXTRA)) ? extras_.getString(BLOCK_RESULT_EXTRA) : null;
            blockResult(tempBlockResult);
        }
    }

    /**
     * Re-reads the extras from the new intent. Views and view models are not re-initialized here,
     * so only the fields change.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updateGamesInCacheForUser();
    }

    /**
     * Falls back to VISIBLE when no view model has been injected.
     */
    public int getShareVisibility() {
        if (viewModel != null) {
            return viewModel.getShareVisibility();
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * Exceptions from setting visibility or from nextRunnable go to onFailedRunnable. When that is
     * null, they go to the thread's default uncaught exception handler.
     */
    void _populate_getShareVisibility(Runnable nextRunnable, OnFailedRunnable onFailedRunnable) {
        try {
            if (this.share$view!= null) {
                this.share$view.setVisibility(getShareVisibility());
            }
            if (nextRunnable!= null) {
                nextRunnable.run();
            }
        } catch(Throwable e) {
            if (onFailedRunnable!= null) {
                onFailedRunnable.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Refreshing the whole model means refreshing share visibility. nextRunnable sits outside that
     * call's try, so it still runs after a failure has been reported.
     */
    void _populate_this(Runnable nextRunnable, OnFailedRunnable onFailedRunnable) {
        _populate_getShareVisibility(null, onFailedRunnable);
        if (nextRunnable!= null) {
            nextRunnable.run();
        }
    }

    public Observer<String> getObserverMethodForScorecardLoadingError$String() {
        if(observerMethodForScorecardLoadingError$String == null) {
            observerMethodForScorecardLoadingError$String = new Observer<String>() {
                @Override
                public void onChanged(String result) {
                    scorecardLoadingError(result);
                }
            };
        }
        return observerMethodForScorecardLoadingError$String;
    }

    /**
     * Builds the options dialog on each click. The callback reads position from
     * DialogClickRunnable and maps index 0 to kind 1 and index 1 to kind 2.
     */
    public void $share() {
        AlertDialogActionHolder_ alertDialog_ = AlertDialogActionHolder_.getInstance_(SeriesActivity_.this);
        alertDialog_.init();
        alertDialog_.items(shareOptions);
        alertDialog_.build(null, null, null, new DialogClickRunnable() {
            @Override
            public void run() {
                switch (position) {
                    case 0: {
                        viewModel.shareImage(1);
                        break;
                    }
                    case 1: {
                        viewModel.shareImage(2);
                        break;
                    }
                }
            }
        }, null, null, null);
        alertDialog_.execute();
    }

    /**
     * Routes the click listener bound in onViewChanged into $share.
     */
    @Override
    public void share() {
        $share();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SeriesActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), SeriesActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SeriesActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Tries a support fragment first, then a platform fragment, then an Activity context, so
         * the result returns to the caller. A non-Activity context cannot receive a result, so it
         * just starts the activity.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ goBackOnAvatarPressed(boolean goBackOnAvatarPressed) {
            return super.extra(GO_BACK_ON_AVATAR_PRESSED_EXTRA, goBackOnAvatarPressed);
        }

        public IntentBuilder_ selectedTab(int selectedTab) {
            return super.extra(SELECTED_TAB_EXTRA, selectedTab);
        }

        public IntentBuilder_ blockResult(String blockResult) {
            return super.extra(BLOCK_RESULT_EXTRA, blockResult);
        }
    }

    /**
     * The instance is created lazily on the first getInstance_. Setting it to null makes the next
     * call build a fresh one.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ daoProvider) {
            instance = daoProvider;
        }

        public SeriesDetailsViewModel getSeriesDetailsViewModel(Context context, Object rootFragment) {
            return SeriesDetailsViewModel_.getInstance_(context,rootFragment);
        }

        public SeriesNavigator getSeriesNavigator(Context context, Object rootFragment) {
            return SeriesNavigator_.getInstance_(context,rootFragment);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context,rootFragment);
        }

        /**
         * provider.get returns the existing instance for this owner when there is one, so bindTo
         * rebinds a retained view model to the current activity.
         */
        public ScorecardProviderViewModel getScorecardProviderViewModel(ViewModelProvider provider, Context context, Object rootFragment, LifecycleOwner owner) {
            ScorecardProviderViewModel_ newInstance = provider.get(ScorecardProviderViewModel_.class);
            newInstance.bindTo(context,rootFragment,owner);
            return newInstance;
        }
    }
}
