/*
 * Builds and runs the play-options screen: it injects helpers and view models in onCreate,
 * inflates a data-bound layout, finds views and wires clicks once the view exists, and keeps three
 * RecyclerView lists in step with the options view model's LiveData. Each observer stores the new
 * list in a superclass field, shows or hides that list, then calls the matching populate method,
 * which either creates an adapter or refreshes the existing one. Location handling arrives as
 * EventBus events on the main thread, and lifecycle callbacks forward listening state and
 * permission results to the view model's location helper. View and adapter fields are cleared in
 * onDestroyView, so a populate call made with no view attaches nothing.
 */
package com.telvolin.view.play.options;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.ixrilix.declex.event.GoogleLocationRequestPermissions_;
import com.ixrilix.declex.event.LocationPermissionsDenied_;
import com.ixrilix.declex.event.TurnOnLocationNeeded_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentPlayOptionsBinding;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.model.challenge.Challenge_;
import com.telvolin.view.challenge.common.widget.ChallengePlayButton_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel_;
import com.telvolin.widgets.StickyScrollView;
import com.telvolin.widgets.UnboundedScrimView;
import com.telvolin.widgets.shadow.ShadowView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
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

public final class SelectOptionsFragment_
  extends SelectOptionsFragment
  implements HasViews, OnViewChangedListener, BeanHolder
{

  /**
   * Per-fragment notifier; onCreate installs it as the static current notifier so that the
   * registration done inside init_ lands here, and onViewCreated later fires it.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Root of the inflated layout; internalFindViewById searches under it, so lookups give null
   * before onCreateView and after onDestroyView.
   */
  private View contentView_;
  /**
   * Created lazily by populateChallenges the first time a list and the RecyclerView both exist,
   * and dropped in onDestroyView so the next view gets a fresh one.
   */
  private ChallengesAdapter challengesAdapter;
  private PrivatesMatchesAdapter privatesMatchesAdapter;
  private LocalMatchesAdapter localMatchesAdapter;
  /**
   * Only set when the superclass onCreateView returns null and this class inflates the layout
   * itself; otherwise it stays null.
   */
  private ViewDataBinding viewDataBinding;
  private TextView difference1;
  private TextView training1;
  private TextView competition1;
  private TextView allowLocation1;
  /**
   * Same object as globalMatchesView once onViewChanged runs; the populate method for challenges
   * reads this field, not the superclass one.
   */
  private RecyclerView challengesList;
  private RecyclerView privatesMatchesList;
  private RecyclerView localMatchesList;
  /**
   * Backing store for BeanHolder: one bean per class key, and a later putBean for the same class
   * replaces the earlier one.
   */
  private final Map<Class<?> , Object> beans_ = new HashMap<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier that was current; it is restored after super.onCreate
    // so registrations made elsewhere are not routed to this fragment. init_ runs before
    // super.onCreate so injected fields are ready when superclass code runs.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
    // the caller, not here.
    return (T)(contentView_ == null?null:contentView_.findViewById(id));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The superclass gets the first chance to supply the view; only when it returns null is the
    // layout inflated through DataBindingUtil, with attachToParent false because the fragment
    // manager adds the view itself.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_play_options, container, false);
      contentView_ = viewDataBinding.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // The fragment can outlive its view, so every view reference and adapter is cleared here;
    // clearing the adapters makes the next populate call build new ones for the new RecyclerViews.
    super.onDestroyView();
    contentView_ = null;
    viewDataBinding.unbind();
    viewDataBinding = null;
    highLightedCoverImage = null;
    shadowView = null;
    scrollableContainer = null;
    highLightedImageContainer = null;
    localMatchesView = null;
    globalMatchesView = null;
    privatesMatchesView = null;
    locationManagerContainer = null;
    optionsContainer = null;
    listsContainer = null;
    allowLocation = null;
    loadingData = null;
    difference1 = null;
    training1 = null;
    competition1 = null;
    allowLocation1 = null;
    challengesList = null;
    privatesMatchesList = null;
    localMatchesList = null;
    challengesAdapter = null;
    privatesMatchesAdapter = null;
    localMatchesAdapter = null;
  }

  /**
   * Runs from onCreate, where getActivity() is attached; the listener is registered first so
   * onViewChanged fires after onViewCreated, then helpers, resources, view models and LiveData
   * observers are set up in that order.
   */
  private void init_(Bundle savedInstanceState) {
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    Resources resources_ = getActivity().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Both helpers come from the replaceable DependenciesProvider_ singleton, with the activity as
    // context and this fragment as receiver.
    notifier = dependenciesProvider_.getBaseNotifier(getActivity(), this);
    settingsManager = dependenciesProvider_.getSettingsManager(getActivity(), this);
    chooseGameModeTopBarTitle = resources_.getString(R.string.play_lets_bowling_top_bar_text);
    colorLightest = ContextCompat.getColor(getActivity(), R.color.colorLightest);
    colorGrayToneForToolbar = ContextCompat.getColor(getActivity(), R.color.colorDarker);
    colorDarkest = ContextCompat.getColor(getActivity(), R.color.colorDarkest);
    colorRedForToolbar = ContextCompat.getColor(getActivity(), R.color.red_light_for_no_location);
    // These two view models are scoped to this fragment through ViewModelProviders.of(this), so
    // they survive configuration changes but are not shared with other fragments.
    viewModel = dependenciesProvider_.getSelectOptionsViewModel(ViewModelProviders.of(this), getActivity(), this, this);
    highlightedMatchViewModel = dependenciesProvider_.getHighlightedMatchViewModel(ViewModelProviders.of(this), getActivity(), this, this);
    // The toolbar and main view models are scoped to the activity and so shared with other
    // fragments of it; anything that is not a FragmentActivity makes onCreate throw
    // IllegalStateException.
    if (getActivity() instanceof FragmentActivity) {
      toolbarCollapsingSection = dependenciesProvider_.getToolbarCollapsingSectionViewModel(ViewModelProviders.of(getActivity()), getActivity(), this);
    } else {
      throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
    }
    if (getActivity() instanceof FragmentActivity) {
      mainViewModel = dependenciesProvider_.getMainViewModel(ViewModelProviders.of(getActivity()), getActivity(), this, getActivity());
    } else {
      throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
    }
    // Observers use the fragment, not its view, as lifecycle owner, so LiveData delivers only
    // while the fragment is at least started; each getter returns a cached observer instance.
    viewModel.getChallengesItems().observe(this, getObserverMethodForChallengesItems$List());
    viewModel.getPrivatesMatchesItems().observe(this, getObserverMethodForPrivatesMatchesItems$List());
    viewModel.getLocalMatches().observe(this, getObserverMethodForLocalMatches$List());
    viewModel.getChallengeHighLighted().observe(this, getObserverMethodForChallengeHighLighted$Challenge_());
    // Without this flag the system never calls onCreateOptionsMenu for this fragment.
    setHasOptionsMenu(true);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // notifyViewChanged calls onViewChanged on each listener registered with this notifier, this
    // fragment included, after the superclass has seen the view.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * The builder's build creates this subclass, so fragments built through it get the injection
   * done in onCreate.
   */
  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> beanClass_) {
    // Returns null for a class that was never put.
    return (T)beans_.get(beanClass_);
  }

  @Override
  public <T> void putBean(Class<T> beanClass_, T bean_) {
    beans_.put(beanClass_, bean_);
  }

  @Override
  public void onResume() {
    // EventBus registration and location listening start only after super.onResume, and
    // resumeDependencies in the superclass runs between them.
    super.onResume();
    registerWithEventBus_();
    resumeDependencies();
    setUiIsListeningEvents();
  }

  @Override
  public void onPause() {
    // Unregistering before super.onPause stops events for this fragment first; location listening
    // is switched off last.
    unregisterWithEventBus_();
    super.onPause();
    unsetUiIsListeningEvents();
  }

  private void registerWithEventBus_() {
    // Any Throwable from register, such as EventBus rejecting a second registration of the same
    // object, is swallowed so a repeated resume does not crash.
    try {
      EventBus.getDefault().register(this);
    }catch (Throwable e){
      // ignored
    }
  }

  private void unregisterWithEventBus_() {
    // Any Throwable from unregister is swallowed in the same way as in registration.
    try {
      EventBus.getDefault().unregister(this);
    }catch (Throwable e){
      // ignored
    }
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Fills the superclass view fields by id from the newly created layout; each cast fails fast
    // if the layout holds a different view type under that id.
    highLightedCoverImage = ((ImageView) hasViews.internalFindViewById(R.id.highLightedCoverImage));
    shadowView = ((ShadowView) hasViews.internalFindViewById(R.id.shadowView));
    scrollableContainer = ((StickyScrollView) hasViews.internalFindViewById(R.id.scrollableContainer));
    highLightedImageContainer = hasViews.internalFindViewById(R.id.highLightedImageContainer);
    localMatchesView = ((RecyclerView) hasViews.internalFindViewById(R.id.localMatches));
    globalMatchesView = ((RecyclerView) hasViews.internalFindViewById(R.id.challenges));
    privatesMatchesView = ((RecyclerView) hasViews.internalFindViewById(R.id.privatesMatches));
    locationManagerContainer = hasViews.internalFindViewById(R.id.locationManagerContainer);
    optionsContainer = hasViews.internalFindViewById(R.id.optionsContainer);
    listsContainer = hasViews.internalFindViewById(R.id.listsContainer);
    allowLocation = ((TextView) hasViews.internalFindViewById(R.id.allowLocation));
    loadingData = ((ProgressBar) hasViews.internalFindViewById(R.id.loadingData));
    // These three option views are only held locally; each one found gets cast to TextView and a
    // click listener, and a missing one is skipped.
    View view_difference = hasViews.internalFindViewById(R.id.difference);
    View view_training = hasViews.internalFindViewById(R.id.training);
    View view_competition = hasViews.internalFindViewById(R.id.competition);

    if (view_difference != null) {
      difference1 = ((TextView) view_difference);
      difference1 .setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          // Unlike the other two options, difference receives the clicked TextView itself.
          SelectOptionsFragment_.this.difference(difference1);
        }
      });
    }

    if (view_training != null) {
      training1 = ((TextView) view_training);
      training1 .setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          SelectOptionsFragment_.this.training();
        }
      });
    }

    if (view_competition != null) {
      competition1 = ((TextView) view_competition);
      competition1 .setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          SelectOptionsFragment_.this.competition();
        }
      });
    }

    if (allowLocation != null) {
      // allowLocation1 is the same object as allowLocation, held in a second field so the click
      // handler and onDestroyView can reach it.
      allowLocation1 = ((TextView) allowLocation);
      allowLocation1 .setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          SelectOptionsFragment_.this.allowLocation();
        }
      });
    }

    // Copies the superclass list fields into the ones the populate methods use; a missing id
    // leaves the copy null, and populate then attaches nothing.
    if (globalMatchesView != null) {
      challengesList = ((RecyclerView) globalMatchesView);
    }

    if (privatesMatchesView != null) {
      privatesMatchesList = ((RecyclerView) privatesMatchesView);
    }

    if (localMatchesView != null) {
      localMatchesList = ((RecyclerView) localMatchesView);
    }
    // viewDataBinding is null when the superclass supplied the view, and the cast passes that null
    // through to initializeBinding.
    initializeBinding(((FragmentPlayOptionsBinding) viewDataBinding));
    initializeViews();
    // Rebinds any lists already held in the superclass fields, for example after the view is
    // recreated, to the new RecyclerViews; with no data yet these calls do nothing. Null callbacks
    // mean failures go to the default uncaught handler.
    populateChallenges(null,null);
    populatePrivatesMatches(null,null);
    populateLocalMatches(null,null);
  }

  /**
   * Delivered on the main thread; the event's next listener runs only if the handler does not
   * throw, and a throw from the handler or the next listener goes to the failed listener or is
   * dropped when none is set.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTurnOnLocationNeeded_(TurnOnLocationNeeded_ event) {
    try {
      onTurnOnLocationNeeded();
      if(event.getNextListener()!=null){
        event.getNextListener().run();
      }
    }catch (Throwable e_){
      if(event.getFailedListener()!=null){
        event.getFailedListener().onFailed(e_);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGoogleLocationRequestPermissions_(GoogleLocationRequestPermissions_ event) {
    try {
      // The fragment is passed as origin, and the call does nothing when the view model has no
      // location helper.
      checkLocationPermissions(this);
      if(event.getNextListener()!=null){
        event.getNextListener().run();
      }
    }catch (Throwable e_){
      if(event.getFailedListener()!=null){
        event.getFailedListener().onFailed(e_);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Results go straight to the location helper and the superclass method is not called.
    afterLocationPermissionRequested(requestCode, permissions, grantResults);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    // The menu is inflated before the titleActions item is looked up; findItem returns null if
    // that id is absent from the menu.
    menuInflater.inflate(R.menu.play_pretty_text, menu);
    addChallengeMenuInjection(menu.findItem(R.id.titleActions));
    super.onCreateOptionsMenu(menu,menuInflater);
  }

  /**
   * With a null challenges list nothing is attached or refreshed and onDone still runs. With an
   * adapter present it reattaches it if needed and replaces its models; otherwise it creates one,
   * but only when the RecyclerView exists. Example: first delivery of 3 items builds an adapter
   * over a copy of those 3; a later delivery of 5 copies the 5 and calls notifyDataSetChanged.
   */
  void populateChallenges(final Runnable onDone, final OnFailedRunnable onFailed) {
    try {
      if (challenges != null) {
        if (getChallenges$adapter() != null) {
          // Attaches only when the list exists and shows some other adapter: either not a
          // WrapperListAdapter at all, or one whose wrapped adapter is not ours. Setting the same
          // adapter again would reset the list's scroll state.
          if (challengesList != null&&challengesList.getAdapter() != getChallenges$adapter()&&(!(challengesList.getAdapter() instanceof WrapperListAdapter)||(challengesList.getAdapter() instanceof WrapperListAdapter)&&((WrapperListAdapter)challengesList.getAdapter()).getWrappedAdapter()!=getChallenges$adapter())) {
            challengesList.setAdapter(getChallenges$adapter());
          }
          // setModels runs even when the RecyclerView is null, so the adapter keeps the latest
          // data for the next attach.
          getChallenges$adapter().setModels(challenges);
          getChallenges$adapter().notifyDataSetChanged();
        } else if (challengesList != null) {
          setChallenges$adapter(new ChallengesAdapter( challenges));
          challengesList.setAdapter(getChallenges$adapter());
        }
      }
      if (onDone != null) {
        onDone.run();
      }
    }catch (Throwable throwable){
      if(onFailed!=null){
        onFailed.onFailed(throwable);
      }else{
        // Without an onFailed callback the throwable is handed to the process-wide default handler
        // instead of being swallowed.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),throwable);
      }
    }
  }

  /**
   * Each populate call catches its own failure, so one list failing does not stop the others; all
   * three share onFailed and onDone runs once after all three.
   */
  void populateThis(final Runnable onDone, final OnFailedRunnable onFailed) {
    populateChallenges(null,onFailed);
    populatePrivatesMatches(null,onFailed);
    populateLocalMatches(null,onFailed);
    if (onDone != null) {
      onDone.run();
    }
  }

  public ChallengesAdapter getChallenges$adapter() {
    return challengesAdapter;
  }

  /**
   * Setting an adapter here does not attach it; the next populate call attaches it if the
   * RecyclerView shows a different one.
   */
  public void setChallenges$adapter(ChallengesAdapter challengesAdapter) {
    this.challengesAdapter = challengesAdapter;
  }

  /**
   * Same create-or-refresh rules as populateChallenges, applied to the private matches list and
   * its adapter.
   */
  void populatePrivatesMatches(final Runnable onDone, final OnFailedRunnable onFailed) {
    try {
      if (privatesMatches != null) {
        if (getPrivatesMatches$adapter() != null) {
          if (privatesMatchesList != null&&privatesMatchesList.getAdapter() != getPrivatesMatches$adapter()&&(!(privatesMatchesList.getAdapter() instanceof WrapperListAdapter)||(privatesMatchesList.getAdapter() instanceof WrapperListAdapter)&&((WrapperListAdapter)privatesMatchesList.getAdapter()).getWrappedAdapter()!=getPrivatesMatches$adapter())) {
            privatesMatchesList.setAdapter(getPrivatesMatches$adapter());
          }
          getPrivatesMatches$adapter().setModels(privatesMatches);
          getPrivatesMatches$adapter().notifyDataSetChanged();
        } else if (privatesMatchesList != null) {
          setPrivatesMatches$adapter(new PrivatesMatchesAdapter( privatesMatches));
          privatesMatchesList.setAdapter(getPrivatesMatches$adapter());
        }
      }
      if (onDone != null) {
        onDone.run();
      }
    }catch (Throwable throwable){
      if(onFailed!=null){
        onFailed.onFailed(throwable);
      }else{
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),throwable);
      }
    }
  }

  public PrivatesMatchesAdapter getPrivatesMatches$adapter() {
    return privatesMatchesAdapter;
  }

  public void setPrivatesMatches$adapter(PrivatesMatchesAdapter privatesMatchesAdapter) {
    this.privatesMatchesAdapter = privatesMatchesAdapter;
  }

  /**
   * Same create-or-refresh rules as populateChallenges, applied to the local matches list and its
   * adapter.
   */
  void populateLocalMatches(final Runnable onDone, final OnFailedRunnable onFailed) {
    try {
      if (localMatches != null) {
        if (getLocalMatches$adapter() != null) {
          if (localMatchesList != null&&localMatchesList.getAdapter() != getLocalMatches$adapter()&&(!(localMatchesList.getAdapter() instanceof WrapperListAdapter)||(localMatchesList.getAdapter() instanceof WrapperListAdapter)&&((WrapperListAdapter)localMatchesList.getAdapter()).getWrappedAdapter()!=getLocalMatches$adapter())) {
            localMatchesList.setAdapter(getLocalMatches$adapter());
          }
          getLocalMatches$adapter().setModels(localMatches);
          getLocalMatches$adapter().notifyDataSetChanged();
        } else if (localMatchesList != null) {
          setLocalMatches$adapter(new LocalMatchesAdapter( localMatches));
          localMatchesList.setAdapter(getLocalMatches$adapter());
        }
      }
      if (onDone != null) {
        onDone.run();
      }
    }catch (Throwable throwable){
      if(onFailed!=null){
        onFailed.onFailed(throwable);
      }else{
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),throwable);
      }
    }
  }

  public LocalMatchesAdapter getLocalMatches$adapter() {
    return localMatchesAdapter;
  }

  public void setLocalMatches$adapter(LocalMatchesAdapter localMatchesAdapter) {
    this.localMatchesAdapter = localMatchesAdapter;
  }

  /**
   * The cast assumes viewModel came from getSelectOptionsViewModel, which always returns a
   * SelectOptionsViewModel_; with no location helper this is a no-op.
   */
  public void unsetUiIsListeningEvents() {
    if (((SelectOptionsViewModel_)viewModel).getLocationHelper()!=null) {
      ((SelectOptionsViewModel_)viewModel).getLocationHelper().unsetUiIsListeningEvents();
    }
  }

  public void setUiIsListeningEvents() {
    if (((SelectOptionsViewModel_)viewModel).getLocationHelper()!=null) {
      ((SelectOptionsViewModel_)viewModel).getLocationHelper().setUiIsListeningEvents();
    }
  }

  /**
   * Reached from onRequestPermissionsResult; the RequiresApi mark restricts callers to API 23 and
   * later, where runtime permission results exist.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  public void afterLocationPermissionRequested(int requestCode, String[] permissions, int[] grantResults) {
    if (((SelectOptionsViewModel_)viewModel).getLocationHelper()!=null) {
      ((SelectOptionsViewModel_)viewModel).getLocationHelper().afterLocationPermissionRequested(requestCode,permissions,grantResults);
    }
  }

  /**
   * Called from the GoogleLocationRequestPermissions_ handler with this fragment as origin.
   */
  public void checkLocationPermissions(Object origin) {
    if (((SelectOptionsViewModel_)viewModel).getLocationHelper()!=null) {
      ((SelectOptionsViewModel_)viewModel).getLocationHelper().checkLocationPermissions(origin);
    }
  }

  /**
   * The observer is created once and cached, so every call returns the same instance; LiveData
   * ignores a second observe of that instance with the same owner.
   */
  public Observer<List<MatchItemForOptionsViewModel>> getObserverMethodForChallengesItems$List() {
    if (observerForChallengesItems == null){
      observerForChallengesItems = new Observer<List<MatchItemForOptionsViewModel>>() {

        @Override
        public void onChanged(List<MatchItemForOptionsViewModel> item) {
          SelectOptionsFragment_.this.challengesItems(item);
        }
      };
    }
    return observerForChallengesItems;
  }

  /**
   * Holds the cached challenges observer; it is created lazily and never cleared here.
   */
  protected Observer<List<MatchItemForOptionsViewModel>> observerForChallengesItems;
  public Observer<List<PrivatesMatchItemForOptionsViewModel>> getObserverMethodForPrivatesMatchesItems$List() {
    if (observerForPrivatesMatchesItems == null){
      observerForPrivatesMatchesItems = new Observer<List<PrivatesMatchItemForOptionsViewModel>>() {

        @Override
        public void onChanged(List<PrivatesMatchItemForOptionsViewModel> item) {
          SelectOptionsFragment_.this.privatesMatchesItems(item);
        }
      };
    }
    return observerForPrivatesMatchesItems;
  }

  /**
   * Cached private matches observer, created on first request.
   */
  protected Observer<List<PrivatesMatchItemForOptionsViewModel>> observerForPrivatesMatchesItems;
  public Observer<List<LocalMatchItemForOptionsViewModel>> getObserverMethodForLocalMatches$List() {
    if (observerForLocalMatches == null){
      observerForLocalMatches = new Observer<List<LocalMatchItemForOptionsViewModel>>() {

        @Override
        public void onChanged(List<LocalMatchItemForOptionsViewModel> item) {
          SelectOptionsFragment_.this.localMatches(item);
        }
      };
    }
    return observerForLocalMatches;
  }

  /**
   * Cached local matches observer, created on first request.
   */
  protected Observer<List<LocalMatchItemForOptionsViewModel>> observerForLocalMatches;
  public Observer<Challenge_> getObserverMethodForChallengeHighLighted$Challenge_() {
    if (observerForChallengeHighLighted == null){
      observerForChallengeHighLighted = new Observer<Challenge_>() {

        @Override
        public void onChanged(Challenge_ item) {
          SelectOptionsFragment_.this.challengeHighLighted(item);
        }
      };
    }
    return observerForChallengeHighLighted;
  }

  /**
   * Cached observer for the highlighted challenge, registered in init_ and routing each value to
   * challengeHighLighted.
   */
  protected Observer<Challenge_> observerForChallengeHighLighted;
  @Override
  public void onTurnOnLocationNeeded() {
    $onTurnOnLocationNeeded();
  }

  /**
   * Builds a yes/no alert from the action holder: the first runnable handles the positive choice,
   * the null slots leave other handlers unset, and the last runnable fires a
   * LocationPermissionsDenied_ event with no next or failed listener.
   */
  public void $onTurnOnLocationNeeded() {
    AlertDialogActionHolder_ actionholder_ = AlertDialogActionHolder_.getInstance_(getActivity());
    actionholder_.init();
    actionholder_.title(R.string.play_turn_on_location_button);
    actionholder_.message(R.string.play_turn_on_location_on_device);
    actionholder_.positiveButton(R.string.yes);
    actionholder_.negativeButton(R.string.no);
    actionholder_.build(new DialogClickRunnable() {

      @Override
      public void run() {
        // This action string is the platform value of Settings.ACTION_LOCATION_SOURCE_SETTINGS,
        // which opens the device's location settings.
        SelectOptionsFragment_.this.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
      }
    }, null, null, null, null, null, new Runnable() {

      @Override
      public void run() {
        LocationPermissionsDenied_ event = LocationPermissionsDenied_.getInstance_(SelectOptionsFragment_.this.getActivity());
        event.init();
        event.build(null,null);
        event.execute();
      }
    });
    actionholder_.execute();
  }

  /**
   * Shows the list only for a non-empty list. An empty list hides it and refreshes the adapter to
   * zero items; a null list hides it but leaves the adapter's old models, since populate skips
   * null. The action holder is built first so its done and failed callbacks can be passed to
   * populate before it executes.
   */
  public void $challengesItems(final List<MatchItemForOptionsViewModel> challengesItems) {
    this.challenges = challengesItems;
    if (challenges != null&&!challenges.isEmpty()) {
      globalMatchesView.setVisibility(View.VISIBLE);
    } else {
      globalMatchesView.setVisibility(View.GONE);
    }
    PopulateActionHolder_ actionholder_ = PopulateActionHolder_.getInstance_(getActivity());
    actionholder_.init(challenges);
    actionholder_.build(null,null);
    populateChallenges(actionholder_.getDone(), actionholder_.getFailed());
    actionholder_.execute();
  }

  @Override
  public void challengesItems(List<MatchItemForOptionsViewModel> item) {
    // LiveData entry point; all work happens in the method above.
    $challengesItems(item);
  }

  /**
   * Same flow as the challenges handler, applied to the private matches list and its view.
   */
  public void $privatesMatchesItems(final List<PrivatesMatchItemForOptionsViewModel> privatesMatchesItems) {
    this.privatesMatches = privatesMatchesItems;
    if (privatesMatches != null&&!privatesMatches.isEmpty()) {
      privatesMatchesView.setVisibility(View.VISIBLE);
    } else {
      privatesMatchesView.setVisibility(View.GONE);
    }
    PopulateActionHolder_ actionholder_ = PopulateActionHolder_.getInstance_(getActivity());
    actionholder_.init(privatesMatches);
    actionholder_.build(null,null);
    populatePrivatesMatches(actionholder_.getDone(), actionholder_.getFailed());
    actionholder_.execute();
  }

  @Override
  public void privatesMatchesItems(List<PrivatesMatchItemForOptionsViewModel> item) {
    $privatesMatchesItems(item);
  }

  /**
   * Same flow as the challenges handler, applied to the local matches list; the parameter is
   * stored into the superclass localMatches field.
   */
  public void $localMatches(final List<LocalMatchItemForOptionsViewModel> localMatchesItems) {
    this.localMatches = localMatchesItems;
    if (localMatches != null&&!localMatches.isEmpty()) {
      localMatchesView.setVisibility(View.VISIBLE);
    } else {
      localMatchesView.setVisibility(View.GONE);
    }
    PopulateActionHolder_ actionholder_ = PopulateActionHolder_.getInstance_(getActivity());
    actionholder_.init(localMatches);
    actionholder_.build(null,null);
    populateLocalMatches(actionholder_.getDone(), actionholder_.getFailed());
    actionholder_.execute();
  }

  @Override
  public void localMatches(List<LocalMatchItemForOptionsViewModel> item) {
    $localMatches(item);
  }

  private void ensureImports() {
  }

  /**
   * Arguments collected by the FragmentBuilder base are set on a new instance of this subclass.
   */
  public static class FragmentBuilder_
      extends FragmentBuilder<FragmentBuilder_, SelectOptionsFragment>
  {


    @Override
    public SelectOptionsFragment build() {
      SelectOptionsFragment_ fragment_ = new SelectOptionsFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
  /**
   * Lazily created process-wide singleton that init_ asks for every dependency; setInstance_
   * replaces it, so later fragments receive whatever the new instance returns.
   */
  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance_;

    public static DependenciesProvider_ getInstance_() {
      if (instance_ == null) {
        instance_ = new DependenciesProvider_();
      }
      return instance_;
    }

    public static void setInstance_(DependenciesProvider_ instance) {
      instance_ = instance;
    }

    public BaseNotifier getBaseNotifier(Context context, Object receiver) {
      return BaseNotifier_.getInstance_(context, receiver);
    }

    public SettingsManager getSettingsManager(Context context, Object receiver) {
      return SettingsManager_.getInstance_(context, receiver);
    }

    public SelectOptionsViewModel getSelectOptionsViewModel(ViewModelProvider provider, Context context, Object receiver, LifecycleOwner owner) {
      // provider.get returns the existing instance for that scope or creates one; bindTo runs each
      // time, so a reused view model is rebound to the current context, receiver and owner.
      SelectOptionsViewModel_ newInstance = provider.get(SelectOptionsViewModel_.class);
      newInstance.bindTo(context, receiver, owner);
      return newInstance;
    }

    public HighlightedMatchViewModel getHighlightedMatchViewModel(ViewModelProvider provider, Context context, Object receiver, LifecycleOwner owner) {
      HighlightedMatchViewModel_ newInstance = provider.get(HighlightedMatchViewModel_.class);
      newInstance.bindTo(context, receiver, owner);
      return newInstance;
    }

    /**
     * Unlike the other view models, this one is bound without a lifecycle owner.
     */
    public ToolbarCollapsingSectionViewModel getToolbarCollapsingSectionViewModel(ViewModelProvider provider, Context context, Object receiver) {
      ToolbarCollapsingSectionViewModel_ newInstance = provider.get(ToolbarCollapsingSectionViewModel_.class);
      newInstance.bindTo(context, receiver);
      return newInstance;
    }

    public MainViewModel getMainViewModel(ViewModelProvider provider, Context context, Object receiver, LifecycleOwner owner) {
      MainViewModel_ newInstance = provider.get(MainViewModel_.class);
      newInstance.bindTo(context, receiver, owner);
      return newInstance;
    }
  }

  /**
   * Fields are filled once in onCreateViewHolder; any of them is null when the item layout lacks
   * its id, which is why binding checks each one.
   */
  private static class ChallengesAdapterViewHolder
    extends RecyclerView.ViewHolder
  {

    public RoundedImageView challengeCoverImageView;
    public TextView creatorView;
    public TextView headerTitleView;
    public LinearLayout itemRootContainerView;
    public TextView joinView;
    public ChallengePlayButton_ playView;
    public UnboundedScrimView scrimView;
    public TextView statusView;
    public TextView titleView;

    public ChallengesAdapterViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Non-static so its click handlers and bind step can call back into the enclosing fragment.
   */
  private class ChallengesAdapter
    extends RecyclerView.Adapter<ChallengesAdapterViewHolder>
  {

    private List<MatchItemForOptionsViewModel> models;

    /**
     * A DeclexAdapterList is kept by reference so its changes show through; any other list is
     * copied, so later changes by the caller are not seen until setModels; null gives an empty
     * list.
     */
    public ChallengesAdapter(List<MatchItemForOptionsViewModel> modals) {
      if (modals instanceof DeclexAdapterList) {
        this.models = modals;
      } else {
        if (modals == null) {
          this.models = new ArrayList<>();
        } else {
          this.models = new ArrayList<>(modals);
        }
      }
    }

    /**
     * A null argument clears the held list itself, which for a DeclexAdapterList kept by reference
     * is the caller's list.
     */
    public void setModels(List<MatchItemForOptionsViewModel> modals) {
      if (modals instanceof DeclexAdapterList) {
        this.models = modals;
      } else {
        if (modals!= null) {
          this.models = new ArrayList<>(modals);
        } else {
          this.models.clear();
        }
      }
    }

    @Override
    public int getItemCount() {
      // models is always set by the constructor; this guard only matters if it is left null some
      // other way.
      if (models == null) {
        return 0;
      }
      return this.models.size();
    }

    public View inflate(int viewType, ViewGroup viewGroup, LayoutInflater inflater) {
      // attachToRoot is false because the RecyclerView adds each item view itself.
      View view = inflater.inflate(R.layout.item_challenge_extended, viewGroup, false);
      return view;
    }

    /**
     * Copies text, colours and visibilities from the item model onto each view present, and lets
     * the model act on the play, scrim, join and title views together. The cover image view and
     * item go to the fragment's challenges method at the end.
     */
    @Override
    public void onBindViewHolder(ChallengesAdapterViewHolder holder, final int position) {
      View view = holder.itemView;
      final MatchItemForOptionsViewModel model = models.get(position);
      if (holder.headerTitleView != null) {
        holder.headerTitleView.setVisibility(model.getHeaderTitleVisibility());
      }
      if (holder.playView != null) {
        holder.playView.setText(model.getPlayText());
      }
      if (holder.titleView != null) {
        holder.titleView.setText(model.getTitle());
      }
      if (holder.joinView != null) {
        holder.joinView.setVisibility(model.getJoinVisibility());
      }
      if (holder.scrimView != null) {
        holder.scrimView.setVisibility(model.getScrimVisibility());
      }
      if (holder.playView != null) {
        model.getPlay(holder.playView, holder.scrimView, holder.joinView, holder.titleView);
      }
      if (holder.statusView != null) {
        holder.statusView.setTextColor(model.getStatusTextColor());
      }
      if (holder.creatorView != null) {
        holder.creatorView.setText(model.getCreatorText());
      }
      if (holder.playView != null) {
        holder.playView.setVisibility(model.getPlayVisibility());
      }
      if (holder.statusView != null) {
        holder.statusView.setText(model.getStatusText());
      }
      if (holder.headerTitleView != null) {
        holder.headerTitleView.setText(model.getHeaderTitle());
      }
      if (holder.playView != null) {
        holder.playView.setVisualState(model.getPlayVisualState());
      }
      if (holder.playView != null) {
        holder.playView.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View it) {
            // The click reads models at the position captured when bound, so it uses whatever the
            // list holds at that index when tapped.
            SelectOptionsFragment_.this.play(models.get(position));
          }
        });
      }
      if (holder.itemRootContainerView != null) {
        holder.itemRootContainerView.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View it) {
            SelectOptionsFragment_.this.itemRootContainer(models.get(position));
          }
        });
      }
      // Called on every bind, including when a recycled holder is reused for another item.
      SelectOptionsFragment_.this.challenges(holder.challengeCoverImageView, models.get(position));
    }

    @Override
    public ChallengesAdapterViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
      // The inflater comes from the parent's context, so item views use the same theme as the
      // list.
      View view = inflate(viewType, viewGroup, (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
      ChallengesAdapterViewHolder holder = new ChallengesAdapterViewHolder(view);
      holder.headerTitleView = ((TextView) view.findViewById(R.id.headerTitle));
      holder.playView = ((ChallengePlayButton_) view.findViewById(R.id.play));
      holder.titleView = ((TextView) view.findViewById(R.id.title));
      holder.joinView = ((TextView) view.findViewById(R.id.join));
      holder.scrimView = ((UnboundedScrimView) view.findViewById(R.id.scrim));
      holder.playView = ((ChallengePlayButton_) view.findViewById(R.id.play));
      holder.statusView = ((TextView) view.findViewById(R.id.status));
      holder.creatorView = ((TextView) view.findViewById(R.id.creator));
      holder.playView = ((ChallengePlayButton_) view.findViewById(R.id.play));
      holder.statusView = ((TextView) view.findViewById(R.id.status));
      holder.headerTitleView = ((TextView) view.findViewById(R.id.headerTitle));
      holder.playView = ((ChallengePlayButton_) view.findViewById(R.id.play));
      holder.itemRootContainerView = ((LinearLayout) view.findViewById(R.id.itemRootContainer));
      holder.challengeCoverImageView = ((RoundedImageView) view.findViewById(R.id.challengeCoverImage));
      return holder;
    }
  }

  /**
   * Same shape as the challenges holder, but the play button and root container use their own ids.
   */
  private static class PrivatesMatchesAdapterViewHolder
    extends RecyclerView.ViewHolder
  {

    public RoundedImageView challengeCoverImageView;
    public TextView creatorView;
    public TextView headerTitleView;
    public LinearLayout itemPrivateMatchContainerView;
    public TextView joinView;
    public ChallengePlayButton_ playPrivateView;
    public UnboundedScrimView scrimView;
    public TextView statusView;
    public TextView titleView;

    public PrivatesMatchesAdapterViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Same list handling as ChallengesAdapter: DeclexAdapterList kept by reference, other lists
   * copied, null treated as empty.
   */
  private class PrivatesMatchesAdapter
    extends RecyclerView.Adapter<PrivatesMatchesAdapterViewHolder>
  {

    private List<PrivatesMatchItemForOptionsViewModel> models;

    public PrivatesMatchesAdapter(List<PrivatesMatchItemForOptionsViewModel> modals) {
      if (modals instanceof DeclexAdapterList) {
        this.models = modals;
      } else {
        if (modals == null) {
          this.models = new ArrayList<>();
        } else {
          this.models = new ArrayList<>(modals);
        }
      }
    }

    /**
     * Same replace-or-clear rules as ChallengesAdapter.setModels.
     */
    public void setModels(List<PrivatesMatchItemForOptionsViewModel> modals) {
      if (modals instanceof DeclexAdapterList) {
        this.models = modals;
      } else {
        if (modals!= null) {
          this.models = new ArrayList<>(modals);
        } else {
          this.models.clear();
        }
      }
    }

    @Override
    public int getItemCount() {
      if (models == null) {
        return 0;
      }
      return this.models.size();
    }

    public View inflate(int viewType, ViewGroup viewGroup, LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.item_private_match, viewGroup, false);
      return view;
    }

    /**
     * Unlike the challenges row, the private play button gets no text here; model.getPlayPrivate
     * runs after the other fields are applied.
     */
    @Override
    public void onBindViewHolder(PrivatesMatchesAdapterViewHolder holder, final int position) {
      View view = holder.itemView;
      final PrivatesMatchItemForOptionsViewModel model = models.get(position);
      if (holder.headerTitleView != null) {
        holder.headerTitleView.setVisibility(model.getHeaderTitleVisibility());
      }
      if (holder.playPrivateView != null) {
        holder.playPrivateView.setVisibility(model.getPlayPrivateVisibility());
      }
      if (holder.titleView != null) {
        holder.titleView.setText(model.getTitle());
      }
      if (holder.joinView != null) {
        holder.joinView.setVisibility(model.getJoinVisibility());
      }
      if (holder.playPrivateView != null) {
        holder.playPrivateView.setVisualState(model.getPlayPrivateVisualState());
      }
      if (holder.scrimView != null) {
        holder.scrimView.setVisibility(model.getScrimVisibility());
      }
      if (holder.statusView != null) {
        holder.statusView.setTextColor(model.getStatusTextColor());
      }
      if (holder.creatorView != null) {
        holder.creatorView.setText(model.getCreatorText());
      }
      if (holder.statusView != null) {
        holder.statusView.setText(model.getStatusText());
      }
      if (holder.headerTitleView != null) {
        holder.headerTitleView.setText(model.getHeaderTitle());
      }
      if (holder.playPrivateView != null) {
        model.getPlayPrivate(holder.playPrivateView, holder.scrimView, holder.joinView, holder.titleView);
      }
      if (holder.playPrivateView != null) {
        holder.playPrivateView.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View it) {
            // Play and container clicks both read the item at the captured position when tapped.
            SelectOptionsFragment_.this.playPrivate(models.get(position));
          }
        });
      }
      if (holder.itemPrivateMatchContainerView != null) {
        holder.itemPrivateMatchContainerView.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View it) {
            SelectOptionsFragment_.this.itemPrivateMatchContainer(models.get(position));
          }
        });
      }
      // Hands the cover image view and item to the fragment for each bound row.
      SelectOptionsFragment_.this.privatesMatches(holder.challengeCoverImageView, models.get(position));
    }

    @Override
    public PrivatesMatchesAdapterViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
      View view = inflate(viewType, viewGroup, (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
      PrivatesMatchesAdapterViewHolder holder = new PrivatesMatchesAdapterViewHolder(view);
      holder.headerTitleView = ((TextView) view.findViewById(R.id.headerTitle));
      holder.playPrivateView = ((ChallengePlayButton_) view.findViewById(R.id.playPrivate));
      holder.titleView = ((TextView) view.findViewById(R.id.title));
      holder.joinView = ((TextView) view.findViewById(R.id.join));
      holder.playPrivateView = ((ChallengePlayButton_) view.findViewById(R.id.playPrivate));
      holder.scrimView = ((UnboundedScrimView) view.findViewById(R.id.scrim));
      holder.statusView = ((TextView) view.findViewById(R.id.status));
      holder.creatorView = ((TextView) view.findViewById(R.id.creator));
      holder.statusView = ((TextView) view.findViewById(R.id.status));
      holder.headerTitleView = ((TextView) view.findViewById(R.id.headerTitle));
      holder.playPrivateView = ((ChallengePlayButton_) view.findViewById(R.id.playPrivate));
      holder.itemPrivateMatchContainerView = ((LinearLayout) view.findViewById(R.id.itemPrivateMatchContainer));
      holder.challengeCoverImageView = ((RoundedImageView) view.findViewById(R.id.challengeCoverImage));
      return holder;
    }
  }

  /**
   * Holder for local match rows; the root container here is itemParentContainer.
   */
  private static class LocalMatchesAdapterViewHolder
    extends RecyclerView.ViewHolder
  {

    public RoundedImageView challengeCoverImageView;
    public TextView creatorView;
    public TextView headerTitleView;
    public LinearLayout itemParentContainerView;
    public TextView joinView;
    public ChallengePlayButton_ playLocalView;
    public UnboundedScrimView scrimView;
    public TextView statusView;
    public TextView titleView;

    public LocalMatchesAdapterViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Same list handling as the other two adapters, over local match item models.
   */
  private class LocalMatchesAdapter
    extends RecyclerView.Adapter<LocalMatchesAdapterViewHolder>
  {

    private List<LocalMatchItemForOptionsViewModel> models;

    public LocalMatchesAdapter(List<LocalMatchItemForOptionsViewModel> modals) {
      if (modals instanceof DeclexAdapterList) {
        this.models = modals;
      } else {
        if (modals == null) {
          this.models = new ArrayList<>();
        } else {
          this.models = new ArrayList<>(modals);
        }
      }
    }

    /**
     * Same replace-or-clear rules as the other adapters.
     */
    public void setModels(List<LocalMatchItemForOptionsViewModel> modals) {
      if (modals instanceof DeclexAdapterList) {
        this.models = modals;
      } else {
        if (modals!= null) {
          this.models = new ArrayList<>(modals);
        } else {
          this.models.clear();
        }
      }
    }

    @Override
    public int getItemCount() {
      if (models == null) {
        return 0;
      }
      return this.models.size();
    }

    public View inflate(int viewType, ViewGroup viewGroup, LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.item_local_match, viewGroup, false);
      return view;
    }

    @Override
    public void onBindViewHolder(LocalMatchesAdapterViewHolder holder, final int position) {
      View view = holder.itemView;
      final LocalMatchItemForOptionsViewModel model = models.get(position);
      if (holder.headerTitleView != null) {
        holder.headerTitleView.setVisibility(model.getHeaderTitleVisibility());
      }
      if (holder.playLocalView != null) {
        holder.playLocalView.setText(model.getPlayLocalText());
      }
      if (holder.playLocalView != null) {
        holder.playLocalView.setVisibility(model.getPlayLocalVisibility());
      }
      if (holder.playLocalView != null) {
        holder.playLocalView.setVisualState(model.getPlayLocalVisualState());
      }
      if (holder.titleView != null) {
        holder.titleView.setText(model.getTitle());
      }
      if (holder.joinView != null) {
        holder.joinView.setVisibility(model.getJoinVisibility());
      }
      if (holder.playLocalView != null) {
        model.getPlayLocal(holder.playLocalView, holder.scrimView, holder.joinView, holder.titleView);
      }
      if (holder.scrimView != null) {
        holder.scrimView.setVisibility(model.getScrimVisibility());
      }
      if (holder.statusView != null) {
        holder.statusView.setTextColor(model.getStatusTextColor());
      }
      if (holder.creatorView != null) {
        holder.creatorView.setText(model.getCreatorText());
      }
      if (holder.statusView != null) {
        holder.statusView.setText(model.getStatusText());
      }
      if (holder.headerTitleView != null) {
        holder.headerTitleView.setText(model.getHeaderTitle());
      }
      if (holder.itemParentContainerView != null) {
        holder.itemParentContainerView.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View it) {
            SelectOptionsFragment_.this.itemParentContainer(models.get(position));
          }
        });
      }
      if (holder.playLocalView != null) {
        holder.playLocalView.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View it) {
            // Reads the item at the captured position when tapped, like the other row clicks.
            SelectOptionsFragment_.this.playLocal(models.get(position));
          }
        });
      }
      // Hands the cover image view and item to the fragment's localMatches overload, not the
      // LiveData handler of the same name.
      SelectOptionsFragment_.this.localMatches(holder.challengeCoverImageView, models.get(position));
    }

    @Override
    public LocalMatchesAdapterViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
      View view = inflate(viewType, viewGroup, (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
      LocalMatchesAdapterViewHolder holder = new LocalMatchesAdapterViewHolder(view);
      holder.headerTitleView = ((TextView) view.findViewById(R.id.headerTitle));
      holder.playLocalView = ((ChallengePlayButton_) view.findViewById(R.id.playLocal));
      holder.playLocalView = ((ChallengePlayButton_) view.findViewById(R.id.playLocal));
      holder.playLocalView = ((ChallengePlayButton_) view.findViewById(R.id.playLocal));
      holder.titleView = ((TextView) view.findViewById(R.id.title));
      holder.joinView = ((TextView) view.findViewById(R.id.join));
      holder.playLocalView = ((ChallengePlayButton_) view.findViewById(R.id.playLocal));
      holder.scrimView = ((UnboundedScrimView) view.findViewById(R.id.scrim));
      holder.statusView = ((TextView) view.findViewById(R.id.status));
      holder.creatorView = ((TextView) view.findViewById(R.id.creator));
      holder.statusView = ((TextView) view.findViewById(R.id.status));
      holder.headerTitleView = ((TextView) view.findViewById(R.id.headerTitle));
      holder.itemParentContainerView = ((LinearLayout) view.findViewById(R.id.itemParentContainer));
      holder.challengeCoverImageView = ((RoundedImageView) view.findViewById(R.id.challengeCoverImage));
      return holder;
    }
  }
}
