/*
 * Subclass of SelectBowlingCenterViewModel that supplies its dependencies and runs the
 * bowlingCenters and search calls on a background executor. Instances come from getInstance_,
 * rebind or bindTo, and each path ends in init_. init_ gets the manager through the shared
 * DependenciesProvider_, creates any missing LiveData fields and, only when a root view is set,
 * looks up a SearchCenterItemLiveModel. init_ then clears context_ and rootView_, so every rebind
 * or bindTo call must supply them again.
 */
package com.telvolin.view.play.newer.connect.select_bc.dialog;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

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
  private Context context_;
  private Object rootFragment_;
  /**
   * Identity hash of the context last passed to bindTo; 0 means bindTo has not run yet.
   */
  private int alreadyBound_ = 0;
  private Object rootView_;

  private SelectBowlingCenterViewModel_(Context context) {
    context_ = context;
    init_();
  }

  private SelectBowlingCenterViewModel_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Runs no init_, so the manager and LiveData fields stay null until bindTo or rebind is called.
   */
  public SelectBowlingCenterViewModel_() {
  }

  public static SelectBowlingCenterViewModel_ getInstance_(Context context) {
    return new SelectBowlingCenterViewModel_(context);
  }

  public static SelectBowlingCenterViewModel_ getInstance_(Context context, Object rootFragment) {
    return new SelectBowlingCenterViewModel_(context, rootFragment);
  }

  private void init_() {
    SelectBowlingCenterViewModel_.DependenciesProvider_ provider_ = SelectBowlingCenterViewModel_.DependenciesProvider_.getInstance_();
    bowlingCentersManager = (provider_.getBowlingCentersManager(context_, rootFragment_));
    // These null checks keep existing LiveData objects across repeated init_ calls, so observers
    // already attached keep receiving values.
    if (bowlingCentersItems == null) {
      bowlingCentersItems = new MutableLiveData<>();
    }
    if (listVisibility == null) {
      listVisibility = new MutableLiveData<>();
    }
    if (noResultsIndicatorVisibility == null) {
      noResultsIndicatorVisibility = new MutableLiveData<>();
    }
    // Only bindTo sets rootView_, and it is cleared below, so the getInstance_ and rebind paths
    // never replace centerItemLiveModel.
    if (rootView_ != null) {
      ViewModelProvider viewProvider_;
      // Any root that is not a FragmentActivity is cast to Fragment, so another type throws
      // ClassCastException here.
      if (rootView_ instanceof FragmentActivity) {
        viewProvider_ = new ViewModelProvider(((FragmentActivity)rootView_));
      } else {
        viewProvider_ = new ViewModelProvider(((Fragment)rootView_));
      }
      centerItemLiveModel = (provider_.getSearchCenterItemLiveModel(viewProvider_, context_, rootView_));
    }
    context_ = null;
    rootView_ = null;
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  public void bowlingCenters(final List<BowlingCenter_> bowlingCenters) {
    // Task with an empty id, no delay and serial "bowlingCenters"; search uses the same serial, so
    // queued calls of both methods run one at a time in submission order.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "bowlingCenters") {
      public void execute() {
        try {
          com.telvolin.view.play.newer.connect.select_bc.dialog.SelectBowlingCenterViewModel_.super.bowlingCenters(bowlingCenters);
        } catch (Throwable e) {
          // Errors go to the default uncaught exception handler instead of being lost on the
          // executor thread.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  public void search(final String filter) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "bowlingCenters") {
      public void execute() {
        try {
          com.telvolin.view.play.newer.connect.select_bc.dialog.SelectBowlingCenterViewModel_.super.search(filter);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
    // Example: a first call with context A stores its hash, runs init_ and adds the observer; a
    // second call with A does nothing; a later call with B binds again.
    if (alreadyBound_!= System.identityHashCode(context)) {
      alreadyBound_ = System.identityHashCode(context);
      context_ = context;
      rootView_ = rootView;
      init_();
      lifecycleOwner.getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  public static class DependenciesProvider_ {

    private static SelectBowlingCenterViewModel_.DependenciesProvider_ instance_;

    /**
     * Lazily creates one shared provider, which every init_ call uses unless setInstance_ replaced
     * it.
     */
    public static SelectBowlingCenterViewModel_.DependenciesProvider_ getInstance_() {
      if (instance_== null) {
        instance_ = new SelectBowlingCenterViewModel_.DependenciesProvider_();
      }
      return instance_;
    }

    public static void setInstance_(SelectBowlingCenterViewModel_.DependenciesProvider_ myProvider) {
      instance_ = myProvider;
    }

    /**
     * rootFragment is not used; the manager comes from BowlingCentersManager_.getInstance_.
     */
    public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
      return BowlingCentersManager_.getInstance_(context);
    }

    public SearchCenterItemLiveModel getSearchCenterItemLiveModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
      // The model is taken from the activity's or fragment's ViewModelProvider, so it is scoped to
      // that owner, and is bound before being returned.
      SearchCenterItemLiveModel viewModel = viewModelProvider.get(SearchCenterItemLiveModel_.class);
      ((SearchCenterItemLiveModel_) viewModel).bindTo(context, rootView);
      return viewModel;
    }
  }

}
