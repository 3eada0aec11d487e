/*
 * Extends the bowling-center view model with dependency wiring and background dispatch. init_
 * fetches the manager, and when a root view is known, the item model, through the replaceable
 * DependenciesProvider_ singleton; it creates each LiveData only if it is missing. bowlingCenters
 * and search are overridden to queue the parent's code on BackgroundExecutor under the serial
 * "bowlingCenters", so they run one at a time in the order they were submitted. bindTo is the
 * entry point that wires everything for a new context and registers for lifecycle events, which
 * starts the resume reloads.
 */
package com.telvolin.view.play.main.bowlingcenters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.archives.bowlingcenters.SearchCenterItemLiveModel;
import com.telvolin.view.archives.bowlingcenters.SearchCenterItemLiveModel_;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

public final class SelectBowlingCenterViewModel_
    extends SelectBowlingCenterViewModel
{

    /**
     * Held only while init_ runs; init_ sets it back to null at the end.
     */
    private Context context_;
    /**
     * Passed to the provider's manager lookup and kept after init_.
     */
    private Object rootFragment_;

    /**
     * These constructors run init_ right away with no root view, so centerItemLiveModel stays
     * unset until bindTo supplies one.
     */
    private SelectBowlingCenterViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private SelectBowlingCenterViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Identity hash of the context last passed to bindTo; 0 means not yet bound.
     */
    private int alreadyBound_ = 0;
    private Object rootView_;

    /**
     * Unlike the private constructors, this one does not call init_, so the manager and LiveData
     * stay null until bindTo or rebind.
     */
    public SelectBowlingCenterViewModel_() {
    }

    public static SelectBowlingCenterViewModel_ getInstance_(Context context) {
        return (new SelectBowlingCenterViewModel_(context));
    }

    public static SelectBowlingCenterViewModel_ getInstance_(Context context, Object rootFragment) {
        return (new SelectBowlingCenterViewModel_(context, rootFragment));
    }

    /**
     * LiveData fields are created only when null, so rebinding keeps existing observers and
     * values. The manager is replaced on every call, the item model whenever rootView_ is set.
     * rootView_ must be a FragmentActivity or a Fragment for the provider lookup.
     */
    private void init_() {
        DependenciesProvider_ provider_ = DependenciesProvider_.getInstance_();
        this.bowlingCentersManager = provider_.getBowlingCentersManager(context_, rootFragment_);
        if (bowlingCentersItems == null) {
            bowlingCentersItems = new MutableLiveData<List<SearchCenterItemLiveModel>>();
        }
        if (listVisibility == null) {
            listVisibility = new MutableLiveData<Integer>();
        }
        if (noResultsIndicatorVisibility == null) {
            noResultsIndicatorVisibility = new MutableLiveData<Integer>();
        }
        if (this.rootView_ != null) {
            // The item model is taken from the ViewModelProvider of the activity or fragment, so
            // it is shared with anything else that asks that provider for
            // SearchCenterItemLiveModel_.
            this.centerItemLiveModel = provider_.getSearchCenterItemLiveModel(((this.rootView_ instanceof FragmentActivity)?ViewModelProviders.of(((FragmentActivity) this.rootView_)):ViewModelProviders.of(((Fragment) this.rootView_))), context_, this.rootView_);
        }
        // Nulling both means later calls to init_ do not hold on to the view and do not fetch the
        // item model again unless bindTo passes a view.
        context_ = null;
        rootView_ = null;
    }

    /**
     * rootView_ is already null here, so only the manager is refreshed; the item model and
     * LiveData stay as they are.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bowlingCenters(final List<BowlingCenter_> bowlingCenters) {
        // Empty id and zero delay. Only the serial matters: tasks sharing it run one after
        // another, so a reload finishes before a later search reads the list.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "bowlingCenters") {


            public void execute() {
                try {
                    SelectBowlingCenterViewModel_.super.bowlingCenters(bowlingCenters);
                } catch (Throwable e) {
                    // Reports the failure to the default uncaught handler instead of letting it
                    // disappear inside the executor thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Calls from the UI enter the same serial as reloads, so a search never sees the list half
     * replaced.
     */
    public void search(final String search) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "bowlingCenters") {


            public void execute() {
                try {
                    SelectBowlingCenterViewModel_.super.search(search);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner owner) {
        // Binding again with the same context does nothing. A different context rewires the
        // dependencies and registers the observer again.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            // After this, each ON_RESUME calls updateDependencies, which queues a reload.
            owner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Every init_ gets its manager and item model through the current instance. setInstance_ swaps
     * it, and that affects later init_ calls only.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // Created on first use and kept for all later calls.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            // rootFragment is not used; the manager depends only on the context.
            return BowlingCentersManager_.getInstance_(context);
        }

        public SearchCenterItemLiveModel getSearchCenterItemLiveModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
            SearchCenterItemLiveModel_ viewModel = viewModelProvider.get(SearchCenterItemLiveModel_.class);
            // The item model is bound to the same context and root view before it is returned.
            viewModel.bindTo(context, rootView);
            return viewModel;
        }
    }

}
