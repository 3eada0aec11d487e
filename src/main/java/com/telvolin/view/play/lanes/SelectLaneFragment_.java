/*
 * Extends SelectLaneFragment with the wiring that shows a bowling center's lanes in a list. During
 * onCreate it gets a notifier and two view models through a replaceable provider, passes the
 * fragment arguments to setInformation, and subscribes to the view model's lane list and
 * visual-state LiveData. Once the view exists, onViewChanged finds the list and container views,
 * and populateLanes binds the lanes field to a LanesAdapter, creating the adapter on first use and
 * afterwards swapping its models and refreshing. New lane lists arrive through lanesItems, which
 * stores them in lanes and repopulates, while FragmentBuilder_ packs the three arguments that
 * init_ reads back.
 */
package com.telvolin.view.play.lanes;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.telvolin.R;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.play.SelectGameNotifier;
import com.telvolin.view.play.SelectGameNotifier_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectLaneFragment_
    extends SelectLaneFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{ 


    /**
     * Supplies the fragment's dependencies; one shared instance is created lazily by getInstance_
     * and can be replaced with setInstance_, after which every later init_ call uses the
     * replacement.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (DependenciesProvider_.instance == null) {
                DependenciesProvider_.instance = new DependenciesProvider_();
            }
            return DependenciesProvider_.instance;
        } 

        /**
         * Passing null makes the next getInstance_ call build a fresh provider.
         */
        public static void setInstance_(DependenciesProvider_ newInstance) {
            DependenciesProvider_.instance = newInstance;
        } 

        public SelectGameNotifier getSelectGameNotifier(Context context, Object mParentObject){
              
              SelectGameNotifier instance = SelectGameNotifier_.getInstance_(
                context,
                mParentObject
              );
              
              
              return instance;
        }
        public SelectLaneViewModel getSelectLaneViewModel(ViewModelProvider provider, Context context, Object mParentObject){
              
              // ViewModelProvider hands back the existing view model for the same owner, so bindTo
              // is called again on an instance kept from an earlier creation of the fragment.
              SelectLaneViewModel_ viewModel = provider.get(SelectLaneViewModel_.class);
              
              viewModel.bindTo(context, mParentObject);
              
              return viewModel;
        }
        public MainViewModel getMainViewModel(ViewModelProvider provider, Context context, Object mParentObject, LifecycleOwner parent){
              
              // The caller passes an activity-scoped provider, so this view model is shared by
              // everything using the same activity, and the activity is also given as the
              // lifecycle owner.
              MainViewModel_ viewModel = provider.get(MainViewModel_.class);
              
              viewModel.bindTo(context, mParentObject, parent);
              
              return viewModel;
        }
    }
    
	/**
	 * Root view from onCreateView; it is null before that and after onDestroyView, and then
	 * internalFindViewById returns null.
	 */
	private View contentView_; 
	private LanesAdapter lanesAdapter;
	private ListView lanesView;
	/**
	 * Collects listeners registered while it is the current notifier during onCreate, and calls
	 * them from onViewCreated.
	 */
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Makes this fragment's notifier current so the registerOnViewChangedListener call in
		// init_ attaches to it; the previous notifier is put back afterwards so other components
		// being built keep their own.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		// init_ runs before super.onCreate, so injected fields, arguments and observers are
		// already in place when the superclass's onCreate runs.
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	/**
	 * Bundle keys written by FragmentBuilder_.setInformation and read back in
	 * injectFragmentArguments_.
	 */
	public static final String BOWLING_CENTER_ARG = "bowlingCenter";
    
	public static final String GAME_FOLDER_ARG = "gameFolder";
    
	public static final String IS_USER_IN_THE_CENTER_ARG = "isUserInTheCenter";
        
	@Override
	public <T extends View> T internalFindViewById(int id) {
    	return (contentView_ == null ? null : (T)contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// A view from the superclass takes precedence; fragment_select_lane is inflated only when
    	// it returns null.
    	contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_select_lane, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references so the detached hierarchy is not held while the fragment lives on
        // without a view; onViewChanged fills them again after the next onViewCreated.
        contentView_ = null;
lanesList = null;
waitingLanesContainer = null;
lanesView = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        notifier = dependenciesProvider_.getSelectGameNotifier(
                getActivity(), this
        );
        injectFragmentArguments_();
        chooseGameModeTopBarTitle = resources_.getString(R.string.play_connect);
colorPrimary = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
        viewModel = dependenciesProvider_.getSelectLaneViewModel(
                ViewModelProviders.of(this), getActivity(), this
        );
        
        // The activity-scoped provider below needs a FragmentActivity, so any other host ends here
        // with an IllegalStateException.
        if(!(getActivity() instanceof androidx.fragment.app.FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        
        mainViewModel = dependenciesProvider_.getMainViewModel(
                ViewModelProviders.of((androidx.fragment.app.FragmentActivity) getActivity()), getActivity(), this, getActivity()
        );
        
        // The fragment, not its view, is the lifecycle owner, so a lane list can arrive before the
        // view exists; populateLanes then finds no list view and only the lanes field is set, and
        // onViewChanged binds it later.
        viewModel.getLanesItems().observe(this, getObserverMethodForLanesItems$List());
        viewModel.getVisualState().observe(this, getObserverMethodForVisualState$SelectLanesVisualState());
        // Without this the options menu callbacks are not called for this fragment.
        setHasOptionsMenu(true);
    }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged for every listener registered in onCreate, which binds the views and
        // populates the list.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lanesList = (ListView)hasViews.internalFindViewById(R.id.lanes);
waitingLanesContainer = (View)hasViews.internalFindViewById(R.id.waitingLanesContainer);
        // If R.id.lanes is absent, lanesView is left as it was, which after onDestroyView is null.
        if (lanesList!= null){
      lanesView = (ListView)lanesList ;
    }
        initializeLanesList(lanesView);
        // Binds any lane list that arrived before the view existed; with null callbacks, errors go
        // to the default uncaught exception handler.
        populateLanes( /* Runnable */ null, /* OnFailedRunnable */ null);
    }

	private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
        	// Each missing key falls back to null or false, and setInformation is not called at
        	// all when the fragment has no arguments bundle.
        	setInformation((BowlingCenter_) (args_.containsKey(BOWLING_CENTER_ARG)?args_.getSerializable(BOWLING_CENTER_ARG):null)
                , (String) (args_.containsKey(GAME_FOLDER_ARG)?args_.getString(GAME_FOLDER_ARG):null)
                , (boolean) (args_.containsKey(IS_USER_IN_THE_CENTER_ARG)?args_.getBoolean(IS_USER_IN_THE_CENTER_ARG):false));
        }
    }
    
	@Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater) {
		inflater.inflate(R.menu.play_pretty_text, menu);
// menu.findItem returns null when the inflated menu lacks R.id.titleActions, and that null is
// passed on as is.
MenuItem titleActionsItem= menu.findItem(R.id.titleActions);
addChallengeMenuInjection(titleActionsItem);
    super.onCreateOptionsMenu(menu, inflater);
    }
    
    /**
     * With lanes set there are three cases: an existing adapter is attached if needed, given the
     * new models and refreshed; with no adapter and a list view present, a new adapter is built
     * from lanes; with neither, nothing is bound. Any throwable goes to failed, or to the default
     * uncaught exception handler when failed is null, and done runs only if nothing was thrown.
     */
    void populateLanes(final Runnable done, final OnFailedRunnable failed) {
    try {
          if (lanes != null) {
    if( getLanes$adapter()  !=  null) {
      if(lanesView != null) {
        if(lanesView.getAdapter() != getLanes$adapter()) {
          // An adapter wrapped by the list, as a WrapperListAdapter, counts as already attached,
          // so setAdapter is skipped for it as well.
          if(!(lanesView.getAdapter() instanceof WrapperListAdapter) || ((lanesView.getAdapter() instanceof WrapperListAdapter) && ((WrapperListAdapter)lanesView.getAdapter()).getWrappedAdapter() != getLanes$adapter())) {
            lanesView.setAdapter(getLanes$adapter() );
          }
        }
      }
  // setModels accepts null "items" parameter, so no validation is required here
  getLanes$adapter() .setModels(lanes);
  getLanes$adapter() .notifyDataSetChanged();
} else if(lanesView != null) {
  setLanes$adapter( new LanesAdapter(lanes) );
  lanesView.setAdapter(getLanes$adapter() );
}
}
// done also runs when lanes is null and nothing was bound.
if (done != null) {
          done.run();
  
}
} catch (Throwable t){
      if (failed != null) {
        failed.onFailed(t);
      } else {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
      }
}
  }

  /**
   * populateLanes hands its own errors to failed or the default handler and returns normally, so
   * done still runs after a failure.
   */
  void populateThis(final Runnable done, final OnFailedRunnable failed) {
      populateLanes( /* Runnable */ null, failed);
if (done != null) {
    done.run();
  
}
  }

  public LanesAdapter getLanes$adapter() {
    return lanesAdapter;
  }

  public void setLanes$adapter(final LanesAdapter lanesAdapter) {
    this.lanesAdapter = lanesAdapter;
  }
  @Override
  public void showErrorAlert() {
    // Posts the superclass alert to the UI thread with zero delay, so it can be called from any
    // thread.
    UiThreadExecutor.runTask("", new Runnable() {
        @Override
        public void run() {
SelectLaneFragment_.super.showErrorAlert();
        
        }
    }, 0L);
  }
  /**
   * Binds LaneItemViewModel items to item_lane rows, reusing a row only when it carries a
   * LanesAdapterViewHolder tag.
   */
  private class LanesAdapter
      extends BaseAdapter
      
  {

    private List<LaneItemViewModel> models;

    public LanesAdapter(List<LaneItemViewModel> models) {
      // A DeclexAdapterList is kept as given and shared with the caller; any other list is copied,
      // and null becomes an empty list, so models is never null after construction.
      if (models instanceof DeclexAdapterList) {
        this.models = models;
      } else {
        if (models == null) {
          this.models = new ArrayList<LaneItemViewModel>();
        } else {
          this.models = new ArrayList<LaneItemViewModel>(models);
        }
      }
    }
    
    /**
     * Unlike the constructor, null clears the current list in place; when that list is a shared
     * DeclexAdapterList, the caller's list is cleared too.
     */
    public void setModels(final List<LaneItemViewModel> models) {
        if (models instanceof DeclexAdapterList) {
          this.models = models;
        } else if (models != null) {
          this.models = new ArrayList<LaneItemViewModel>(models);
        } else {
          this.models.clear();
        }
    }

    @Override
    public int getCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public long getItemId(final int position) {
      
      return 0;
    }
    
    @Override
    public Object getItem(final int position) {
        return this.models.get(position);
    }
    public View inflate(final int position, final View convertView, final ViewGroup parent, final LayoutInflater inflater) {
      // Rows without the holder tag are inflated fresh, with attachToRoot false because the
      // ListView adds the row itself.
      if(convertView != null && convertView.getTag() != null && convertView.getTag() instanceof LanesAdapterViewHolder) {
        return convertView;
      } else {
        return inflater.inflate(R.layout.item_lane, parent, false);
      }
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflate(position , view, parent, inflater);
        LanesAdapterViewHolder adapterViewHolder = null;
        // A new row is detected by identity: when inflate returned something other than the
        // recycled view, a holder is built and stored as its tag.
        if (itemView != view) {
          adapterViewHolder = new LanesAdapterViewHolder();
          adapterViewHolder.laneNumberView = (TextView) itemView.findViewById(R.id.laneNumber);
adapterViewHolder.itemLaneContainerView = (RelativeLayout) itemView.findViewById(R.id.itemLaneContainer);
adapterViewHolder.laneNumberView = (TextView) itemView.findViewById(R.id.laneNumber);
          itemView.setTag(adapterViewHolder);
        } else {
          if (view.getTag() instanceof LanesAdapterViewHolder) {
            adapterViewHolder = (LanesAdapterViewHolder) view.getTag();
          }
        }
        // A position past the end of models, or a row without a holder, is returned without
        // binding instead of throwing.
        if (models.size()>position && adapterViewHolder != null) {
          final LaneItemViewModel m = models.get(position);
          if(adapterViewHolder.laneNumberView != null){
              adapterViewHolder.laneNumberView.setText(m.getLaneNumber());
          }
if(adapterViewHolder.itemLaneContainerView != null){
              adapterViewHolder.itemLaneContainerView.setBackgroundColor(m.itemLaneContainerBackgroundColor());
          }
if(adapterViewHolder.laneNumberView != null){
              adapterViewHolder.laneNumberView.setTextColor(m.getLaneNumberTextColor());
          }
if(adapterViewHolder.itemLaneContainerView != null){
            // Each bind sets a new listener; it looks the item up by the captured position when
            // clicked and forwards it to itemLaneContainer.
            adapterViewHolder.itemLaneContainerView.setOnClickListener(new View.OnClickListener(){
              public void onClick(View v) {
                itemLaneContainer(models.get(position));
              }
            });
          }
        
}
        return itemView;
    }

    private class LanesAdapterViewHolder{
        public RelativeLayout itemLaneContainerView;
public TextView laneNumberView;
      
    }
  }
     
    /**
     * Built on first request and reused, so observe always receives the same Observer instance.
     */
    protected Observer<List<LaneItemViewModel>> observerForLanesItems;

  public Observer<List<LaneItemViewModel>> getObserverMethodForLanesItems$List(){
    if(observerForLanesItems == null){
      observerForLanesItems = new Observer<List<LaneItemViewModel>>() {
        @Override
        public void onChanged(final List<LaneItemViewModel> lanesItems) {
          SelectLaneFragment_.this.lanesItems( lanesItems );
        }
      };
    }
    return observerForLanesItems;
      
  }
  protected Observer<SelectLanesVisualState> observerForVisualState;

  public Observer<SelectLanesVisualState> getObserverMethodForVisualState$SelectLanesVisualState(){
    if(observerForVisualState == null){
      observerForVisualState = new Observer<SelectLanesVisualState>() {
        @Override
        public void onChanged(final SelectLanesVisualState visualState) {
          SelectLaneFragment_.this.visualState( visualState );
        }
      };
    }
    return observerForVisualState;
      
  }
  /**
   * The local Runnable runs at once on the calling thread: it stores the list, prepares a populate
   * action holder for it, and calls populateLanes with the holder's done and failed callbacks
   * before execute.
   */
  public void $lanesItems(List<LaneItemViewModel> items) {
    class VarArgsRunnable implements Runnable {

        List<LaneItemViewModel> lanesItems;

        public VarArgsRunnable(List<LaneItemViewModel> lanesItems) {
            this.lanesItems = lanesItems;
        }

        @Override
        public void run() {
  // Must come first because populateLanes reads the lanes field, not this argument.
  lanes =  lanesItems;
  {
    final PopulateActionHolder_ holder = PopulateActionHolder_.getInstance_(getActivity());
    holder.init(lanesItems);
    holder.build(null, null);
    populateLanes(holder.getDone(), holder.getFailed());
    holder.execute();
  }
  
        }
    }

    new VarArgsRunnable(items).run();
  }
  @Override
  public void lanesItems(final List<LaneItemViewModel> lanesItems) {
    $lanesItems(lanesItems);
   }
  
  /**
   * build returns a new SelectLaneFragment_ with whatever arguments were set; keys left unset are
   * read back in the fragment as null or false.
   */
  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SelectLaneFragment> {



      @Override
      public SelectLaneFragment build() {
        SelectLaneFragment_ fragment_ = new SelectLaneFragment_();
        fragment_.setArguments(args);
        return fragment_;
      }
    public FragmentBuilder_ setInformation(BowlingCenter_ bowlingCenter, String gameFolder, boolean isUserInTheCenter) {
      args.putSerializable(BOWLING_CENTER_ARG, bowlingCenter);
      args.putString(GAME_FOLDER_ARG, gameFolder);
      args.putBoolean(IS_USER_IN_THE_CENTER_ARG, isUserInTheCenter);
      return this;
    }
  } 
}
