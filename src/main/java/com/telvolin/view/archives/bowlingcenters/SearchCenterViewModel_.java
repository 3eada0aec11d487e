/*
 * Wires the search view model to its dependencies and runs its work off the main thread. bindTo
 * stores the context and root view, runs init_ and only then registers the model for lifecycle
 * events, so the resume hook fires after setup. init_ fetches the manager and item model from
 * DependenciesProvider_, creates any missing LiveData, drops the context and root view, and
 * observes the manager's center list forever through one cached observer. Observer calls and
 * searches are queued on BackgroundExecutor, and onCleared removes that observer.
 */
package com.telvolin.view.archives.bowlingcenters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.model.BowlingCenter_;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

@SuppressWarnings("ALL")
public final class SearchCenterViewModel_ extends SearchCenterViewModel {
  private Context context_;

  private Object rootFragment_;

  private Object rootView_;

  private int alreadyBound_;

  private SearchCenterViewModel_(Context context) {
    context_ = context;
    init_();
  }

  private SearchCenterViewModel_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Sets nothing up: until bindTo or rebind runs init_, the manager and LiveData fields are null.
   */
  public SearchCenterViewModel_() {
  }

  public static SearchCenterViewModel_ getInstance_(Context context) {
    return new SearchCenterViewModel_(context);
  }

  public static SearchCenterViewModel_ getInstance_(Context context, Object rootFragment) {
    return new SearchCenterViewModel_(context, rootFragment);
  }

  private void init_() {
      bowlingCentersManager = DependenciesProvider_.getInstance_()
          .getBowlingCentersManager(context_, rootFragment_);

        if (bowlingCentersItems == null) {
            bowlingCentersItems = new MutableLiveData<>();
        }

        if (searchFilter == null) {
            searchFilter = new MutableLiveData<>();
        }

        if (previouslyIndicatorVisibility == null) {
            previouslyIndicatorVisibility = new MutableLiveData<>();
        }

        // rootView_ is a FragmentActivity or a Fragment when set. After rebind it is null,
        // because an earlier init_ cleared it, so the existing item model is kept.
        if (rootView_ != null) {
            centerItemLiveModel = DependenciesProvider_.getInstance_()
              .getSearchCenterItemLiveModel(rootView_ instanceof FragmentActivity ? ViewModelProviders.of((FragmentActivity)rootView_) : ViewModelProviders.of((Fragment)rootView_), context_, rootView_);
        }

      // After this the model holds no context or root view; a later rebind supplies a new context.
      context_ = null;
      rootView_ = null;
      // The cached observer is passed each time, and LiveData ignores a second observeForever with
      // an observer it already holds, so repeated init_ calls do not deliver each list twice.
      bowlingCentersManager.getBowlingCenters().observeForever(getObserverMethodForBowlingCenters$List());
  }

  public void rebind(Context context) {
    this.context_ = context;
    init_();
  }

  @Override
  public void bowlingCenters(final List<BowlingCenter_> bowlingCenters) {
    // Queues the base method with no delay so the main-thread LiveData callback returns at once; a
    // throwable is reported through the default uncaught exception handler.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          SearchCenterViewModel_.super.bowlingCenters(bowlingCenters);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  public void search(final String value) {
    // Base-class calls to search from both data callbacks reach this override, so every refresh is
    // its own queued task; results leave through postValue, which any thread may call.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          SearchCenterViewModel_.super.search(value);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  public void bindTo(Context context, Object root, LifecycleOwner lifecycleOwner) {
	// Binding the same context instance again does nothing, while a different activity instance
	// runs init_ and adds the lifecycle observer again.
	if (alreadyBound_ != System.identityHashCode(context)) {
	  alreadyBound_ = System.identityHashCode(context);
    this.context_ = context;
    this.rootView_ = root;
    init_();
    lifecycleOwner.getLifecycle().addObserver(this);
	}
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Without this the forever observer would keep delivering lists to this model after it is
    // cleared.
    removeObserver_(getObserverMethodForBowlingCenters$List());
  }

  public Observer<List<BowlingCenter_>> getObserverMethodForBowlingCenters$List(
      ) {
    // Created once and reused, because removeObserver only removes the exact instance that was
    // registered.
    if (observerMethodForBowlingCenters$List == null) {
      observerMethodForBowlingCenters$List = new Observer<List<BowlingCenter_>>() {
        @Override
        public void onChanged(List<BowlingCenter_> bowlingCenters) {
          SearchCenterViewModel_.this.bowlingCenters(bowlingCenters);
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


  protected Observer<List<BowlingCenter_>> observerMethodForBowlingCenters$List;

  public static class DependenciesProvider_ {

    private static DependenciesProvider_ INSTANCE_;

    public static DependenciesProvider_ getInstance_() {
      if (INSTANCE_ == null) {
        INSTANCE_ = new DependenciesProvider_();
      }
      return INSTANCE_;
    }

    public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
      INSTANCE_ = dependenciesProvider;
    }

    public BowlingCentersManager getBowlingCentersManager(Context context,
        Object rootFragment) {
      // The root fragment is ignored; the manager comes from the context alone.
      return BowlingCentersManager_
          .getInstance_(context);
    }

    public SearchCenterItemLiveModel getSearchCenterItemLiveModel(ViewModelProvider viewModelProvider,
        Context context, Object rootView) {
      // The provider is scoped to the activity or fragment given as root, so holders in the same
      // scope share one item model, which is then bound to the context and root view.
      SearchCenterItemLiveModel viewModel = viewModelProvider.get(SearchCenterItemLiveModel_.class);
          ((SearchCenterItemLiveModel_) viewModel).bindTo(context, rootView);
      return viewModel;
    }
  }
}
