/*
 * Supplies what SearchRestrictedCentersViewModel declares. It fills the manager, the three
 * LiveData fields and both view models, then registers an always-active observer that forwards the
 * manager's center list to bowlingCenters. bowlingCenters and search run on BackgroundExecutor.
 * Dependencies come from a replaceable, process-wide DependenciesProvider_. An instance made with
 * the public no-argument constructor has none until bindTo or rebind runs init_. bindTo also adds
 * the instance as a lifecycle observer so ON_RESUME reaches updateDependencies, and onCleared
 * detaches the forever observer.
 */
package com.telvolin.view.matches.search_center;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Contains the viewmodel relative components
 */
public final class SearchRestrictedCentersViewModel_
    extends SearchRestrictedCentersViewModel
{

    protected Observer<List<BowlingCenter_>> observerMethodForBowlingCenters$List;
    private Object rootView_;
    private Object rootFragment_;
    private Context context_;
    private int alreadyBound_;

    private SearchRestrictedCentersViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private SearchRestrictedCentersViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public SearchRestrictedCentersViewModel_() {
        super();
    }

    public static SearchRestrictedCentersViewModel_ getInstance_(Context context) {
        return new SearchRestrictedCentersViewModel_(context);
    }

    public static SearchRestrictedCentersViewModel_ getInstance_(Context context, Object rootFragment) {
        return new SearchRestrictedCentersViewModel_(context, rootFragment);
    }

    /**
     * Fills the manager, any missing LiveData field, the activity-scoped MainViewModel, then the
     * item model. context_ must be a FragmentActivity, otherwise IllegalStateException is thrown.
     * LiveData fields are created only when null, so a rebind keeps their values and observers.
     */
    private void init_() {
        DependenciesProvider_ dp = DependenciesProvider_.getInstance_();
        bowlingCentersManager = dp.getBowlingCentersManager(context_, rootFragment_);
        if (bowlingCentersItems == null) {
            bowlingCentersItems = new MutableLiveData<>();
        }
        if (searchFilter == null) {
            searchFilter = new MutableLiveData<>();
        }
        if (previouslyIndicatorVisibility == null) {
            previouslyIndicatorVisibility = new MutableLiveData<>();
        }
        if (context_ instanceof FragmentActivity) {
            ViewModelProvider viewModelProvider = ViewModelProviders.of(((FragmentActivity) context_));
            mainViewModel = dp.getMainViewModel(viewModelProvider, context_, rootView_, ((LifecycleOwner) context_));
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Without a root view from bindTo, the activity itself scopes the item model; any other
        // root view must be a Fragment.
        if (rootView_ == null) {
            rootView_ = context_;
        }
        ViewModelProvider viewModelProvider0 = ((rootView_) instanceof FragmentActivity) ? ViewModelProviders.of(((FragmentActivity) rootView_)) : ViewModelProviders.of(((Fragment) rootView_));
        centerItemLiveModel = dp.getSelectCenterItemLiveModel(viewModelProvider0, context_, rootView_);
        // Both references are cleared once used, so each later rebind or bindTo must supply a
        // context again.
        context_ = null;
        rootView_ = null;
        // Every init_ passes the same cached observer. It stays attached whatever the lifecycle
        // state until onCleared removes it.
        bowlingCentersManager.getBowlingCenters().observeForever(getObserverMethodForBowlingCenters$List());
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Moves the call onto BackgroundExecutor. Any Throwable from the superclass goes to the
     * default uncaught-exception handler on the worker thread.
     */
    @Override
    public void bowlingCenters(final List<BowlingCenter_> bowlingCenters) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SearchRestrictedCentersViewModel_.super.bowlingCenters(bowlingCenters);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Same background hand-off as bowlingCenters.
     */
    @Override
    public void search(final String query) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SearchRestrictedCentersViewModel_.super.search(query);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Returns early when given the same context object again, compared by identity hash. A
     * different context re-runs init_ with the new root view and adds this to that lifecycle.
     */
    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        if (alreadyBound_ == System.identityHashCode(context)) {
            return ;
        }
        alreadyBound_ = System.identityHashCode(context);
        context_ = context;
        rootView_ = rootView;
        init_();
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        lifecycle.addObserver(this);
    }

    /**
     * Detaching here stops the manager's LiveData from calling a cleared view model.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        removeObserver_(getObserverMethodForBowlingCenters$List());
    }

    /**
     * Created once, so adding and removing use the identical instance, which LiveData needs in
     * order to detach it.
     */
    public Observer<List<BowlingCenter_>> getObserverMethodForBowlingCenters$List() {
        if (observerMethodForBowlingCenters$List == null) {
            observerMethodForBowlingCenters$List = new Observer<List<BowlingCenter_>>() {


                @Override
                public void onChanged(List<BowlingCenter_> centers) {
                    SearchRestrictedCentersViewModel_.this.bowlingCenters(centers);
                }

            }
            ;
        }
        return observerMethodForBowlingCenters$List;
    }

    private void removeObserver_(Observer observer) {
        if (observer == getObserverMethodForBowlingCenters$List()) {
            bowlingCentersManager.getBowlingCenters().removeObserver(observer);
        }
    }

    /**
     * Made on first use. setInstance_ replaces it for every later init_ of any instance.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            SearchRestrictedCentersViewModel_.DependenciesProvider_.instance = instance;
        }

        /**
         * Taken from the given provider, so the same owner yields one item model. Its bindTo skips
         * a repeated context.
         */
        public SelectCenterItemLiveModel getSelectCenterItemLiveModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
            SelectCenterItemLiveModel_ model;
             model = viewModelProvider.get(SelectCenterItemLiveModel_.class);
            ((SelectCenterItemLiveModel_) model).bindTo(context, rootView);
            return model;
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return com.telvolin.manager.BowlingCentersManager_.getInstance_(context);
        }

        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView, LifecycleOwner lifeCycleOwner) {
            MainViewModel_ model;
           model = viewModelProvider.get(MainViewModel_.class);
            model.bindTo(context, rootView, lifeCycleOwner);
            return model;
        }

    }

}
