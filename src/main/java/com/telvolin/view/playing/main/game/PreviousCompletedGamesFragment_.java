/*
 * Subclass of the base fragment that wires up its lifecycle, layout binding, event-bus handlers
 * and dialogs. onCreate installs its own view-change notifier while init_ loads dialog strings,
 * gets the view model through DependenciesProvider_ and starts observing the completed-games
 * LiveData. onCreateView inflates a data-binding layout when the base class returns no view.
 * onViewCreated then fires onViewChanged, which finds the RecyclerView, initializes the binding
 * and views, and hides the current game. Events are delivered on the main thread between onResume
 * and onPause, and the claim prompt forwards the user's choice to the view model.
 */
package com.telvolin.view.playing.main.game;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.ProgressDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.event.ClaimingPreviousGames_;
import com.ixrilix.declex.event.CurrentCompletedGamesClaimRequest_;
import com.ixrilix.declex.event.CurrentGameUpdated_;
import com.ixrilix.declex.event.CurrentGameWillChange_;
import com.ixrilix.declex.event.GamesAddedToArchive_;
import com.ixrilix.declex.event.GamesClaimedError_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentPreviousCompletedGamesCopyBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PreviousCompletedGamesFragment_
    extends PreviousCompletedGamesFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

  /**
   * Collects the listeners registered during init_ and is fired once from onViewCreated.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;
  /**
   * Holds the last RecyclerView found, and keeps it when a later lookup returns null.
   */
  private RecyclerView completedGames$view;
  private ViewDataBinding viewDataBinding_;
  /**
   * Created lazily so that the same observer instance is passed to observe.
   */
  private Observer<List<CompletedGamesItemViewModel>> observerMethodForCompletedGames$List;
  /**
   * Beans are keyed by their class; getBean returns null for a type that was never put.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Makes this notifier the current one so that registerOnViewChangedListener in init_ adds to
    // it, then restores the previous one. init_ runs before super.onCreate, so viewModel and the
    // titles are already set when the base onCreate runs.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "TypeParameterUnusedInFormals"
  })
  public <T extends View> T internalFindViewById(int id) {
    // Before onCreateView or after onDestroyView there is no view, so lookups from onViewChanged
    // return null.
    if (contentView_ == null) {
      return null;
    }
    return (T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A binding is created only when the base class supplies no view; otherwise viewDataBinding_
    // stays null.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_previous_completed_games_copy, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    viewDataBinding_.unbind();
    viewDataBinding_ = null;
  }

  private void init_(Bundle savedInstanceState) {
    // Reads resources through the activity, so the fragment must already be attached when onCreate
    // runs.
    Resources resources_ = this.getActivity().getResources();
    DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    waitingDialogTitle = resources_.getString(R.string.archive_search_claiming_games);
    gamesClaimedDialogTitle = resources_.getString(R.string.archive_search_games_claimed);
    // ViewModelProvider(this) scopes the view model to this fragment's store; the fragment is
    // passed both as navigator and as lifecycle owner.
    viewModel = dependenciesProvider.getPreviousCompletedGamesViewModel(new ViewModelProvider(this),this.getActivity(),this,this);
    // Bound to the fragment's lifecycle, so each new list reaches completedGames only while the
    // fragment is at least started.
    viewModel.getCompletedGames().observe(this, getObserverMethodForCompletedGames$List());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs onViewChanged on this fragment, which registered itself in init_.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * 
   * Creates a builder for the fragment: {@link PreviousCompletedGamesFragment}.
   * 
   */
  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getBean(Class<T> type) {
    return ((T) beans_.get(type));
  }

  @Override
  public <T> void putBean(Class<T> type, T instance) {
    beans_.put(type, instance);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Events are received only while resumed; any throwable from registration, such as a repeated
    // register, is swallowed.
    this.registerWithEventBus_();
  }

  @Override
  public void onPause() {
    // Unregistering before super.onPause stops delivery before the base class pauses; errors are
    // swallowed here as well.
    this.unregisterWithEventBus_();
    super.onPause();
  }

  private void registerWithEventBus_() {
    try {
      EventBus.getDefault().register(this);
    } catch (Throwable e) {
      
    }
  }

  private void unregisterWithEventBus_() {
    try {
      EventBus.getDefault().unregister(this);
    } catch (Throwable e) {
      
    }
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    RecyclerView view = hasViews.internalFindViewById(R.id.completedGames);
    if (view != null) {
      completedGames$view = view;
    }
    // The cast passes null through when the base class created the view and no binding exists.
    initializeBinding((FragmentPreviousCompletedGamesCopyBinding)viewDataBinding_);
    initializeViews(completedGames$view);
    // Called last so the current-game views start hidden until a CurrentGameUpdated_ event
    // arrives.
    hideCurrentGame();
  }

  /**
   * Each subscriber below follows the same chain: run the base handler, then the event's next
   * listener. Any throwable from either goes to the failed listener, and it is dropped when the
   * event has none.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onClaimingPreviousGames_(ClaimingPreviousGames_ event) {
    try {
      this.onClaimingPreviousGames();
    	if(event.getNextListener() != null) {
    		event.getNextListener().run();
    	} 
    } catch(Throwable throwable) {
    	if(event.getFailedListener() != null) {
    		event.getFailedListener().onFailed(throwable);
    	}
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGamesClaimedError_(GamesClaimedError_ event) {
    try {
      this.onGamesClaimedError();
    	if(event.getNextListener() != null) {
    		event.getNextListener().run();
    	} 
    } catch(Throwable throwable) {
    	if(event.getFailedListener() != null) {
    		event.getFailedListener().onFailed(throwable);
    	}
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCurrentCompletedGamesClaimRequest_(CurrentCompletedGamesClaimRequest_ event) {
    try {
      // The ids come from the event and are passed straight to the prompt.
      this.promptToClaimPreviousGames(event.getCompletedGamesNotClaimedIds());
    	if(event.getNextListener() != null) {
    		event.getNextListener().run();
    	} 
    } catch(Throwable throwable) {
    	if(event.getFailedListener() != null) {
    		event.getFailedListener().onFailed(throwable);
    	}
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCurrentGameWillChange_(CurrentGameWillChange_ event) {
    try {
      this.hideCurrentGame();
    	if(event.getNextListener() != null) {
    		event.getNextListener().run();
    	} 
    } catch(Throwable throwable) {
    	if(event.getFailedListener() != null) {
    		event.getFailedListener().onFailed(throwable);
    	}
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCurrentGameUpdated_(CurrentGameUpdated_ event) {
    try {
      // Forwards the lane data carried by the event to the base update method.
      this.updateInterfaceWithCurrentGameData(event.getLiveScoresLane());
    	if(event.getNextListener() != null) {
    		event.getNextListener().run();
    	} 
    } catch(Throwable throwable) {
    	if(event.getFailedListener() != null) {
    		event.getFailedListener().onFailed(throwable);
    	}
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGamesAddedToArchive_(GamesAddedToArchive_ event) {
    try {
      this.gamesClaimed();
    	if(event.getNextListener() != null) {
    		event.getNextListener().run();
    	} 
    } catch(Throwable throwable) {
    	if(event.getFailedListener() != null) {
    		event.getFailedListener().onFailed(throwable);
    	}
    }
  }

  public Observer<List<CompletedGamesItemViewModel>> getObserverMethodForCompletedGames$List() {
    // Built once and then reused on every call.
    if (observerMethodForCompletedGames$List == null) {
      observerMethodForCompletedGames$List = new Observer<List<CompletedGamesItemViewModel>>() {

        @Override
        public void onChanged(List<CompletedGamesItemViewModel> t) {
          PreviousCompletedGamesFragment_.this.completedGames(t);
        }
      };
    }
    return observerMethodForCompletedGames$List;
  }

  public void $onClaimingPreviousGames() {
    // A progress dialog is built only when none is held, so repeated claiming events show a single
    // dialog.
    if(waitingClaimingGamesDialog == null){
      final ProgressDialogActionHolder_ progressDialogActionHolder_ = ProgressDialogActionHolder_.getInstance_(this.getActivity());
      progressDialogActionHolder_.init();
      progressDialogActionHolder_.message(waitingDialogTitle);
      // All null arguments, so the dialog gets no click handlers.
      progressDialogActionHolder_.build(null, null, null);
      waitingClaimingGamesDialog = progressDialogActionHolder_.dialog();
      progressDialogActionHolder_.execute();
    }
  }

  @Override
  public void onClaimingPreviousGames() {
    $onClaimingPreviousGames();
  }

  public void $promptToClaimPreviousGames(final List<Long> $completedGamesNotClaimedIds) {
    // The anonymous Runnable is run at once on the calling thread; its fields exist only for this
    // one call.
    new Runnable() {

      int gamesCounter;
      String alertText;

      @Override
      public void run() {
        final List<Long> completedGamesNotClaimedIds = $completedGamesNotClaimedIds;
        // The count picks the string. For example, one id uses the single-game text with 1, while
        // three ids use the plural text with 3. Zero ids also use the plural text. A null list
        // throws here, and the subscriber routes that to the failed listener.
        gamesCounter = completedGamesNotClaimedIds.size();
        if(gamesCounter == 1)  {
          alertText = getResources().getString(R.string.play_game_details_ask_for_claim_only_one_previous_game, gamesCounter);
        } else {
          alertText = getResources().getString(R.string.play_game_details_ask_for_claim_previous_games, gamesCounter);
        }
        // When a claim dialog is already held, no new one is built and the text computed above is
        // not used.
        if(claimPreviousGameDialog == null){
          final AlertDialogActionHolder_ alertDialogActionHolder_ = AlertDialogActionHolder_.getInstance_(getActivity());
          alertDialogActionHolder_.init();
          alertDialogActionHolder_.message(alertText);
          // The dialog is not cancelable, so the user must choose yes or no.
          alertDialogActionHolder_.cancelable(false);
          alertDialogActionHolder_.positiveButton(R.string.yes);
          alertDialogActionHolder_.negativeButton(R.string.no);
          // Yes claims and no ignores; both act on the same list that the prompt was built from.
          alertDialogActionHolder_.build(new DialogClickRunnable() {

            @Override
            public void run() {
              viewModel.claimCompletedGames(completedGamesNotClaimedIds);
            }
          }
          , new DialogClickRunnable() {

            @Override
            public void run() {
              viewModel.ignoreCompletedGames(completedGamesNotClaimedIds);
            }
          }
          , null, null, null
          , null, null);
          claimPreviousGameDialog = alertDialogActionHolder_.dialog();
          alertDialogActionHolder_.execute();
        }
      }
    }.run();
  }

  @Override
  public void promptToClaimPreviousGames(List<Long> completedGamesNotClaimedIds) {
    $promptToClaimPreviousGames(completedGamesNotClaimedIds);
  }

  private void ensureImports() {
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<FragmentBuilder_, PreviousCompletedGamesFragment> {


    @Override
    public PreviousCompletedGamesFragment build() {
      // Always creates the generated subclass and hands it the arguments collected by the builder.
      PreviousCompletedGamesFragment_ fragment_ = new PreviousCompletedGamesFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }

  public static class DependenciesProvider_ {

    /**
     * Created lazily by getInstance_ unless setInstance_ has installed another provider first;
     * setInstance_ with null makes the next getInstance_ create a fresh one.
     */
    private static DependenciesProvider_ instance_;

    public DependenciesProvider_() {
    }

    public static DependenciesProvider_ getInstance_() {
      if (instance_ == null) {
        instance_ = new DependenciesProvider_();
      }
      return instance_;  
    }

    public static void setInstance_(DependenciesProvider_ _instance) {
      instance_ = _instance;
    }

    public PreviousCompletedGamesViewModel getPreviousCompletedGamesViewModel(ViewModelProvider viewModelProvider, Context context, Object navigator, LifecycleOwner lifecycleOwner) {
      // get returns the view model already held in the fragment's store, or creates one. bindTo
      // then attaches the context, navigator and lifecycle owner on every fragment creation.
      PreviousCompletedGamesViewModel_ viewModel = viewModelProvider.get(PreviousCompletedGamesViewModel_.class);
      viewModel.bindTo(context, navigator, lifecycleOwner);
      return viewModel;
    }
  }
}
