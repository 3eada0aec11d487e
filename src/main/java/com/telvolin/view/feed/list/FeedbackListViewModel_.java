/*
 * Wires FeedbackListViewModel's dependencies by hand. init_ fills every manager, navigator and
 * notifier from a replaceable DependenciesProvider_. It then creates any missing LiveData and
 * resolves the activity-scoped MainViewModel and the root-view presenter. Last, it calls init,
 * which builds the feed repository. Instances come from getInstance_, or from the public no-arg
 * constructor followed by bindTo or rebind, and all of these run init_. The context and root view
 * are held only while init_ runs and are cleared at its end.
 */
package com.telvolin.view.feed.list;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ConversationsManager;
import com.telvolin.manager.ConversationsManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class FeedbackListViewModel_
    extends FeedbackListViewModel {

  private Context context_;

  /**
   * Set only by the two-argument constructor and, unlike context_ and rootView_, not cleared after
   * init_.
   */
  private Object rootFragment_;

  private Object rootView_;

  /**
   * Identity hash of the last context given to bindTo, with 0 meaning never bound. Binding again
   * to the same context is skipped, so dependencies are not re-resolved and the lifecycle observer
   * is not added twice.
   */
  private int alreadyBound_ = 0;

  private FeedbackListViewModel_(Context context) {
    context_ = context;
    init_();
  }

  private FeedbackListViewModel_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Leaves every dependency null until bindTo or rebind runs init_.
   */
  public FeedbackListViewModel_() {
  }

  public static FeedbackListViewModel_ getInstance_(Context context) {
    return new FeedbackListViewModel_(context);
  }

  public static FeedbackListViewModel_ getInstance_(Context context, Object rootFragment) {
    return new FeedbackListViewModel_(context, rootFragment);
  }

  private void init_() {
    DependenciesProvider_ androidAnnotationsEnhancedDependency_ = DependenciesProvider_.getInstance_();
    feedManager = androidAnnotationsEnhancedDependency_.getFeedManager(context_, rootFragment_);
    conversationManager = androidAnnotationsEnhancedDependency_.getConversationsManager(context_, rootFragment_);
    usersManager = androidAnnotationsEnhancedDependency_.getUsersManager(context_, rootFragment_);
    navigator = androidAnnotationsEnhancedDependency_.getFeedNavigator(context_, rootFragment_);
    settingsManager = androidAnnotationsEnhancedDependency_.getSettingsManager(context_, rootFragment_);
    notifier = androidAnnotationsEnhancedDependency_.getBaseNotifier(context_, rootFragment_);
    authenticationManager = androidAnnotationsEnhancedDependency_.getAuthenticationManager(context_, rootFragment_);
    gamesManager = androidAnnotationsEnhancedDependency_.getGamesManager(context_, rootFragment_);
    // LiveData are created only when absent, so rewiring keeps the same instances and any
    // observers already attached to them.
    if (feedbackItems == null) {
      feedbackItems = new MutableLiveData<>();
    }
    if (noChallengesIndicatorVisibility == null) {
      noChallengesIndicatorVisibility = new MutableLiveData<>();
    }
    if (loadingIndicatorVisibility == null) {
      loadingIndicatorVisibility = new MutableLiveData<>();
    }
    if (challengeListVisibility == null) {
      challengeListVisibility = new MutableLiveData<>();
    }
    // The activity-scoped MainViewModel needs a FragmentActivity. Any other context, including one
    // given to getInstance_ or rebind, fails here with IllegalStateException.
    if (context_ instanceof FragmentActivity) {
      ViewModelProvider provider = ViewModelProviders.of(((FragmentActivity) context_));
      mainViewModel = androidAnnotationsEnhancedDependency_.getMainViewModel(provider, context_, rootView_, ((LifecycleOwner) context_));
    } else {
      throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
    }
    // getInstance_ and rebind never set rootView_, so after them the presenter resolves to null.
    presenter = androidAnnotationsEnhancedDependency_.getFeedPresenter(context_, rootView_);
    // The after-inject hook runs only once every field is set. On each rewiring it replaces
    // feedPostRepository with a new, empty one.
    init();
    // The context and root view are dropped once wiring is done, so they are not kept by this
    // object.
    context_ = null;
    rootView_ = null;
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Compares by identity hash, so a new activity instance causes full rewiring and a new observer
   * registration, while the same context again does nothing.
   */
  public void bindTo(Context context, Object rootView, LifecycleOwner lifeCycleOwner) {
    int identityHashCode = System.identityHashCode(context);
    if (alreadyBound_ != identityHashCode) {
      alreadyBound_ = identityHashCode;
      context_ = context;
      rootView_ = rootView;
      init_();
      lifeCycleOwner.getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  /**
   * Lazily created singleton shared by every instance. setInstance_ replaces what all later init_
   * calls receive. Getters whose factory takes only a context ignore rootFragment.
   */
  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(DependenciesProvider_ instance) {
      DependenciesProvider_.instance = instance;
    }

    public FeedManager getFeedManager(Context context, Object rootFragment) {
      return FeedManager_.getInstance_(context);
    }

    public ConversationsManager getConversationsManager(Context context, Object rootFragment) {
      return ConversationsManager_.getInstance_(context);
    }

    public UsersManager getUsersManager(Context context, Object rootFragment) {
      return UsersManager_.getInstance_(context);
    }

    public FeedNavigator getFeedNavigator(Context context, Object rootFragment) {
      return FeedNavigator_.getInstance_(context, rootFragment);
    }

    public SettingsManager getSettingsManager(Context context, Object rootFragment) {
      return SettingsManager_.getInstance_(context, rootFragment);
    }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
      return BaseNotifier_.getInstance_(context, rootFragment);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }

    public GamesManager getGamesManager(Context context, Object rootFragment) {
      return GamesManager_.getInstance_(context);
    }

    /**
     * Taken from the activity's ViewModelProvider, so all users within the same activity share one
     * instance, which is then bound to this context and lifecycle.
     */
    public MainViewModel getMainViewModel(ViewModelProvider provider, Context context, Object rootView, LifecycleOwner lifeCycleOwner) {
      MainViewModel_ mainViewModel_ = provider.get(MainViewModel_.class);
      mainViewModel_.bindTo(context, rootView, lifeCycleOwner);
      return mainViewModel_;
    }

    public FeedPresenter getFeedPresenter(Context context, Object rootViewHolder) {
      // The presenter is the root view itself. Otherwise the warning is logged and null is
      // returned.
      if (rootViewHolder instanceof FeedPresenter) {
        return ((FeedPresenter) rootViewHolder);
      } else {
          Log.w("FeedbackListViewModel_", ("Due to the class " + context.getClass().getSimpleName()) + ", the @RootView FeedPresenter won't be populated");
          return null;
      }
    }

  }

}
