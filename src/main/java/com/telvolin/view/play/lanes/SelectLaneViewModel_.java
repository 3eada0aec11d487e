/*
 * Builds and wires a SelectLaneViewModel. The two private constructors, bindTo and rebind store a
 * context (plus a root fragment or root view where given) and call init_. init_ takes the
 * navigator, games manager, analytics manager and notifier from the shared DependenciesProvider_,
 * resets the bowling center, and creates the two LiveData holders if they are absent. When a root
 * view is present, init_ also fetches a LaneItemViewModel from that view's ViewModelProvider, then
 * drops the context and root view. The bowling center is loaded lazily on first read through
 * _load_bowlingCenter, and game-load failures are pushed onto the main thread before reaching the
 * base class.
 */
package com.telvolin.view.play.lanes;

import android.content.Context;

import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.GamesManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.play.SelectGameNavigator_;
import com.telvolin.view.play.SelectGameNotifier_;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final  class SelectLaneViewModel_ extends com.telvolin.view.play.lanes.SelectLaneViewModel {

  /**
   * Context handed to the dependency getters; init_ clears it once wiring is done.
   */
  private Context context_;
  /**
   * Root fragment passed to the navigator and notifier getters; set only by the two-argument
   * constructor and never cleared.
   */
  private Object rootFragment_;
  /**
   * Fragment or FragmentActivity given to bindTo; its presence is what makes init_ fetch the lane
   * item view model.
   */
  private Object rootView_;
  /**
   * Identity hash of the last context passed to bindTo, starting at 0; a repeat call with the same
   * context is skipped.
   */
  private int alreadyBound_;

  private SelectLaneViewModel_(Context context) {
    super();
    this.context_ = context;
    init_();
  }

  private  SelectLaneViewModel_(Context context, Object rootFragment) {
    super();
    this.context_ = context;
    this.rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Public no-argument constructor, the form a ViewModelProvider's default factory can
   * instantiate; it wires nothing, so bindTo or rebind must run before the dependencies are used.
   */
  public  SelectLaneViewModel_() {
    super();
  }

  @org.jetbrains.annotations.NotNull()
  public static com.telvolin.view.play.lanes.SelectLaneViewModel_ getInstance_(Context context) {
    return new SelectLaneViewModel_(context);
  }

  @org.jetbrains.annotations.NotNull()
  public static com.telvolin.view.play.lanes.SelectLaneViewModel_ getInstance_(Context context, Object rootFragment) {
    return new SelectLaneViewModel_(context, rootFragment);
  }

  private void init_() {
    com.telvolin.view.play.lanes.SelectLaneViewModel_.DependenciesProvider_ dependenciesProvider = com.telvolin.view.play.lanes.SelectLaneViewModel_.DependenciesProvider_.getInstance_();
    this.navigator = dependenciesProvider.getSelectGameNavigator(context_, rootFragment_);
    this.gamesManager = dependenciesProvider.getGamesManager(context_, rootFragment_);
    this.analyticsManager = dependenciesProvider.getAnalyticsManager(context_, rootFragment_);
    this.notifier = dependenciesProvider.getSelectGameNotifier(context_, rootFragment_);
    // Clears any cached center so the next getBowlingCenter call loads a fresh one.
    this.setBowlingCenter(((com.telvolin.model.BowlingCenter_) null));
    if (this.lanesItems == null) {
      this.lanesItems = new androidx.lifecycle.MutableLiveData<>();
    }
    if (this.visualState == null) {
      this.visualState = new androidx.lifecycle.MutableLiveData<>();
    }
    // rootView_ is set only by bindTo and nulled at the end of init_, so a later rebind never
    // refetches the item view model. The provider is scoped to the activity when the root view is
    // a FragmentActivity, otherwise to it as a Fragment.
    if (this.rootView_ != null) {
      androidx.lifecycle.ViewModelProvider viewModelProvider = (((Object) this.rootView_ instanceof androidx.fragment.app.FragmentActivity)?androidx.lifecycle.ViewModelProviders.of(((androidx.fragment.app.FragmentActivity) this.rootView_)):androidx.lifecycle.ViewModelProviders.of(((androidx.fragment.app.Fragment) this.rootView_)));
      this.itemViewModelCopy = dependenciesProvider.getLaneItemViewModel(viewModelProvider, context_, rootView_);
    }
    // Drops both references after wiring so the view model holds no context or view beyond this
    // call.
    context_ = null;
    rootView_ = null;
  }

  /**
   * Rewires every dependency with the new context, but because rootView_ is already null it leaves
   * itemViewModelCopy as it was.
   */
  public  void rebind(Context context) {
    this.context_ = context;
    init_();
  }

  public void setBowlingCenter(BowlingCenter_ bowlingCenter) {
    this.bowlingCenter = bowlingCenter;
  }

  /**
   * Lazy getter: a null center triggers a load with empty parameters and no callbacks, so a failed
   * load is swallowed by the default handler and this returns whatever the load managed to assign.
   */
  public BowlingCenter_ getBowlingCenter() {
      if(bowlingCenter == null)  {
        _load_bowlingCenter(new HashMap<String, Object>(), null, null);
      }
      return bowlingCenter;
  }

  /**
   * Fetches a model with context_ and the given parameters, stores it, runs its modelInit_ with
   * the same parameters, then the success callback. Any Throwable from these steps goes to
   * onFailedRunnable; a null one is replaced by a handler that does nothing, so callers get no
   * error by default.
   */
  void _load_bowlingCenter(final Map<String, Object> modelParameters, final Runnable successRunnable, OnFailedRunnable onFailedRunnable) {
    if (onFailedRunnable == null) {
      onFailedRunnable = new OnFailedRunnable() {

          @Override
          public void run() {
          }

      };
    }
    try {
      setBowlingCenter(BowlingCenter_.getModel_(context_,modelParameters, Arrays.asList(Annotation.class, Model.class)));
      getBowlingCenter().modelInit_(modelParameters);
      if (successRunnable!= null) {
        successRunnable.run();
      }
    } catch (Throwable e) {
        if (onFailedRunnable!= null) {
          onFailedRunnable.onFailed(e);
        } else {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
  }

  @Override()
  public void onGameFailToLoad() {
    // Reposts the base handling to the main thread with no delay, so this may be called from a
    // background thread.
    org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

        @Override
        public void run() {
            SelectLaneViewModel_.super.onGameFailToLoad();
        }

    }, 0L);
  }

  public void bindTo(Context context, Object rootView) {
    // Rewires only for a different context: calling twice with the same context object does
    // nothing the second time, while any other context object passes the check.
    if ((alreadyBound_ != System.identityHashCode(context))) {
      alreadyBound_ = System.identityHashCode(context);
      this.context_ = context;
      this.rootView_ = rootView;
      init_();
    }
  }

  @Override()
  public void onCleared() {
    super.onCleared();
  }

  /**
   * Source of every dependency init_ assigns; one shared instance serves all view models of this
   * type.
   */
  public static class DependenciesProvider_ {

    private static com.telvolin.view.play.lanes.SelectLaneViewModel_.DependenciesProvider_ instance;

    @org.jetbrains.annotations.NotNull()
    public static com.telvolin.view.play.lanes.SelectLaneViewModel_.DependenciesProvider_ getInstance_() {
      // Created lazily on first use; setInstance_ can replace it with a subclass, which every
      // later init_ then uses.
      if ((instance == null)) {
        instance = new com.telvolin.view.play.lanes.SelectLaneViewModel_.DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(@org.jetbrains.annotations.NotNull()
    com.telvolin.view.play.lanes.SelectLaneViewModel_.DependenciesProvider_ instance) {
      com.telvolin.view.play.lanes.SelectLaneViewModel_.DependenciesProvider_.instance = instance;
    }

    @org.jetbrains.annotations.NotNull()
    public com.telvolin.view.play.SelectGameNavigator getSelectGameNavigator(Context context, Object rootFragment) {
      return SelectGameNavigator_.getInstance_(context, rootFragment);
    }

    @org.jetbrains.annotations.NotNull()
    public com.telvolin.manager.GamesManager getGamesManager(Context context, Object rootFragment) {
      // Only the context reaches the managers; the root fragment is ignored here and in
      // getAnalyticsManager.
      return GamesManager_.getInstance_(context);
    }

    @org.jetbrains.annotations.NotNull()
    public com.telvolin.manager.AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
      return AnalyticsManager_.getInstance_(context);
    }

    @org.jetbrains.annotations.NotNull()
    public com.telvolin.view.play.SelectGameNotifier getSelectGameNotifier(Context context, Object rootFragment) {
      return SelectGameNotifier_.getInstance_(context, rootFragment);
    }

    @org.jetbrains.annotations.NotNull()
    public com.telvolin.view.play.lanes.LaneItemViewModel getLaneItemViewModel(@org.jetbrains.annotations.NotNull()
    androidx.lifecycle.ViewModelProvider viewModelProvider, Context context, Object rootView) {
      // ViewModelProvider.get returns the instance already kept in that scope or creates one, so
      // views sharing the scope share one lane item view model; bindTo then runs on it with this
      // context and root view.
      com.telvolin.view.play.lanes.LaneItemViewModel_ viewModel = viewModelProvider.get(com.telvolin.view.play.lanes.LaneItemViewModel_.class);
      viewModel.bindTo(context, rootView);
      return viewModel;
    }

  }

}
