/*
 * Sets up the matches view model's managers, LiveData fields and item view model, then calls
 * initializeDependencies, and runs updateChallenges off the calling thread. Both managers and the
 * item view model come from DependenciesProvider_, a singleton that setInstance_ can replace. The
 * context and root view are held only for the length of init_, which clears both when it finishes.
 * bindTo re-runs init_ only when given a context different from the last one and registers this
 * object as a lifecycle observer. The no-argument constructor leaves everything unset until bindTo
 * or rebind runs.
 */
package com.telvolin.view.scoring.details.matches;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.model.challenge.MatchesResponse;

import org.androidannotations.api.BackgroundExecutor;

public final class BowlingCenterMatchesViewModel_ extends BowlingCenterMatchesViewModel {
  private Context context_;
  private Object rootFragment_;

  private Object rootView_;

  /**
   * Identity hash of the context last passed to bindTo; it starts at 0, so the first bindTo call
   * always initializes.
   */
  private int alreadyBound_ = 0;

  private BowlingCenterMatchesViewModel_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private BowlingCenterMatchesViewModel_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Calls no init_, so the managers and LiveData stay null until bindTo or rebind.
   */
  public BowlingCenterMatchesViewModel_() {
    super();
  }

  public static BowlingCenterMatchesViewModel_ getInstance_(Context context) {
    return new BowlingCenterMatchesViewModel_( context);
  }

  public static BowlingCenterMatchesViewModel_ getInstance_(Context context, Object rootFragment) {
    return new BowlingCenterMatchesViewModel_( context, rootFragment);
  }

  private void init_() {
    DependenciesProvider_ ambSingletonProvider = DependenciesProvider_.getInstance_();
    challengesManager = ambSingletonProvider.getChallengesManager(context_, rootFragment_);
    authenticationManager = ambSingletonProvider.getAuthenticationManager(context_, rootFragment_);
    // Each LiveData is created only when missing, so running init_ again keeps the existing
    // instances and any observers already attached to them.
    if (localMatches == null) {
      localMatches = new MutableLiveData<>();
    }
    if (noNotificationsContainerVisibility == null) {
      noNotificationsContainerVisibility = new MutableLiveData<Integer>();
    }
    if (errorContainerVisibility == null) {
      errorContainerVisibility = new MutableLiveData<Integer>();
    }
    if (loadingIndicatorVisibility == null) {
      loadingIndicatorVisibility = new MutableLiveData<Integer>();
    }
    if (notificationsVisibility == null) {
      notificationsVisibility = new MutableLiveData<Integer>();
    }
    // A rootView_ that is not a FragmentActivity is cast to Fragment, so it must be one of the
    // two. Without a rootView_ the current item view model is kept.
    if (rootView_ != null) {
      localMatchItemViewModel = ambSingletonProvider.getBowlingCenterMatchItemForOptionsViewModel((rootView_ instanceof FragmentActivity)?(new ViewModelProvider(((FragmentActivity) rootView_))):(new ViewModelProvider(((Fragment) rootView_))), context_, rootView_);
    }
    // Called only after every field above is assigned, so it can rely on the managers and LiveData
    // being present.
    initializeDependencies();
    // Dropping both references here keeps this view model from holding a context or view past
    // initialization.
    context_ = null;
    rootView_ = null;
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  public void updateChallenges(final MatchesResponse matches) {
    // The parent's update is queued on the background executor with no delay and this method
    // returns at once; any Throwable is handed to the default uncaught exception handler instead
    // of being lost on the worker thread.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          BowlingCenterMatchesViewModel_.super.updateChallenges(matches);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler() .uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
    // For example, a first call with a context whose identity hash is h sees 0 != h, initializes
    // and adds the observer; a second call with the same context sees h == h and does nothing, so
    // the observer is not registered twice.
    if (alreadyBound_ != System.identityHashCode(context)) {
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

  /**
   * Created lazily on first getInstance_; setInstance_ lets another provider supply different
   * managers or item view models.
   */
  public static class DependenciesProvider_ {
    private static DependenciesProvider_ instance_;

    public static DependenciesProvider_ getInstance_() {
      if (instance_ == null) {
        instance_ = new DependenciesProvider_();
      }
      return instance_;
    }

    public static void setInstance_(DependenciesProvider_ ambSingletonProvider) {
      instance_ = ambSingletonProvider;
    }

    public ChallengesManager getChallengesManager(Context context, Object rootView) {
      return ChallengesManager_.getInstance_(context);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootView) {
      return AuthenticationManager_.getInstance_(context);
    }

    public BowlingCenterMatchItemForOptionsViewModel getBowlingCenterMatchItemForOptionsViewModel(ViewModelProvider viewModelProvider,
        Context context, Object rootView) {
      // Fetched through the given ViewModelProvider, so it is scoped to whichever activity or
      // fragment built that provider, then bound to the context and root view.
      BowlingCenterMatchItemForOptionsViewModel_ vmodel = viewModelProvider.get(BowlingCenterMatchItemForOptionsViewModel_.class);
      vmodel.bindTo(context, rootView);
      return vmodel;
    }
  }
}
