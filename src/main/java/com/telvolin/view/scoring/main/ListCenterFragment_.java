/*
 * Subclass of ListCenterFragment that fills its fields, views, view models and callbacks, then
 * shows a list of CenterItemLiveModel rows in a RecyclerView. During onCreate, init_ takes
 * managers, string resources and four view models from DependenciesProvider_ and subscribes three
 * LiveData observers. Once the view exists, onViewCreated fires onViewChanged, which looks up
 * widgets, attaches click and text listeners, calls the parent's initializeBinding and
 * initializeViews, and runs a first populate. Each new center list from the bowlingCentersItems
 * observer is stored in bowlingCenters and rebound to the adapter. EventBus registration and the
 * location helper's listening state follow onResume and onPause.
 */
package com.telvolin.view.scoring.main;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.ixrilix.declex.event.GoogleLocationRequestPermissions_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentListCentersBinding;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.model.challenge.Challenge_;
import com.telvolin.view.challenge.list.ChallengesListViewModel;
import com.telvolin.view.challenge.list.ChallengesListViewModel_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel_;
import com.squareup.picasso.Picasso;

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

public final class ListCenterFragment_ extends ListCenterFragment implements HasViews, OnViewChangedListener, BeanHolder {

  private View contentView_;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private ViewDataBinding viewDataBinding_;

  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping in this fragment's notifier makes the registerOnViewChangedListener call inside
    // init_ register with onViewChangedNotifier_. init_ runs before super.onCreate, so the
    // parent's onCreate already sees injected fields. The previous notifier is restored afterwards
    // so later components register with their own.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, which is why onViewChanged
    // null-checks the optional views.
    return (contentView_ == null ? null : (T) contentView_.findViewById(id));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The parent may supply its own view. Only when it returns null is fragment_list_centers
    // inflated through data binding, and only on that path is viewDataBinding_ assigned.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      LayoutInflater innerInflater = LayoutInflater.from(getActivity());
      viewDataBinding_ = DataBindingUtil.inflate(innerInflater, R.layout.fragment_list_centers, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // View references are dropped so the fragment does not hold the destroyed hierarchy while it
    // lives on; onViewChanged assigns them again when a new view is created.
    super.onDestroyView();
    contentView_ = null;
    viewDataBinding_.unbind();
    viewDataBinding_ = null;
    this.banner = null;
    this.matchTitle = null;
    this.matchDescription = null;
    this.searchScores = null;
    this.matchImage = null;
    this.swipeRefreshItems = null;
  }

