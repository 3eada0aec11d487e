/*
 * Builds the match-preview screen on top of MatchPreviewFragment and keeps a RecyclerView of
 * player rows in step with the playersInfo list. The order of calls matters. onCreate runs init_
 * while this fragment's own notifier is current, and init_ injects arguments, strings, helpers and
 * view models and preloads the list. onCreateView inflates the layout, and onViewCreated fires
 * onViewChanged, which looks up child views, binds and populates the list. onDestroyView drops the
 * view references again. FragmentBuilder_ creates instances carrying the serialized match, and
 * DependenciesProvider_ is a replaceable singleton that hands out every injected dependency.
 */
package com.telvolin.view.matches.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.telvolin.R;
import com.telvolin.databinding.FragmentMatchPreviewBinding;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.model.matches.MatchCreate_;
import com.telvolin.view.challenge.common.widget.ChallengePlayButton;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.matches.common.GameVisualState;
import com.telvolin.widgets.shadow.ShadowView;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MatchPreviewFragment_
    extends MatchPreviewFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

  /**
   * Bundle key that FragmentBuilder_.matchCreate writes and injectFragmentArguments_ reads, so
   * both sides depend on this one value.
   */
  public final static String MATCH_CREATE_ARG = "matchCreate";

  /**
   * Notifier owned by this fragment; listeners registered while it is current (during init_) are
   * called from onViewCreated.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Root of the current view lifecycle; it is null before onCreateView and after onDestroyView,
   * and internalFindViewById then returns null.
   */
  private View contentView_;
  /**
   * Backing store for BeanHolder: one entry per class, so putting a second bean of the same class
   * replaces the first.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  /**
   * Set only when the superclass's onCreateView returns null and the layout is inflated through
   * data binding.
   */
  private ViewDataBinding viewDataBinding_;

  /**
   * Updated only when onViewChanged finds a view with the playersInfo id; if none is found, the
   * earlier value stays.
   */
  private RecyclerView playersInfo$view;

  /**
   * Created lazily by _populate_playersInfo once the RecyclerView is known, then reused for later
   * refreshes.
   */
  private PlayersInfo$adapter playersInfo$adapter;

  @SuppressLint("ResourceType")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping the global notifier makes the registration inside init_ land on
    // onViewChangedNotifier_; restoring it afterwards leaves the global notifier as it was.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Runs before super.onCreate, so injected fields are already set when the superclass's
    // onCreate runs.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    View view = contentView_;
    if (view == null) {
      return null;
    }
    return (T) view.findViewById(id);
  }

  @SuppressLint("ResourceType")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A non-null view from the superclass wins; only null falls back to data-binding inflation,
    // with attachToRoot false because the fragment manager attaches the returned view.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      LayoutInflater dbInflater = LayoutInflater.from(getActivity());
      viewDataBinding_ = DataBindingUtil.inflate(dbInflater, R.layout.fragment_match_preview, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the view references stops the destroyed view tree from being held; the next
    // onCreateView and onViewChanged set them again.
    contentView_ = null;
    viewDataBinding_.unbind();
    viewDataBinding_ = null;

    createMatch = null;
    coverImage = null;
    challengeCoverImage = null;
    challengeButton = null;
  }

  @SuppressLint("ResourceType")
  private void init_(Bundle savedInstanceState) {
    // Every dependency below comes from this singleton, so a provider passed to setInstance_
    // before onCreate changes what gets injected.
    DependenciesProvider_ dependenciesProviderInstance_ = DependenciesProvider_.getInstance_();

    Resources resources_ = getActivity().getResources();
    // Registers with whichever notifier is current, which is this fragment's own because of the
    // swap in onCreate.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    notifier = dependenciesProviderInstance_.getBaseNotifier(getActivity(), this);
    challengesHelper = dependenciesProviderInstance_.getChallengesHelper(getActivity(), this);
    injectFragmentArguments_();
    chooseGameModeTopBarTitle = resources_.getString(R.string.play_private_create_match);
    titleAdminMatch = resources_.getString(R.string.create_match_top_bar_title);
    // ViewModelProviders.of(this) scopes this view model to the fragment, while the main view
    // model below is scoped to the activity and so is shared with other fragments of that
    // activity.
    viewModel = dependenciesProviderInstance_.getMatchPreviewViewModel(ViewModelProviders.of(this), getActivity(), this);
    // A host that is not a FragmentActivity fails fast with IllegalStateException instead of
    // injecting a null view model.
    if (getActivity() instanceof FragmentActivity) {
      mainViewModel = dependenciesProviderInstance_.getMainViewModel(ViewModelProviders.of((FragmentActivity) getActivity()), getActivity(), this, (FragmentActivity) getActivity());
    } else {
      throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
    }
    // Empty options map: with no "populate" key, _load_playersInfo goes on to populate.
    HashMap<String, Object> viewModel_ = new HashMap<>();
    // A list that is already present is kept; loading happens only when none exists.
    if (getPlayersInfo() == null) {
      _load_playersInfo(viewModel_, null, null);
    }
    // Needed for onCreateOptionsMenu to be called at all.
    setHasOptionsMenu(true);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Calls onViewChanged on every listener registered with this notifier, including this
    // fragment, now that the view exists.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public <T> T getBean(Class<T> clazz) {
    // Unchecked cast; a class with no stored bean yields null.
    return (T) beans_.get(clazz);
  }

  @Override
  public <T> void putBean(Class<T> clazz, T bean) {
    beans_.put(clazz, bean);
  }

  @Override
  public void onResume() {
    super.onResume();
    resumeDependencies();
  }

  @Override
  public void onPause() {
    super.onPause();
    restoreViews();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each lookup returns null when the id is absent; a view of another type with that id throws
    // ClassCastException.
    createMatch = (ShadowView) hasViews.internalFindViewById(R.id.createMatch);
    coverImage = (ImageView) hasViews.internalFindViewById(R.id.coverImage);
    challengeCoverImage = (ImageView) hasViews.internalFindViewById(R.id.challengeCoverImage);
    challengeButton = (ChallengePlayButton) hasViews.internalFindViewById(R.id.challengeButton);

    View internal_04 = hasViews.internalFindViewById(R.id.playersInfo);
    RecyclerView tmpPlayersInfo$view = (RecyclerView) internal_04;
    if (tmpPlayersInfo$view != null) {
      playersInfo$view = tmpPlayersInfo$view;
    }

    // viewDataBinding_ is null when the superclass supplied its own view, so initializeBinding
    // receives null in that case.
    initializeBinding((FragmentMatchPreviewBinding) viewDataBinding_);
    initializeViews();

    // Populating again here matters: the call made during init_ had no RecyclerView yet, so
    // nothing was attached then, whereas this call creates the adapter and attaches it.
    _populate_playersInfo(null, null);
  }

  @SuppressLint("ResourceType")
  private void injectFragmentArguments_() {
    Bundle args = getArguments();
    // With no arguments or no matchCreate key, matchCreate keeps whatever value it already had.
    if (args != null) {
      if (args.containsKey(MATCH_CREATE_ARG)) {
        matchCreate = (MatchCreate_) args.getSerializable(MATCH_CREATE_ARG);
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    // Inflating first is what lets findItem locate titleActions before it is handed to
    // addChallengeMenuInjection.
    menuInflater.inflate(R.menu.play_pretty_text, menu);
    MenuItem titleActions = menu.findItem(R.id.titleActions);
    addChallengeMenuInjection(titleActions);
    super.onCreateOptionsMenu(menu, menuInflater);
  }

  @SuppressLint("ResourceType")
  void _load_playersInfo(final Map<String, Object> viewModel_, final Runnable done, OnFailedRunnable failed) {
    // After this point failed is never null, so errors thrown here always reach failed.onFailed
    // and not the default uncaught-exception handler.
    if (failed == null) {
      failed = new OnFailedRunnable() {
        public void run() {
        }
      };
    }
    try {
      // Builds the row models from the options map, then initializes each one with that same map.
      List<MatchUserPreviewItemViewModel> models = MatchUserPreviewItemViewModel_.getModelList_(getActivity(), viewModel_, Arrays.asList(Annotation.class, Model.class, Populate.class));
      for (MatchUserPreviewItemViewModel m : models) {
        ((MatchUserPreviewItemViewModel_) m).modelInit_(viewModel_);
      }

      if (getPlayersInfo() == null) {
        setPlayersInfo(new LinkedList<MatchUserPreviewItemViewModel>());
      }

      // The contents are replaced in place under the list's own lock, so other holders of this
      // list object see the new rows.
      synchronized (getPlayersInfo()) {
        getPlayersInfo().clear();
        getPlayersInfo().addAll(models);
      }

      // A missing key or true populates, while false only loads; for example {"populate": false}
      // leaves the adapter untouched. A non-Boolean value throws ClassCastException, which is
      // caught below.
      if (!viewModel_.containsKey("populate") || (Boolean) viewModel_.get("populate")) {
        _populate_playersInfo(null, failed);
      }
      if (done != null) {
        done.run();
      }
    } catch (Throwable t) {
      if (failed != null) {
        failed.onFailed(t);
      } else {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
      }
    }
  }

  public List<MatchUserPreviewItemViewModel> getPlayersInfo() {
    return playersInfo;
  }

  public void setPlayersInfo(List<MatchUserPreviewItemViewModel> value) {
    playersInfo = value;
  }

  @SuppressLint("ResourceType")
  void _populate_playersInfo(Runnable done, OnFailedRunnable failed) {
    try {
      if (getPlayersInfo() != null) {
        if (getPlayersInfo$adapter() != null) {
          // The adapter is re-attached only when the view holds neither this adapter nor a
          // WrapperListAdapter wrapping it, which avoids resetting the RecyclerView on every
          // refresh.
          if (playersInfo$view != null && playersInfo$view.getAdapter() != getPlayersInfo$adapter() && (!(playersInfo$view.getAdapter() instanceof WrapperListAdapter) || (((WrapperListAdapter) playersInfo$view.getAdapter()).getWrappedAdapter() != getPlayersInfo$adapter()))) {
            playersInfo$view.setAdapter(getPlayersInfo$adapter());
          }
          // setModels copies the list unless it is a DeclexAdapterList, then the whole list is
          // redrawn.
          getPlayersInfo$adapter().setModels(getPlayersInfo());
          getPlayersInfo$adapter().notifyDataSetChanged();
        } else {
          // With no adapter and no view yet nothing happens; the adapter is built on a later call
          // once onViewChanged has found the view.
          if (playersInfo$view != null) {
            setPlayersInfo$adapter(new PlayersInfo$adapter(getPlayersInfo()));
            playersInfo$view.setAdapter(getPlayersInfo$adapter());
          }
        }
      }
      // done runs even when playersInfo is null and nothing was populated.
      if (done != null) {
        done.run();
      }
    } catch (Throwable t) {
      if (failed != null) {
        failed.onFailed(t);
      } else {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
      }
    }
  }

  @SuppressLint("ResourceType")
  void _populate_this(Runnable done, OnFailedRunnable failed) {
    _populate_playersInfo(null, failed);
    if (done != null) {
      done.run();
    }
  }

  public PlayersInfo$adapter getPlayersInfo$adapter() {
    return playersInfo$adapter;
  }

  public void setPlayersInfo$adapter(PlayersInfo$adapter adapter) {
    playersInfo$adapter = adapter;
  }

  @SuppressLint("ResourceType")
  public void $selectedUsers(List<MatchUserPreviewItemViewModel> users) {
    // Replaces the list reference instead of its contents, so the adapter picks up the new list
    // through setModels during populate.
    playersInfo = users;

    // Sequence: init the holder with the list, build it with no callbacks, populate using the
    // holder's done and failed callbacks, then execute.
    PopulateActionHolder_ actionHolder_ = PopulateActionHolder_.getInstance_(getActivity());

    actionHolder_.init(playersInfo);

    actionHolder_.build(null, null);

    _populate_playersInfo(actionHolder_.getDone(), actionHolder_.getFailed());

    actionHolder_.execute();
  }

  @SuppressLint("ResourceType")
  @Override
  public void selectedUsers(List<MatchUserPreviewItemViewModel> users) {
    $selectedUsers(users);
  }

  @SuppressLint("ResourceType")
  public void $showErrorDialog() {
    // Resets the visual state to DEFAULT before showing a non-cancelable dialog that has a single
    // OK button.
    viewModel.setVisualState(GameVisualState.DEFAULT);

    AlertDialogActionHolder_ actionHolder_ = AlertDialogActionHolder_.getInstance_(getActivity());

    actionHolder_.init();

    actionHolder_.message(R.string.create_match_error_occurred);
    actionHolder_.positiveButton(R.string.ok);
    actionHolder_.cancelable(false);
    actionHolder_.build(null, null, null, null, null, null, null);

    actionHolder_.execute();
  }

  @SuppressLint("ResourceType")
  @Override
  public void showErrorDialog() {
    $showErrorDialog();
  }

  @SuppressLint("ResourceType")
  public void $showNotAllowedErrorDialog() {
    // Same flow as $showErrorDialog, with only the message changed.
    viewModel.setVisualState(GameVisualState.DEFAULT);

    AlertDialogActionHolder_ actionHolder_ = AlertDialogActionHolder_.getInstance_(getActivity());

    actionHolder_.init();

    actionHolder_.message(R.string.create_match_not_allowed_message);
    actionHolder_.positiveButton(R.string.ok);
    actionHolder_.cancelable(false);
    actionHolder_.build(null, null, null, null, null, null, null);

    actionHolder_.execute();
  }

  @SuppressLint("ResourceType")
  @Override
  public void showNotAllowedErrorDialog() {
    $showNotAllowedErrorDialog();
  }

  private void ensureImports() {
  }

  private class PlayersInfo$adapter
      extends RecyclerView.Adapter<PlayersInfo$adapterViewHolder> {

    /**
     * Either the caller's DeclexAdapterList, which is shared, or a private ArrayList copy of the
     * caller's list.
     */
    private List<MatchUserPreviewItemViewModel> models;

    public PlayersInfo$adapter(List<MatchUserPreviewItemViewModel> models) {
      if (models instanceof DeclexAdapterList) {
        this.models = models;
      } else {
        // A null list starts as an empty ArrayList, so getItemCount returns 0.
        if (models == null) {
          this.models = new ArrayList<MatchUserPreviewItemViewModel>();
        } else {
          this.models = new ArrayList<MatchUserPreviewItemViewModel>(models);
        }
      }
    }

    public void setModels(List<MatchUserPreviewItemViewModel> models) {
      if (models instanceof DeclexAdapterList) {
        this.models = models;
      } else {
        if (models != null) {
          this.models = new ArrayList<MatchUserPreviewItemViewModel>(models);
        } else {
          // A null argument clears the current list; when that list is a shared DeclexAdapterList,
          // the caller's list is cleared too.
          this.models.clear();
        }
      }
    }

    @Override
    public int getItemCount() {
      if (this.models == null) {
        return 0;
      }
      return this.models.size();
    }

    public View inflate(int viewType, ViewGroup viewGroup, LayoutInflater inflater) {
      return inflater.inflate(R.layout.item_leader_preview_match, viewGroup, false);
    }

    @Override
    @SuppressLint("ResourceType")
    public void onBindViewHolder(PlayersInfo$adapterViewHolder holder, int i) {
      View view = holder.itemView;
      // i is in the range 0 to getItemCount() - 1, set by the RecyclerView.
      MatchUserPreviewItemViewModel item = models.get(i);
      // Each bind is skipped when the row layout lacks that id and the lookup in
      // onCreateViewHolder returned null.
      if(holder.leaderContainer$view != null) {
        holder.leaderContainer$view.setBackgroundColor(item.getLeaderContainerBackgroundColor());
      }
      if(holder.playerName$view != null) {
        holder.playerName$view.setText(item.getPlayerNameText());
      }
    }

    @Override
    @SuppressLint("ResourceType")
    public PlayersInfo$adapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      // The view type is passed on but inflate ignores it, so every row uses the same layout.
      View view = inflate(i, viewGroup, (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
      PlayersInfo$adapterViewHolder holder = new PlayersInfo$adapterViewHolder(view);
      holder.leaderContainer$view = (RelativeLayout) view.findViewById(R.id.leaderContainer);
      holder.playerName$view = (TextView) view.findViewById(R.id.playerName);
      return holder;
    }
  }

  /**
   * Static because the holder only caches row views and needs no fragment reference.
   */
  private static class PlayersInfo$adapterViewHolder
      extends RecyclerView.ViewHolder {

    public RelativeLayout leaderContainer$view;

    public TextView playerName$view;

    public PlayersInfo$adapterViewHolder(View view) {
      super(view);
    }
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MatchPreviewFragment> {

    @Override
    public MatchPreviewFragment build() {
      // Instantiates the subclass, so the injection steps in this class run when the fragment is
      // created.
      MatchPreviewFragment_ fragment_ = new MatchPreviewFragment_();
      fragment_.setArguments(this.args);
      return fragment_;
    }

    public FragmentBuilder_ matchCreate(MatchCreate_ matchCreate) {
      this.args.putSerializable(MATCH_CREATE_ARG, matchCreate);
      return this;
    }
  }

  public static class DependenciesProvider_ {

    /**
     * Created on the first getInstance_ call; setInstance_ replaces it, and passing null makes the
     * next call create a fresh one.
     */
    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(DependenciesProvider_ providerInstance_) {
      instance = providerInstance_;
    }

    public BaseNotifier getBaseNotifier(Context context_, Object rootFragment) {
      return BaseNotifier_.getInstance_(context_, rootFragment);
    }

    public ChallengesHelper getChallengesHelper(Context context_, Object rootFragment) {
      return ChallengesHelper_.getInstance_(context_, rootFragment);
    }

    public MatchPreviewViewModel getMatchPreviewViewModel(ViewModelProvider provider, Context context_, Object rootFragment) {
      // The provider hands back the same instance for the same owner across recreations, so bindTo
      // runs each time to attach the current context and fragment.
      MatchPreviewViewModel_ viewModel = (MatchPreviewViewModel_) provider.get(MatchPreviewViewModel_.class);
      viewModel.bindTo(context_, rootFragment);
      return viewModel;
    }

    public MainViewModel getMainViewModel(ViewModelProvider provider, Context context_, Object rootFragment, LifecycleOwner lifecycleOwner) {
      // Also binds the lifecycle owner, here the host activity passed from init_.
      MainViewModel_ viewModel = (MainViewModel_) provider.get(MainViewModel_.class);
      viewModel.bindTo(context_, rootFragment, lifecycleOwner);
      return viewModel;
    }
  }
}
