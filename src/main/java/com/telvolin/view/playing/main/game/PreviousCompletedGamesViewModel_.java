/*
 * Wires a view model that reacts to game events. Construction, rebind and bindTo each run init_,
 * which subscribes the object to the default EventBus and pulls managers, the navigator, the item
 * view model and the presenter from a replaceable DependenciesProvider_. The three @Subscribe
 * methods run on the main thread and call the matching base method, then the event's next
 * listener, and send any Throwable to its failed listener. Context and root view are held only
 * while init_ runs, while rootFragment_ is kept. onCleared ends the EventBus subscription.
 */
package com.telvolin.view.playing.main.game;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.event.CurrentCompletedGamesUpdated_;
import com.ixrilix.declex.event.GamesAddedToArchive_;
import com.ixrilix.declex.event.StopAndShowSummary_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.PlayingGameManager;
import com.telvolin.manager.PlayingGameManager_;
import com.telvolin.view.playing.main.PlayingNavigator;
import com.telvolin.view.playing.main.PlayingNavigator_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PreviousCompletedGamesViewModel_
  extends PreviousCompletedGamesViewModel
{

  private Context context_;

  private Object rootFragment_;

  private Object rootView_;

  /**
   * Identity hash of the context last passed to bindTo, 0 before any bind; a repeat bind with the
   * same context object is skipped by comparing against it.
   */
  private int alreadyBound_;

  private PreviousCompletedGamesViewModel_(Context context) {
    this.context_ = context;
    init_();
  }

  private PreviousCompletedGamesViewModel_(Context context, Object rootFragment) {
    this.context_ = context;
    this.rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Leaves every field unset and subscribes to nothing, so bindTo or rebind must run before the
   * dependencies or event handlers do any work.
   */
  public PreviousCompletedGamesViewModel_() {
  }

  public static PreviousCompletedGamesViewModel_ getInstance_(Context context) {
    return new PreviousCompletedGamesViewModel_(context);
  }

  public static PreviousCompletedGamesViewModel_ getInstance_(Context context, Object rootFragment) {
    return new PreviousCompletedGamesViewModel_(context, rootFragment);
  }

  private void init_() {
    // Runs on every init_; greenrobot EventBus throws when an object registers twice, and the
    // catch swallows that, so repeated calls keep a single subscription.
    registerWithEventBus_();
    // Managers and the navigator are fetched with context_ before it is cleared at the end of this
    // method.
    DependenciesProvider_ dependenciesInstance_ = DependenciesProvider_.getInstance_();
    authenticationManager = dependenciesInstance_.getAuthenticationManager(context_, rootFragment_);
    navigator = dependenciesInstance_.getPlayingNavigator(context_, rootFragment_);
    gamesManager = dependenciesInstance_.getGamesManager(context_, rootFragment_);
    playingGameManager = dependenciesInstance_.getPlayingGameManager(context_, rootFragment_);
    archivesManager = dependenciesInstance_.getArchivesManager(context_, rootFragment_);
    feedManager = dependenciesInstance_.getFeedManager(context_, rootFragment_);
    // The LiveData is created once and kept across later init_ calls, so observers attached to it
    // stay attached.
    if (completedGames == null) {
      completedGames = new MutableLiveData<>();
    }
    // Only wired when rootView_ is a FragmentActivity or a Fragment; otherwise the values from the
    // last bind are kept.
    if (rootView_ instanceof FragmentActivity || rootView_ instanceof Fragment) {
      completedGamesItemViewModel = dependenciesInstance_.getCompletedGamesItemViewModel(((rootView_ instanceof FragmentActivity)?new ViewModelProvider(((FragmentActivity)rootView_)):new ViewModelProvider(((Fragment) rootView_))), context_, rootView_);
      presenter = dependenciesInstance_.getPreviousCompletedGamesPresenter(context_, rootView_);
    }
    // Cleared so the object holds no context or view after wiring; a later rebind therefore sees
    // rootView_ as null.
    context_ = null;
    rootView_ = null;
  }

  /**
   * Sets only the context, so the managers and navigator are fetched again while the item view
   * model and presenter keep their last values.
   */
  public void rebind(Context context) {
    this.context_ = context;
    init_();
  }

  private void registerWithEventBus_() {
    try {
      EventBus.getDefault().register(this);
    } catch (Throwable x) {
    }
  }

  /**
   * The handlers share one pattern: the base method runs first, the next listener runs only if it
   * returns normally, and a Throwable from either goes to the failed listener, or is dropped when
   * none is set.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onStopAndShowSummary_(StopAndShowSummary_ event) {
    try {
      super.onStopAndShowSummary();
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    } catch (Throwable e) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(e);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCurrentCompletedGamesUpdated_(CurrentCompletedGamesUpdated_ event) {
    try {
      // The completed games carried by the event are handed to the base class for setup.
      super.setupCompletedGames(event.getCompletedGames());
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    } catch (Throwable e) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(e);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGamesAddedToArchive_(GamesAddedToArchive_ event) {
    try {
      super.gamesWereAddedToArchive();
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    } catch (Throwable e) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(e);
      }
    }
  }

  /**
   * Example: binding with activity A stores A's identity hash and wires everything; a second call
   * with A does nothing, while a call with activity B wires again and adds another lifecycle
   * observer.
   */
  public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
    if (alreadyBound_!= System.identityHashCode(context)) {
      alreadyBound_ = System.identityHashCode(context);
      this.context_ = context;
      this.rootView_ = rootView;
      init_();
      lifecycleOwner.getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onCleared() {
    // Unsubscribes after the base cleanup, so events stop reaching this instance once its store
    // clears it.
    super.onCleared();
    unregisterWithEventBus_();
  }

  private void unregisterWithEventBus_() {
    try {
      EventBus.getDefault().unregister(this);
    } catch (Throwable x) {
    }
  }

  public static class DependenciesProvider_ {

    /**
     * Created lazily on the first getInstance_ call without locking; setInstance_ replaces it for
     * every later init_.
     */
    private static PreviousCompletedGamesViewModel_.DependenciesProvider_ instance;

    public static PreviousCompletedGamesViewModel_.DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new PreviousCompletedGamesViewModel_.DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(PreviousCompletedGamesViewModel_.DependenciesProvider_ instance) {
      PreviousCompletedGamesViewModel_.DependenciesProvider_.instance = instance;
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }

    public PlayingNavigator getPlayingNavigator(Context context, Object rootFragment) {
      return PlayingNavigator_.getInstance_(context, rootFragment);
    }

    public GamesManager getGamesManager(Context context, Object rootFragment) {
      return GamesManager_.getInstance_(context);
    }

    public PlayingGameManager getPlayingGameManager(Context context, Object rootFragment) {
      return PlayingGameManager_.getInstance_(context);
    }

    public ArchivesManager getArchivesManager(Context context, Object rootFragment) {
      return ArchivesManager_.getInstance_(context);
    }

    public FeedManager getFeedManager(Context context, Object rootFragment) {
      return FeedManager_.getInstance_(context);
    }

    /**
     * ViewModelProvider.get returns the instance already kept for that activity or fragment, so
     * repeated binds reuse one item view model and bind it again.
     */
    public CompletedGamesItemViewModel getCompletedGamesItemViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
      CompletedGamesItemViewModel_ viewModel = viewModelProvider.get(CompletedGamesItemViewModel_.class);
      viewModel.bindTo(context, rootView);
      return viewModel;
    }

    /**
     * The presenter is the root view itself when it implements the interface; otherwise a warning
     * naming the context's class is logged and null is returned.
     */
    public PreviousCompletedGamesPresenter getPreviousCompletedGamesPresenter(Context context, Object rootView) {
      PreviousCompletedGamesPresenter presenter = null;
      if (rootView instanceof PreviousCompletedGamesPresenter) {
        presenter = ((PreviousCompletedGamesPresenter)rootView);
      } else {
        Log.w("PreviousCompletedGamesV", (("Due to the class "+ context.getClass().getSimpleName())+", the @RootView PreviousCompletedGamesPresenter won\'t be populated"));
      }
      return presenter;
    }

  }

}