  private void init_(Bundle savedInstanceState) {
    // All dependencies come from the shared provider, so replacing it through setInstance_ changes
    // what every later fragment receives.
    DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
    // getActivity must be non-null here; init_ runs from onCreate, while the fragment is attached.
    Resources resources_ = getActivity().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.challengesManager = dependenciesProvider.getChallengesManager(getActivity(), this);
    this.deviceManager = dependenciesProvider.getDeviceManager(getActivity(), this);
    this.searchHint = resources_.getString(R.string.search);
    this.topBarTitle = resources_.getString(R.string.live_scoring_top_bar_text);
    this.liveDataOptions = resources_.getStringArray(R.array.live_data_options);
    // These two view models are scoped to the fragment through ViewModelProviders.of(this). The
    // main and toolbar view models below are scoped to the host activity, so other fragments in
    // the same activity share those instances.
    this.viewModel = dependenciesProvider.getListCenterViewModel(ViewModelProviders.of(this), getActivity(), this, this);
    this.challengesListViewModel = dependenciesProvider.getChallengesListViewModel(ViewModelProviders.of(this), getActivity(), this, this);
    Context context = getActivity();
    // A host that is not a FragmentActivity makes onCreate fail with IllegalStateException before
    // any observer is registered.
    if (context instanceof FragmentActivity) {
      this.mainViewModel = dependenciesProvider.getMainViewModel(ViewModelProviders.of((FragmentActivity) context), getActivity(), this, getActivity());
    } else {
    throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
    }
    Context context_ = getActivity();
    if (context_ instanceof FragmentActivity) {
      this.toolbarCollapsingSection = dependenciesProvider.getToolbarCollapsingSectionViewModel(ViewModelProviders.of((FragmentActivity) context_), getActivity(), this);
    } else {
    throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
    }
    // The fragment is the LifecycleOwner, so LiveData delivers values only while it is at least
    // started and drops these observers when it is destroyed. Each getter returns one cached
    // observer instance.
    this.challengesListViewModel.getMatchToShowInLiveScoring().observe(this, getObserverMethodForMatchToShowInLiveScoring$Challenge_());
    this.viewModel.getBowlingCentersItems().observe(this, getObserverMethodForBowlingCentersItems$List());
    this.viewModel.getSearchFilter().observe(this, getObserverMethodForSearchFilter$String());
    // Without this, onCreateOptionsMenu below would not be called.
    setHasOptionsMenu(true);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after the parent's onViewCreated and passes this fragment as the HasViews source, so
    // onViewChanged finds views through internalFindViewById on contentView_.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Usage: ListCenterFragment_.builder().build() returns this subclass with the builder's
   * arguments set, so the injection in this class takes effect.
   */
  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getBean(Class<T> beanClass) {
    // Unchecked cast keyed by class; returns null when no bean was put for that class.
    return (T) beans_.get(beanClass);
  }

  @Override
  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void onResume() {
    // The EventBus subscription and the location helper's listening state are tied to the resumed
    // state. onPause undoes both: it unregisters before super.onPause and unsets listening after
    // it.
    super.onResume();
    this.registerWithEventBus_();
    setUiIsListeningEvents();
  }

  @Override
  public void onPause() {
    this.unregisterWithEventBus_();
    super.onPause();
    unsetUiIsListeningEvents();
  }

  private void registerWithEventBus_() {
    try {
      // Any Throwable from registering is swallowed, so a failed or repeated registration does not
      // break onResume.
      EventBus.getDefault().register(this);
    } catch (Throwable throwable_) {
    }
  }

  private void unregisterWithEventBus_() {
    try {
      // Failures here are swallowed as well, so onPause always goes on to super.onPause and
      // unsetUiIsListeningEvents.
      EventBus.getDefault().unregister(this);
    } catch (Throwable throwable_) {
    }
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each view is cast to the type the fields expect. A layout whose view type differs would
    // throw ClassCastException here; a missing id only leaves the field null.
    this.banner = hasViews.internalFindViewById(R.id.banner);
    this.matchTitle = (TextView) hasViews.internalFindViewById(R.id.match_title);
    this.matchDescription = (TextView) hasViews.internalFindViewById(R.id.match_description);
    this.searchScores = (EditText) hasViews.internalFindViewById(R.id.searchScores);
    this.matchImage = (ImageView) hasViews.internalFindViewById(R.id.match_image);
    this.swipeRefreshItems = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipeRefreshItems);
    View view_searchClearField = hasViews.internalFindViewById(R.id.searchClearField);
    View view_bowlingCenters = hasViews.internalFindViewById(R.id.bowlingCenters);
    // The clear-field view is optional; when present, a tap calls the parent's searchClearField.
    if (view_searchClearField != null) {
      this.searchClearFieldView = (LinearLayout) view_searchClearField;
      this.searchClearFieldView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          searchClearField();
        }
      });
    }
    if (view_bowlingCenters != null) {
      this.bowlingCentersView = (RecyclerView) view_bowlingCenters;
    }
    // Every edit to the search box calls submitSearch after the text changes, including changes
    // made from code through setText.
    TextView view_searchScores = (TextView) hasViews.internalFindViewById(R.id.searchScores);
    if (view_searchScores != null) {
        view_searchScores.addTextChangedListener(new TextWatcher() {

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void afterTextChanged(Editable s) {
            submitSearch();
          }

        });
    }
    // viewDataBinding_ is null when the parent supplied the view in onCreateView, so
    // initializeBinding then receives null.
    initializeBinding(((FragmentListCentersBinding) viewDataBinding_));
    initializeViews();
    // First populate runs without callbacks. If bowlingCenters is still null nothing is bound, and
    // an error goes to the default uncaught exception handler.
    populateBowlingCenters(null, null);
  }

  /**
   * Delivered on the main thread. The next listener runs only if checkLocationPermissions returns
   * normally. Otherwise the failed listener gets the Throwable, or it is dropped when there is
   * none.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGoogleLocationRequestPermissions_(GoogleLocationRequestPermissions_ event) {
    try {
      checkLocationPermissions(this);
      if (event.getNextListener() != null) event.getNextListener().run();
    } catch (Throwable throwable) {
      if (event.getFailedListener() != null) event.getFailedListener().onFailed(throwable);
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode,
      String[] permissions,
      int[] results) {
    // Permission results go only to afterLocationPermissionRequested;
    // super.onRequestPermissionsResult is not called.
    afterLocationPermissionRequested( requestCode,
      permissions,
      results );
  }

  @Override
  public void onCreateOptionsMenu( Menu menu, MenuInflater inflater ) {
    // The titleActions item is handed to addChallengeMenuInjection before the parent adds its own
    // entries. If the menu has no such id, findItem returns null and null is passed.
    inflater.inflate(R.menu.play_pretty_text, menu);

    {
      MenuItem item_ = menu.findItem(R.id.titleActions);
      addChallengeMenuInjection( item_ );
    }

    super.onCreateOptionsMenu(  menu, inflater );
  }

  // Binds the current bowlingCenters list to the RecyclerView, reusing the adapter when it exists
  void populateBowlingCenters(final Runnable populateDone, final OnFailedRunnable populateFailed) {
    try {
      if (bowlingCenters != null) {
        if (getBowlingCenters$adapter() != null) {
          // The adapter is reattached only when the RecyclerView shows something else, meaning
          // neither this adapter nor a WrapperListAdapter wrapping it. This avoids resetting the
          // view on every update.
          if (bowlingCentersView != null && bowlingCentersView.getAdapter() != getBowlingCenters$adapter() && (!(bowlingCentersView.getAdapter() instanceof WrapperListAdapter)
            || (bowlingCentersView.getAdapter() instanceof WrapperListAdapter && ((WrapperListAdapter) bowlingCentersView.getAdapter()).getWrappedAdapter() != getBowlingCenters$adapter()))) {  bowlingCentersView.setAdapter(getBowlingCenters$adapter());
          }
          getBowlingCenters$adapter().setModels(bowlingCenters);
          getBowlingCenters$adapter().notifyDataSetChanged();
        } else if (bowlingCentersView != null) {
          setBowlingCenters$adapter( new BowlingCentersAdapter(bowlingCenters) );
          bowlingCentersView.setAdapter(getBowlingCenters$adapter());
        }
      }
      if (populateDone != null) populateDone.run();
    } catch (Throwable throwable) {
      if (populateFailed != null) populateFailed.onFailed(throwable);
      else Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
    }
  }

  /**
   * The inner call gets no done callback; populateDone runs here instead. populateBowlingCenters
   * catches its own errors, so populateDone runs even after populateFailed has handled a failure.
   */
  void populateThis(final Runnable populateDone, final OnFailedRunnable populateFailed) {
    populateBowlingCenters(null, populateFailed );
    if (populateDone != null) populateDone.run();
  }

  /**
   * The adapter is reached only through this getter and setter pair; populateBowlingCenters uses
   * nothing else.
   */
  public BowlingCentersAdapter getBowlingCenters$adapter() {
    return bowlingCentersAdapter;
  }

  public void setBowlingCenters$adapter(BowlingCentersAdapter adapter) {
    bowlingCentersAdapter = adapter;
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ListCenterFragment> {

    @Override
    public ListCenterFragment build() {
      // Builds the subclass so the injection and view wiring above apply; args come from
      // FragmentBuilder.
      ListCenterFragment_ fragment_ = new ListCenterFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }

  // Supplies the injected managers and view models; replaceable through setInstance_
  public static class DependenciesProvider_ {

    /**
     * Created on first call to getInstance_ and kept until setInstance_ replaces it;
     * setInstance_(null) makes the next call build a fresh default provider.
     */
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

    public ChallengesManager getChallengesManager(Context context, Object rootComponent) {
      return ChallengesManager_.getInstance_(context);
    }

    public DeviceManager getDeviceManager(Context context, Object rootComponent) {
      return DeviceManager_.getInstance_(context, rootComponent);
    }

    public ListCenterViewModel getListCenterViewModel(ViewModelProvider provider, Context context, Object rootComponent, LifecycleOwner owner) {
      // provider.get returns the existing view model for the scope when one exists. bindTo
      // therefore runs again on each fragment creation with the current context and owner.
      ListCenterViewModel_ viewModel_ = provider.get(ListCenterViewModel_.class);
      viewModel_.bindTo(context, rootComponent, owner);
      return viewModel_;
    }

    public ChallengesListViewModel getChallengesListViewModel(ViewModelProvider provider, Context context, Object rootComponent, LifecycleOwner owner) {
      ChallengesListViewModel_ viewModel_ = provider.get(ChallengesListViewModel_.class);
      viewModel_.bindTo(context, rootComponent, owner);
      return viewModel_;
    }

    public MainViewModel getMainViewModel(ViewModelProvider provider, Context context, Object rootComponent, LifecycleOwner owner) {
      MainViewModel_ viewModel_ = provider.get(MainViewModel_.class);
      viewModel_.bindTo(context, rootComponent, owner);
      return viewModel_;
    }

    /**
     * Unlike the other view models, this one is bound without a LifecycleOwner.
     */
    public ToolbarCollapsingSectionViewModel getToolbarCollapsingSectionViewModel(ViewModelProvider provider, Context context, Object rootComponent) {
      ToolbarCollapsingSectionViewModel_ viewModel_ = provider.get(ToolbarCollapsingSectionViewModel_.class);
      viewModel_.bindTo(context, rootComponent);
      return viewModel_;
    }
  }

  /**
   * This and the next three methods forward to the location helper of ChallengesListViewModel_ and
   * do nothing when it is null. The cast holds for the default provider; a provider returning
   * another ChallengesListViewModel type would make these throw ClassCastException.
   */
  public void checkLocationPermissions( Object eventHandler ) {
    if (((ChallengesListViewModel_) challengesListViewModel).getLocationHelper() != null) {
      ((ChallengesListViewModel_) challengesListViewModel).getLocationHelper().checkLocationPermissions( eventHandler );
    }
  }

  public void unsetUiIsListeningEvents() {
    if (((ChallengesListViewModel_) challengesListViewModel).getLocationHelper() != null) {
      ((ChallengesListViewModel_) challengesListViewModel).getLocationHelper().unsetUiIsListeningEvents();
    }
  }

  /**
   * Marked for API 23 and later, yet onRequestPermissionsResult calls it without a version check.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  public void afterLocationPermissionRequested( int requestCode,
                                                String[] permissions,
                                                int[] results ) {
    if (((ChallengesListViewModel_) challengesListViewModel).getLocationHelper() != null) {
      ((ChallengesListViewModel_) challengesListViewModel).getLocationHelper().afterLocationPermissionRequested( requestCode,
        permissions,
        results );
    }
  }

  public void setUiIsListeningEvents() {
    if (((ChallengesListViewModel_) challengesListViewModel).getLocationHelper() != null) {
      ((ChallengesListViewModel_) challengesListViewModel).getLocationHelper().setUiIsListeningEvents();
    }
  }

  /**
   * Lazily creates one observer that forwards to the parent's matchToShowInLiveScoring. Reusing
   * the instance means observing it again with the same owner does not add a second subscription.
   */
  public Observer<Challenge_> getObserverMethodForMatchToShowInLiveScoring$Challenge_() {
    if (observerMethodForMatchToShowInLiveScoring$Challenge_ == null) {
      observerMethodForMatchToShowInLiveScoring$Challenge_ = new Observer<Challenge_>() {
        @Override
        public void onChanged(final Challenge_ matchToShowInLiveScoring) {
          matchToShowInLiveScoring(matchToShowInLiveScoring);
        }
      };
    }
    return observerMethodForMatchToShowInLiveScoring$Challenge_;
  }

  /**
   * Forwards each delivered list to bowlingCentersItems, which this class overrides to go through
   * $bowlingCentersItems.
   */
  public Observer<List<CenterItemLiveModel> > getObserverMethodForBowlingCentersItems$List() {
    if (observerMethodForBowlingCentersItems$List == null) {
      observerMethodForBowlingCentersItems$List = new Observer<List<CenterItemLiveModel>>() {
        @Override
        public void onChanged(final List<CenterItemLiveModel> bowlingCentersItems) {
          bowlingCentersItems(bowlingCentersItems);
        }
      };
    }
    return observerMethodForBowlingCentersItems$List;
  }

  /**
   * Forwards each new filter string to the parent's searchFilter.
   */
  public Observer<String> getObserverMethodForSearchFilter$String() {
    if (observerMethodForSearchFilter$String == null) {
      observerMethodForSearchFilter$String = new Observer<String>() {
        @Override
        public void onChanged(final String searchFilter) {
          searchFilter(searchFilter);
        }
      };
    }
    return observerMethodForSearchFilter$String;
  }

  protected Observer<Challenge_> observerMethodForMatchToShowInLiveScoring$Challenge_;

  protected Observer<List<CenterItemLiveModel> > observerMethodForBowlingCentersItems$List;

  protected Observer<String> observerMethodForSearchFilter$String;

  /**
   * Stops the pull-to-refresh spinner, then stores the list before populating, because
   * populateBowlingCenters reads the bowlingCenters field, not its argument. The holder is built
   * first so its done and failed callbacks exist when handed to populateBowlingCenters; execute
   * runs after the rows are bound.
   */
  public void $bowlingCentersItems(final List<CenterItemLiveModel> bowlingCentersItems) {
                
                        ListCenterFragment_.this.swipeRefreshItems.setRefreshing(false);

                    ListCenterFragment_.this.bowlingCenters = bowlingCentersItems;

                PopulateActionHolder_ populateHolder_ = PopulateActionHolder_.getInstance_(getActivity());

                populateHolder_.init(bowlingCentersItems);

                populateHolder_.build(null, null);

                                populateBowlingCenters(populateHolder_.getDone(), populateHolder_.getFailed());

        populateHolder_.execute();

  }

  @Override
  public void bowlingCentersItems(final List<CenterItemLiveModel> bowlingCentersItems) {
    $bowlingCentersItems(bowlingCentersItems);
  }
                        /**
                         * Set the first time populateBowlingCenters finds both a list and the
                         * RecyclerView, then reused for later lists.
                         */
                        private BowlingCentersAdapter bowlingCentersAdapter;

                        private RecyclerView bowlingCentersView;

                        private LinearLayout searchClearFieldView;
  /**
   * Caches an item's child views, looked up once in onCreateViewHolder. Any field stays null when
   * the item layout lacks that id, which onBindViewHolder checks before use.
   */
  private static class BowlingCentersAdapterViewHolder extends RecyclerView.ViewHolder {

    public TextView activeGamesView;

    public View bottomSeparatorView;

    public RelativeLayout centersIndicatorView;

    public TextView companyNameView;

    public ImageView countryFlagView;

    public TextView locationView;

    public RelativeLayout previouslyIndicatorView;

    public TextView viewersCurrentView;

    public ImageView viewersIconView;

    public ImageView viewersMaxIconView;

    public LinearLayout centerContainerView;

    public BowlingCentersAdapterViewHolder(View itemView) {
      super(itemView);
    }
  }
                        /**
                         * A non-static inner class, so binding can call the fragment's getActivity
                         * and centerContainer.
                         */
                        private class BowlingCentersAdapter extends RecyclerView.Adapter<BowlingCentersAdapterViewHolder> {

    private List<CenterItemLiveModel> models;

    /**
     * A DeclexAdapterList is kept by reference and null becomes an empty list. Any other list is
     * copied, so later changes to the caller's list show only after setModels.
     */
    public BowlingCentersAdapter( List<CenterItemLiveModel> models ) {
      if (models instanceof DeclexAdapterList) this.models = models;
      else if (models == null) this.models = new ArrayList<>();
      else this.models = new ArrayList<>(models);
    }

    /**
     * null clears the current list in place. If that list is a DeclexAdapterList taken by
     * reference, the clear also empties the caller's list.
     */
    public void setModels(List<CenterItemLiveModel> models) {
            if (models instanceof DeclexAdapterList) this.models = models;
            else if (models != null) this.models = new ArrayList<>(models);
            else this.models.clear();
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list, and the list's size otherwise.
            if (models == null) return 0;
            else return models.size();
        }

        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(R.layout.item_bowling_center, parent, false);
        }

        @Override
        public void onBindViewHolder(BowlingCentersAdapterViewHolder holder, final int position) {
            View itemView = holder.itemView;

            CenterItemLiveModel model = models.get(position);

            if (holder.countryFlagView != null) {
                // A flag value of 0 skips loading, as does a detached fragment (getActivity null).
                // Otherwise Picasso loads the value as a drawable resource with flag_us as the
                // placeholder.
                if (model.getCountryFlag() != 0 && getActivity() != null) {
                    Picasso.with(getActivity()).load(model.getCountryFlag()).placeholder(R.drawable.flag_us).into(holder.countryFlagView);
                }
            }


            if (holder.locationView != null) {
                holder.locationView.setText(model.getLocation());
            }

            if (holder.viewersCurrentView != null) {
                // Visibility and text for each view come straight from the model's getters, so the
                // model decides both what is shown and whether it shows.
                holder.viewersCurrentView.setVisibility(model.getViewersCurrentVisibility());
            }

            if (holder.activeGamesView != null) {
                holder.activeGamesView.setText(model.getActiveGames());
            }

            if (holder.activeGamesView != null) {
                holder.activeGamesView.setVisibility(model.getActiveGamesVisibility());
            }

            if (holder.bottomSeparatorView != null) {
                holder.bottomSeparatorView.setVisibility(model.getBottomSeparatorVisibility());
            }

            if (holder.centersIndicatorView != null) {
                holder.centersIndicatorView.setVisibility(model.getCentersIndicatorVisibility());
            }

            if (holder.companyNameView != null) {
                holder.companyNameView.setText(model.getCompanyName());
            }

            if (holder.previouslyIndicatorView != null) {
                holder.previouslyIndicatorView.setVisibility(model.getPreviouslyIndicatorVisibility());
            }

            if (holder.viewersIconView != null) {
                holder.viewersIconView.setVisibility(model.getViewersIconVisibility());
            }

            if (holder.viewersCurrentView != null) {
                holder.viewersCurrentView.setText(model.getViewersCurrent());
            }

            if (holder.viewersMaxIconView != null) {
                holder.viewersMaxIconView.setVisibility(model.getViewersMaxIconVisibility());
            }

            if (holder.centerContainerView != null) {
                // The listener is replaced on every bind and passes the model at the position
                // captured when the row was bound.
                holder.centerContainerView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    centerContainer(models.get(position));
                }
            });
            }

        }

        @Override
        public BowlingCentersAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater comes from the parent's context, so the item inflates with the
            // RecyclerView's theme.
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflate(viewType, parent, inflater);
        BowlingCentersAdapterViewHolder holder = new BowlingCentersAdapterViewHolder(itemView);
            // Each child is found once per holder and cast to its field type; a missing id leaves
            // the field null.
            holder.countryFlagView = (ImageView) itemView.findViewById(R.id.countryFlag);
            holder.locationView = (TextView) itemView.findViewById(R.id.location);
            holder.viewersCurrentView = (TextView) itemView.findViewById(R.id.viewersCurrent);
            holder.activeGamesView = (TextView) itemView.findViewById(R.id.activeGames);
            holder.activeGamesView = (TextView) itemView.findViewById(R.id.activeGames);
            holder.bottomSeparatorView = (View) itemView.findViewById(R.id.bottomSeparator);
            holder.centersIndicatorView = (RelativeLayout) itemView.findViewById(R.id.centersIndicator);
            holder.companyNameView = (TextView) itemView.findViewById(R.id.companyName);
            holder.previouslyIndicatorView = (RelativeLayout) itemView.findViewById(R.id.previouslyIndicator);
            holder.viewersIconView = (ImageView) itemView.findViewById(R.id.viewersIcon);
            holder.viewersCurrentView = (TextView) itemView.findViewById(R.id.viewersCurrent);
            holder.viewersMaxIconView = (ImageView) itemView.findViewById(R.id.viewersMaxIcon);
            holder.centerContainerView = (LinearLayout) itemView.findViewById(R.id.centerContainer);
        return holder;
        }

    }
}
