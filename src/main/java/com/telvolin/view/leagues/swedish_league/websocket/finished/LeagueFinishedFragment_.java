/*
 * Drives a screen for a finished league using two view models. onCreate fetches them through
 * DependenciesProvider_ and subscribes LiveData observers, and onCreateView inflates the
 * data-bound layout. When the view exists, onViewChanged finds the ListView and RecyclerView,
 * initialises the binding and fills both lists. Leaderboard rows and series-resume rows go from
 * the observers into the leaderboards and leagueResume fields, then through the _populate_ methods
 * into adapters that are created once and later reused by swapping their models. Team totals
 * arrive separately as an EventBus event, which is only received between onResume and onPause.
 */
package com.telvolin.view.leagues.swedish_league.websocket.finished;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.ixrilix.declex.event.LeagueFinishedDataReceived_;
import com.telvolin.R;
import com.telvolin.model.league.LeagueLeaderboard_;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel_;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.LeaderBoardItemViewModel;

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

public final class LeagueFinishedFragment_
    extends LeagueFinishedFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

  /**
   * The fragment registers itself on this notifier in init_, and onViewCreated fires it, so
   * onViewChanged runs only after the layout has been inflated.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Keyed by class: putBean overwrites an earlier bean of the same class, and getBean returns null
   * for a class never stored.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();
  /**
   * Each observer is created lazily by its getter, and the same instance is returned on every
   * later call.
   */
  private Observer<List<LeagueLeaderboard_>> observerMethodForLeaderboards$List;
  private Observer<LeagueNew_> observerMethodForLeagueSelected$LeagueNew_;
  private Observer<List<LeaderBoardItemViewModel>> observerMethodForLeaderboardsItems$List;
  private Observer<List<LeagueDetailsItemViewModel>> observerMethodForLeagueResumen$List;
  /**
   * Stays null until a populate call runs with both a list and a view present.
   */
  private Leaderboards$adapter leaderboards$adapter;
  private LeagueResume$adapter leagueResume$adapter;
  private View contentView_;
  private ViewDataBinding viewDataBinding_;
  private ListView leagueResume$view;
  private RecyclerView leaderboards$view;

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Before onCreateView and after onDestroyView there is no layout, so every lookup yields null.
    if (contentView_ == null) {
      return null;
    }
    return ((T) contentView_.findViewById(id));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The superclass gets the first chance to supply a view. The data-bound layout is inflated,
    // and viewDataBinding_ set, only when the superclass returns null.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_league_finished, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This fragment's notifier is made current while init_ runs, so registerOnViewChangedListener
    // attaches the fragment to it. The previous notifier is put back afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Runs before super.onCreate, so the view models and observers already exist when the
    // superclass onCreate executes.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  private void init_(Bundle savedInstanceState) {
    DependenciesProvider_ mDependenciesProvider = DependenciesProvider_.getInstance_();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // ViewModelProvider is scoped to this fragment, so repeated creations return the same view
    // model instance for as long as this fragment is the owner.
    viewModel = mDependenciesProvider.getLeagueFinishedViewModel(new ViewModelProvider(this), getActivity(), this);
    sectionDetailsViewModel = mDependenciesProvider.getSectionLeagueHeaderViewModel(new ViewModelProvider(this), getActivity(), this);
    // Observing with the fragment as lifecycle owner means callbacks arrive only while it is at
    // least started, and the observers are removed when it is destroyed.
    sectionDetailsViewModel.getLeaderboards().observe(this, getObserverMethodForLeaderboards$List());
    sectionDetailsViewModel.getLeagueSelected().observe(this, getObserverMethodForLeagueSelected$LeagueNew_());
    viewModel.getLeaderboardsItems().observe(this, getObserverMethodForLeaderboardsItems$List());
    viewModel.getLeagueResumen().observe(this, getObserverMethodForLeagueResumen$List());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Triggers onViewChanged on the registered listener, which is this fragment.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static LeagueFinishedFragment_.FragmentBuilder_ builder() {
    return new LeagueFinishedFragment_.FragmentBuilder_();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getBean(Class<T> clazz) {
    return ((T) beans_.get(clazz));
  }

  @Override
  public <T> void putBean(Class<T> clazz, T bean) {
    beans_.put(clazz, bean);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registering here and unregistering before super.onPause limits event delivery to the resumed
    // state.
    this.registerWithEventBus_();
  }

  @Override
  public void onPause() {
    this.unregisterWithEventBus_();
    super.onPause();
  }

  private void registerWithEventBus_() {
    try {
      // Any Throwable from registration is swallowed, so onResume completes even when registration
      // fails.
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
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    this.viewDataBinding_.unbind();
    this.viewDataBinding_ = null;
    this.leagueResumeView = null;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // A lookup that returns null leaves the previously stored $view field unchanged.
    ListView view_leagueResume = hasViews.internalFindViewById( R.id.leagueResume );
    RecyclerView view_leaderboards = hasViews.internalFindViewById( R.id.leaderboards );
    if ( view_leagueResume != null ) this.leagueResume$view = view_leagueResume;
    if( view_leaderboards != null ) this.leaderboards$view = view_leaderboards;
    this.leagueResumeView = view_leagueResume;
    initializeBinding( ( com.telvolin.databinding.FragmentLeagueFinishedBinding ) viewDataBinding_ );
    initializeViews( leagueResume$view );
    // Both lists are filled from data that may have arrived before the view existed. With null
    // callbacks, a failure goes to the default uncaught-exception handler.
    _populate_leaderboards( null, null );
    _populate_leagueResume( null, null );
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLeagueFinishedDataReceived_(LeagueFinishedDataReceived_ event) {
    try {
      onLeagueFinishedDataReceived( event.getScoreTeam1(), event.getScoreTeam2(), event.getPointsTeam1(), event.getPointsTeam2(), leagueResume$view );
      if( event.getNextListener() != null ) event.getNextListener().run();
    } catch ( Throwable e) {
      if( event.getFailedListener() != null ) event.getFailedListener().onFailed( e );
    }
  }

  /**
   * With leaderboards null, only afterPopulate runs. With an existing adapter, the adapter is
   * attached if needed, receives the new models and is notified. Without an adapter but with a
   * view, a new adapter is built from the list and attached. With neither, the list stays in the
   * field until onViewChanged populates again.
   */
  void _populate_leaderboards( final Runnable afterPopulate, final OnFailedRunnable onFailed ) {
    try {
      if( leaderboards != null ) {
        // Add all the items
        if( getLeaderboards$adapter() != null ) {
          // The adapter is set again only when the view shows neither this adapter nor a
          // WrapperListAdapter wrapping it.
          if( leaderboards$view != null && leaderboards$view.getAdapter() != getLeaderboards$adapter() &&
              ( !( leaderboards$view.getAdapter() instanceof android.widget.WrapperListAdapter ) ||
                  ( leaderboards$view.getAdapter() instanceof android.widget.WrapperListAdapter && ( ( android.widget.WrapperListAdapter ) leaderboards$view.getAdapter() ).getWrappedAdapter() != getLeaderboards$adapter() ) ) ) {
            leaderboards$view.setAdapter( getLeaderboards$adapter() );
          }
          getLeaderboards$adapter().setModels( leaderboards );
          getLeaderboards$adapter().notifyDataSetChanged();
        } else if (leaderboards$view != null) {
          setLeaderboards$adapter( new LeagueFinishedFragment_.Leaderboards$adapter( leaderboards ) );
          leaderboards$view .setAdapter( getLeaderboards$adapter() );
        }
      }
      // Runs after success even when there was no list to show.
      if( afterPopulate != null ) afterPopulate.run();
    } catch ( Throwable e) {
      if( onFailed != null ) {
        onFailed.onFailed( e );
      } else {
        // When no onFailed is given, the error goes to the thread's default uncaught-exception
        // handler.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException( Thread.currentThread(), e );
      }
    }
  }

  /**
   * Each list catches its own failure, so afterPopulate still runs after both calls even when
   * onFailed handled an error.
   */
  void _populate_this( final Runnable afterPopulate, final OnFailedRunnable onFailed ) {
    _populate_leaderboards( null, onFailed );
    _populate_leagueResume( null, onFailed );
    if( afterPopulate != null ) afterPopulate.run();
  }

  public LeagueFinishedFragment_.Leaderboards$adapter getLeaderboards$adapter() {
    return leaderboards$adapter;
  }

  public void setLeaderboards$adapter( LeagueFinishedFragment_.Leaderboards$adapter adapter ) {
    this.leaderboards$adapter = adapter;
  }

  /**
   * Same steps as _populate_leaderboards, applied to the resume ListView and its BaseAdapter.
   */
  void _populate_leagueResume( final Runnable afterPopulate, final OnFailedRunnable onFailed ) {
    try {
      if( leagueResume != null ) {
        // Add all the items
        if( getLeagueResume$adapter() != null ) {
          if( leagueResume$view != null && leagueResume$view.getAdapter() != getLeagueResume$adapter() &&
              ( !( leagueResume$view.getAdapter() instanceof android.widget.WrapperListAdapter ) ||
                  ( leagueResume$view.getAdapter() instanceof android.widget.WrapperListAdapter && ( ( android.widget.WrapperListAdapter ) leagueResume$view.getAdapter() ).getWrappedAdapter() != getLeagueResume$adapter() ) ) ) {
            leagueResume$view.setAdapter( getLeagueResume$adapter() );
          }
          getLeagueResume$adapter().setModels( leagueResume );
          getLeagueResume$adapter().notifyDataSetChanged();
        } else if (leagueResume$view != null) {
          setLeagueResume$adapter( new LeagueFinishedFragment_.LeagueResume$adapter( leagueResume ) );
          leagueResume$view .setAdapter( getLeagueResume$adapter() );
        }
      }
      if( afterPopulate != null ) afterPopulate.run();
    } catch ( Throwable e) {
      if( onFailed != null ) {
        onFailed.onFailed( e );
      } else {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException( Thread.currentThread(), e );
      }
    }
  }

  public LeagueFinishedFragment_.LeagueResume$adapter getLeagueResume$adapter() {
    return leagueResume$adapter;
  }

  public void setLeagueResume$adapter( LeagueFinishedFragment_.LeagueResume$adapter adapter ) {
    this.leagueResume$adapter = adapter;
  }

  public Observer<List<LeagueLeaderboard_>> getObserverMethodForLeaderboards$List() {
    if( observerMethodForLeaderboards$List == null ) {
      observerMethodForLeaderboards$List = new Observer<List<LeagueLeaderboard_>>() {
        @Override
        public void onChanged(List<LeagueLeaderboard_> leagueLeaderboard_) {
          leaderboards( leagueLeaderboard_ );
        }
      };
    }
    return observerMethodForLeaderboards$List;
  }

  public Observer<LeagueNew_> getObserverMethodForLeagueSelected$LeagueNew_() {
    if( observerMethodForLeagueSelected$LeagueNew_ == null ) {
      observerMethodForLeagueSelected$LeagueNew_ = new Observer<LeagueNew_>() {
        @Override
        public void onChanged(LeagueNew_ leagueNew_) {
          leagueSelected( leagueNew_ );
        }
      };
    }
    return observerMethodForLeagueSelected$LeagueNew_;
  }

  public Observer<List<LeaderBoardItemViewModel>> getObserverMethodForLeaderboardsItems$List() {
    if( observerMethodForLeaderboardsItems$List == null ) {
      observerMethodForLeaderboardsItems$List = new Observer<List<LeaderBoardItemViewModel>>() {
        @Override
        public void onChanged(List<LeaderBoardItemViewModel> leaderBoardItemViewModel) {
          leaderboardsItems( leaderBoardItemViewModel );
        }
      };
    }
    return observerMethodForLeaderboardsItems$List;
  }

  public Observer<List<LeagueDetailsItemViewModel>> getObserverMethodForLeagueResumen$List() {
    if( observerMethodForLeagueResumen$List == null ) {
      observerMethodForLeagueResumen$List = new Observer<List<LeagueDetailsItemViewModel>>() {
        @Override
        public void onChanged(List<LeagueDetailsItemViewModel> leagueDetailsItemViewModel) {
          leagueResumen( leagueDetailsItemViewModel );
        }
      };
    }
    return observerMethodForLeagueResumen$List;
  }

  /**
   * Stores the list first, so a later onViewChanged can still show it. The populate call receives
   * the holder's done and failed callbacks before execute is called on the holder.
   */
  public void $leaderboardsItems( final List<LeaderBoardItemViewModel> $leaguesItems ) {
    leaderboards = $leaguesItems;
    PopulateActionHolder_ $loopHolder_ = PopulateActionHolder_.getInstance_( getActivity() );
    $loopHolder_.init( this.leaderboards );
    $loopHolder_.build( null, null );
    _populate_leaderboards( $loopHolder_.getDone(), $loopHolder_.getFailed() );
    $loopHolder_.execute();
 }

  @Override
  public void leaderboardsItems( final List<LeaderBoardItemViewModel> leaguesItems ) {
    $leaderboardsItems( leaguesItems);
  }

  public void $leagueResumen( final List<LeagueDetailsItemViewModel> $resumenItems ) {
    leagueResume = $resumenItems;
    PopulateActionHolder_ $loopHolder_ = PopulateActionHolder_.getInstance_( getActivity() );
    $loopHolder_.init( this.leagueResume );
    $loopHolder_.build( null, null );
    _populate_leagueResume( $loopHolder_.getDone(), $loopHolder_.getFailed() );
    $loopHolder_.execute();
 }

  @Override
  public void leagueResumen( final List<LeagueDetailsItemViewModel> resumenItems ) {
    $leagueResumen( resumenItems);
  }

  /**
   * ListView adapter that shows one row per LeagueDetailsItemViewModel, using
   * item_league_series_details rows.
   */
  private class LeagueResume$adapter extends BaseAdapter  {

   	private List<LeagueDetailsItemViewModel> models;

   	public LeagueResume$adapter( List<LeagueDetailsItemViewModel> models  ) {
      // A DeclexAdapterList is kept by reference, null becomes an empty list, and any other list
      // is copied, so later changes to the caller's list are not seen until setModels is called.
      if( models instanceof DeclexAdapterList) this.models = models;
      else if( models == null ) this.models = new ArrayList<LeagueDetailsItemViewModel>();
      else this.models = new ArrayList<LeagueDetailsItemViewModel>( models );
    }

   	public void setModels( List<LeagueDetailsItemViewModel> models  ) {
      // Passing null clears the current list in place. When that list is a DeclexAdapterList kept
      // by reference, the caller's list is cleared.
      if( models instanceof DeclexAdapterList) this.models = models;
      else if( models != null ) this.models = new ArrayList<LeagueDetailsItemViewModel>( models );
      else this.models.clear();
    }

    @Override
    public int getCount() {
      return ( models == null ) ? 0 : models.size();
    }

    @Override
    public Object getItem(int i) { 
      // Plain List.get: a position outside 0..size-1 throws IndexOutOfBoundsException.
      return models.get(i);
    }

    @Override
    public long getItemId(int i) {
      // Every row reports id 0.
      return 0;
    }

    public View inflate( int position, View convertView, ViewGroup viewGroup, LayoutInflater inflater ) {
      // A recycled view is reused only if its tag holds a LeagueResume$adapterViewHolder.
      // Otherwise a new row is inflated without attaching it, because the ListView adds it itself.
      if( convertView != null && convertView.getTag() != null &&
          convertView.getTag() instanceof LeagueFinishedFragment_.LeagueResume$adapterViewHolder ) return  convertView;
      return inflater.inflate( R.layout.item_league_series_details, viewGroup, false );
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup viewGroup) {
      LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService( android.content.Context.LAYOUT_INFLATER_SERVICE );
      View item = inflate( position, convertView, viewGroup, inflater );
      LeagueFinishedFragment_.LeagueResume$adapterViewHolder viewHolder;
      // A different object from convertView means a freshly inflated row, so its TextViews are
      // looked up once and cached in the tag. Reused rows read them back from the tag.
      if( item != convertView ) {
        viewHolder = new LeagueFinishedFragment_.LeagueResume$adapterViewHolder();
        viewHolder.team1GamesWon$view = (TextView ) item.findViewById( R.id.team1GamesWon );
        viewHolder.team2GamesWon$view = (TextView ) item.findViewById( R.id.team2GamesWon );
        viewHolder.team1Score$view = (TextView ) item.findViewById( R.id.team1Score );
        viewHolder.team2Score$view = (TextView ) item.findViewById( R.id.team2Score );
        viewHolder.serieNumber$view = (TextView ) item.findViewById( R.id.serieNumber );
        item.setTag( viewHolder );
      } else if( convertView.getTag() instanceof LeagueFinishedFragment_.LeagueResume$adapterViewHolder ) {
        viewHolder = (LeagueFinishedFragment_.LeagueResume$adapterViewHolder ) convertView.getTag();
      } else {
        viewHolder = null;
      }
      // Binds only when position is inside the list: with 3 models, size >= 1 + position allows
      // positions 0 to 2. The model fills all five TextViews itself, but only if the team1GamesWon
      // view was found.
      if( models.size() >= 1 + position && viewHolder != null ) {
        // Get the current item that we are going to bind with the view
        LeagueDetailsItemViewModel model = models.get( position );
        if( viewHolder.team1GamesWon$view != null ) model.getTeam1GamesWon( viewHolder.team1GamesWon$view, viewHolder.team2GamesWon$view,viewHolder.team1Score$view,viewHolder.team2Score$view,viewHolder.serieNumber$view );
      }
      return item;
    }

  }

  private static class LeagueResume$adapterViewHolder {

   	public TextView team1GamesWon$view;
   	public TextView team2GamesWon$view;
   	public TextView team1Score$view;
   	public TextView team2Score$view;
   	public TextView serieNumber$view;

  }

  /**
   * RecyclerView adapter that shows leaderboard rows from item_leader_min, with one view type.
   */
  private class Leaderboards$adapter extends RecyclerView.Adapter<LeagueFinishedFragment_.Leaderboards$adapterViewHolder>  {

   	private List<LeaderBoardItemViewModel> models;

   	public Leaderboards$adapter( List<LeaderBoardItemViewModel> models  ) {
      if( models instanceof DeclexAdapterList) this.models = models;
      else if( models == null ) this.models = new ArrayList<LeaderBoardItemViewModel>();
      else this.models = new ArrayList<LeaderBoardItemViewModel>( models );
    }

   	public void setModels( List<LeaderBoardItemViewModel> models  ) {
      if( models instanceof DeclexAdapterList) this.models = models;
      else if( models != null ) this.models = new ArrayList<LeaderBoardItemViewModel>( models );
      else this.models.clear();
    }

    @Override
    public int getItemCount() {
      return ( models == null ) ? 0 : models.size();
    }

    public View inflate( int viewType, ViewGroup viewGroup, LayoutInflater inflater ) {
      // viewType is ignored, so every holder uses the same layout.
      return  inflater.inflate( R.layout.item_leader_min, viewGroup, false );
    }

    @Override
    public void onBindViewHolder(final LeagueFinishedFragment_.Leaderboards$adapterViewHolder viewHolder, final int position) {
      View item = viewHolder.itemView;
      // Get the current item that we are going to bind with the view
      LeaderBoardItemViewModel model = models.get( position );
      if( viewHolder.name$view != null ) model.getName( viewHolder.name$view );
      if( viewHolder.score$view != null ) viewHolder.score$view.setText( model.getScore() );
      if( viewHolder.playerPosition$view != null ) viewHolder.playerPosition$view.setText( model.getPlayerPosition() );
    }

    @Override
    public LeagueFinishedFragment_.Leaderboards$adapterViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
      // Views are looked up once per holder, so binding does no lookups.
      LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService( android.content.Context.LAYOUT_INFLATER_SERVICE );
      View item = inflate( viewType, viewGroup, inflater );
      LeagueFinishedFragment_.Leaderboards$adapterViewHolder viewHolder = new LeagueFinishedFragment_.Leaderboards$adapterViewHolder( item );
      viewHolder.name$view = (TextView ) item.findViewById( R.id.name );
      viewHolder.score$view = (TextView ) item.findViewById( R.id.score );
      viewHolder.playerPosition$view = (TextView ) item.findViewById( R.id.playerPosition );
      return viewHolder;
    }

  }

  /**
   * build creates the concrete fragment and gives it the arguments gathered by the builder.
   */
  public static class FragmentBuilder_
      extends FragmentBuilder<LeagueFinishedFragment_.FragmentBuilder_, LeagueFinishedFragment> {


    @Override
    public LeagueFinishedFragment build() {
      LeagueFinishedFragment_ fragment_ = new LeagueFinishedFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

  }

  /**
   * Lazily created shared provider. setInstance_ swaps it, for example for a subclass that returns
   * other view models, and passing null makes the next getInstance_ create a fresh default.
   */
  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if( instance == null ) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_( DependenciesProvider_ mInstance ) {
        instance = mInstance;
    }

  public LeagueFinishedViewModel getLeagueFinishedViewModel( ViewModelProvider viewModelProvider, Context context, Object rootView ) {
    // get returns the owner's existing instance or creates one, and bindTo runs on every call. A
    // view model that survives recreation is therefore bound again to the new activity and
    // fragment.
    LeagueFinishedViewModel_ mLeagueFinishedViewModel = viewModelProvider.get( LeagueFinishedViewModel_.class );
    mLeagueFinishedViewModel.bindTo(context,rootView);
    return mLeagueFinishedViewModel;
  }

  public SectionLeagueHeaderViewModel getSectionLeagueHeaderViewModel( ViewModelProvider viewModelProvider, Context context, Object rootView ) {
    SectionLeagueHeaderViewModel_ mSectionLeagueHeaderViewModel = viewModelProvider.get( SectionLeagueHeaderViewModel_.class );
    mSectionLeagueHeaderViewModel.bindTo(context,rootView);
    return mSectionLeagueHeaderViewModel;
  }

  }

  /**
   * Caches the three TextViews of a leaderboard row.
   */
  private static class Leaderboards$adapterViewHolder extends RecyclerView.ViewHolder  {

   	public TextView name$view;
   	public TextView score$view;
   	public TextView playerPosition$view;

   	public Leaderboards$adapterViewHolder( View item ) {
      super( item );
    }

  }

}
