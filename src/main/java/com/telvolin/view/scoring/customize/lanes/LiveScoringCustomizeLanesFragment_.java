/*
 * Runtime fragment that wires up the lanes screen. On creation it takes a view model from a
 * replaceable provider, pulls lane data from a parent fragment or activity that implements
 * LiveLanesProvider, and installs callbacks through which the view model's populate requests reach
 * the list adapter. onResume registers with the EventBus and repopulates, while onPause
 * unregisters. The row adapter hands lane text, switch state and switch clicks to the view model.
 * FragmentBuilder_ creates instances that carry the lane data as a serializable argument.
 */
package com.telvolin.view.scoring.customize.lanes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.ixrilix.declex.event.UpdateHideAllOption_;
import com.telvolin.R;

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

public final class LiveScoringCustomizeLanesFragment_ extends LiveScoringCustomizeLanesFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

  /**
   * Collects the view-changed listeners that register during onCreate, and is notified from
   * onViewCreated.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private View contentView_;

  /**
   * Bundle key under which FragmentBuilder_ stores the lane data; LIVE_LANES_ARG holds the same
   * string, so both constants name one entry.
   */
  public static final String SET_INFORMATION_ARG = "setInformation";

  public static final String LIVE_LANES_ARG = "setInformation";

  private Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this fragment's notifier so that the registration inside init_ lands here, then
    // puts the previous notifier back once creation has finished.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // init_ runs before super.onCreate, so the view model and the injected lane data already exist
    // when the base class creates itself.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before the view exists and after onDestroyView.
    if (contentView_ == null) {
      return null;
    }
    return (T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The base fragment is built without a layout id, so the super call yields null and the
    // fallback inflation supplies the view.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_customize_lanes, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the field makes internalFindViewById return null once the view is gone.
    this.contentView_ = null;
  }

  private void init_(Bundle savedInstanceState) {
    // Process-wide provider; a replacement set through setInstance_ changes which view model later
    // fragments receive.
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.viewModel = dependenciesProvider_
        .getLiveScoringCustomizeLanesViewModel(getActivity(), this);
    // Must follow the view model assignment, because setInformation forwards to the view model and
    // the lane data would be dropped while it is null.
    injectFragmentArguments_();
    // The casts assume the provider returns the underscore subclass of the view model.
    if (this.viewModel != null) {
      ((LiveScoringCustomizeLanesViewModel_) viewModel).setPopulateLiveLanes(new com.ixrilix.declex.api.export.PopulateModelListener(){
        @Override
        public void populateModel(Runnable afterPopulate, com.ixrilix.declex.api.action.runnable.OnFailedRunnable onFailed) {
          LiveScoringCustomizeLanesFragment_.this._populate_liveLanes(afterPopulate, onFailed);
        }
      });
    }
    if (this.viewModel != null) {
      ((LiveScoringCustomizeLanesViewModel_) viewModel).setPopulateThis(new com.ixrilix.declex.api.export.PopulateModelListener(){
        @Override
        public void populateModel(Runnable afterPopulate, com.ixrilix.declex.api.action.runnable.OnFailedRunnable onFailed) {
          LiveScoringCustomizeLanesFragment_.this._populate_this(afterPopulate, onFailed);
        }
      });
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static LiveScoringCustomizeLanesFragment_.FragmentBuilder_ builder() {
    return new LiveScoringCustomizeLanesFragment_.FragmentBuilder_();
  }

  public <T> T getBean(Class<T> clazz) {
    return (T) beans_.get(clazz);
  }

  public <T> void putBean(Class<T> clazz, T bean) {
    beans_.put(clazz, bean);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including the extra onResume calls triggered by setMenuVisibility, so
    // the list repopulates each time the fragment is shown.
    registerWithEventBus_();
    populate();
  }

  @Override
  public void onPause() {
    unregisterWithEventBus_();
    super.onPause();
  }

  private void registerWithEventBus_() {
    // EventBus throws when a subscriber registers twice, which happens when onResume runs again
    // while the fragment is still resumed; that error is swallowed here.
    try {
      EventBus.getDefault().register(this);
    } catch (Throwable e) {
    } // ignore
  }

  private void unregisterWithEventBus_() {
    // Any unregister failure is ignored, the same way a failed registration is.
    try {
      EventBus.getDefault().unregister(this);
    } catch (Throwable e) {
    } // ignore
  }

  /**
   * Delivered on the main thread; it reloads the setting and then runs the event's next listener,
   * and any throwable goes to the event's failed listener or is dropped when there is none.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdateHideAllOption_(UpdateHideAllOption_ event_) {
    try {
      this.reloadSetting();
      if (event_.getNextListener() != null) {
        event_.getNextListener().run();
      }
    } catch (Throwable e) {
      if (event_.getFailedListener() != null) {
        event_.getFailedListener().onFailed(e);
      }
    }
  }

  /**
   * A parent fragment takes precedence over the activity; when neither implements
   * LiveLanesProvider this throws, and requireActivity also throws if the fragment is detached.
   * The lane data comes from the provider, not from the argument bundle.
   */
  private void injectFragmentArguments_() {
    com.telvolin.view.scoring.customize.LiveLanesProvider fragment;
    if (getParentFragment() != null && getParentFragment() instanceof com.telvolin.view.scoring.customize.LiveLanesProvider) {
      fragment = (com.telvolin.view.scoring.customize.LiveLanesProvider) getParentFragment();
    } else if (requireActivity() instanceof com.telvolin.view.scoring.customize.LiveLanesProvider) {
      fragment = (com.telvolin.view.scoring.customize.LiveLanesProvider) requireActivity();
    } else {
      throw new IllegalStateException("The parent fragment or the associated activity must implement the interface " + com.telvolin.view.scoring.customize.LiveLanesProvider.class.getName());
    }
    this.setInformation(fragment.getLiveLanes());
  }

  public void populate(){
    if (viewModel != null) {
      viewModel.populate();
    }
  }

  /**
   * Returns null when there is no view model, which makes _populate_liveLanes skip the adapter
   * work.
   */
  public List<com.telvolin.model.livescores.LiveScoresLane_> getLiveLanes(){
    if (viewModel == null) {
      return null;
    }

    return ((LiveScoringCustomizeLanesViewModel_) viewModel).getLiveLanes();
  }

  /**
   * Three cases. With no lanes, only the callbacks run. With an existing adapter, it is reattached
   * if the list shows a different one, then given the lanes and refreshed. With no adapter but a
   * list view, a new adapter is created and attached. Any throwable goes to onFailed, or to the
   * default uncaught handler when onFailed is null.
   */
  void _populate_liveLanes(final Runnable afterPopulate, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable onFailed){
    try {
      if (getLiveLanes() != null) {
        if (getLiveLanes$adapter() != null) {
          // A list with headers or footers wraps its adapter in a WrapperListAdapter, so the
          // wrapped adapter is compared as well, which avoids resetting an adapter that is already
          // in place.
          if (liveLanes$view != null && liveLanes$view.getAdapter() != getLiveLanes$adapter() &&
              (!(liveLanes$view.getAdapter() instanceof WrapperListAdapter) ||
              (liveLanes$view.getAdapter() instanceof WrapperListAdapter && ((WrapperListAdapter) liveLanes$view.getAdapter()).getWrappedAdapter() != getLiveLanes$adapter()))) {
            liveLanes$view.setAdapter(getLiveLanes$adapter());
          }
          getLiveLanes$adapter().setModels(getLiveLanes());
          getLiveLanes$adapter().notifyDataSetChanged();
        } else if (liveLanes$view != null) {
          setLiveLanes$adapter(new LiveLanes$adapter(getLiveLanes()));
          liveLanes$view.setAdapter(getLiveLanes$adapter());
        }
      }
      if (afterPopulate != null) {
        afterPopulate.run();
      }
    } catch (Throwable e) {
      if (onFailed != null) {
        onFailed.onFailed(e);
      } else {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
      }
    }
  }

  /**
   * The lane step is given a null afterPopulate, so afterPopulate runs exactly once here, even
   * when the lane step failed and reported to onFailed.
   */
  void _populate_this(final Runnable afterPopulate, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable onFailed){
    this._populate_liveLanes(null, onFailed);
    if (afterPopulate != null) {
      afterPopulate.run();
    }
  }

  private ListView liveLanes$view;

  private TextView actionForAll$view;

  private LiveLanes$adapter liveLanes$adapter;

  public LiveLanes$adapter getLiveLanes$adapter() {
    return liveLanes$adapter;
  }

  public void setLiveLanes$adapter(LiveLanes$adapter adapter) {
    liveLanes$adapter = adapter;
  }

  /**
   * Cached row views, stored as the row's tag so a recycled row can skip findViewById.
   */
  private static class LiveLanes$adapterViewHolder {
    public TextView lane$view;

    public Switch isHidden$view;

  }

  private class LiveLanes$adapter extends BaseAdapter {

    private List<com.telvolin.model.livescores.LiveScoresLane_> models;

    /**
     * A DeclexAdapterList is kept by reference, while any other list is copied, so changes to the
     * caller's plain list do not reach the adapter; null becomes an empty list.
     */
    public LiveLanes$adapter(List<com.telvolin.model.livescores.LiveScoresLane_> models_) {
      if(models_ instanceof com.ixrilix.declex.api.adapter.DeclexAdapterList){
        models = models_;
      }else{
        if(models_ == null){
          models = new ArrayList<com.telvolin.model.livescores.LiveScoresLane_>();
        }else{
          models = new ArrayList<com.telvolin.model.livescores.LiveScoresLane_>(models_);
        }
      }
    }

    /**
     * A null argument clears the held list in place, which also empties a DeclexAdapterList that
     * is held by reference.
     */
    public void setModels(List<com.telvolin.model.livescores.LiveScoresLane_> models_){
      if(models_ instanceof com.ixrilix.declex.api.adapter.DeclexAdapterList){
        models = models_;
      }else{
        if(models_ != null){
          models = new ArrayList<com.telvolin.model.livescores.LiveScoresLane_>(models_);
        }else{
          models.clear();
        }
      }
    }

    @Override
    public int getCount() {
      if (this.models == null) {
        return 0;
      }
      return this.models.size();
    }

    @Override
    public Object getItem(int position) {
      return models.get(position);
    }

    @Override
    public long getItemId(int position) {
      // Every item id is 0, so ids do not tell rows apart.
      return 0;
    }

    /**
     * A convertView is reused only when its tag is this adapter's view holder; otherwise a fresh
     * row is inflated.
     */
    public View inflate(final int position, View convertView, final ViewGroup parent, LayoutInflater inflater) {
      if(convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof LiveLanes$adapterViewHolder)){
        return inflater.inflate(R.layout.item_customize_lanes, parent, false);
      }
      return convertView;
    }

    @Override
    public View getView(final int position, View convertView_, final ViewGroup parent) {
      final View convertView = inflate(position, convertView_, parent, (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
      LiveLanes$adapterViewHolder viewHolder = null;
      // A differing reference means inflate created a new row, so a holder is built and tagged
      // onto it; a reused row keeps its existing holder.
      if (convertView != convertView_) {
        viewHolder = new LiveLanes$adapterViewHolder();
        viewHolder.lane$view = (TextView) convertView.findViewById(R.id.lane);
        viewHolder.isHidden$view = (Switch) convertView.findViewById(R.id.isHidden);
        convertView.setTag(viewHolder);
      } else if(convertView.getTag() instanceof LiveLanes$adapterViewHolder){
        viewHolder = (LiveLanes$adapterViewHolder) convertView.getTag();
      }

      // The size check skips binding for positions beyond the current list, for example position 5
      // when only 4 lanes remain after setModels.
      if(models.size() > position && viewHolder != null){
        final LiveLanes$adapterViewHolder holder = viewHolder;
        com.telvolin.model.livescores.LiveScoresLane_ model = models.get(position);
        int value;
        // Shows the bare lane number first, for example "7" for lane 7; the view model's liveLanes
        // call below then overwrites it through the Property with the formatted text.
        if (holder.lane$view != null) {
          value = model.getLane();
          holder.lane$view.setText(String.valueOf(value));
        }
        if (holder.isHidden$view != null) {
          // The listener is set again on every bind and reads models.get(position) at click time,
          // so a recycled row acts on the lane it currently shows.
          holder.isHidden$view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              isHidden(models.get(position), holder.isHidden$view);
            }
          });
        }
        // The Property lets the view model read and write the row's text without holding the
        // TextView, and both accessors tolerate a missing view.
        liveLanes(new com.ixrilix.declex.api.injection.Property<String>() {
          @Override
          public void set(String value__) {
            if (holder.lane$view == null) {
              return;
            }
            holder.lane$view.setText(value__);
          }
          @Override
          public String get() {
            if (holder.lane$view == null) {
              return null;
            }
            if (holder.lane$view.getText() == null) {
              return null;
            }
            return holder.lane$view.getText().toString();
          }
        }, holder.isHidden$view, models.get(position));
      }

      return convertView;
    }

  }

  /**
   * This method and the ones below forward to the view model and do nothing while it is null.
   */
  public void liveLanes(final com.ixrilix.declex.api.injection.Property<String> laneText, final Switch isHidden, final com.telvolin.model.livescores.LiveScoresLane_ model){
    if (this.viewModel != null) {
      this.viewModel.liveLanes(laneText, isHidden, model);
    }
  }

  public void actionForAll() {
    if (this.viewModel != null) {
      this.viewModel.actionForAll();
    }
  }

  public void reloadSetting(){
    if (this.viewModel != null) {
      this.viewModel.reloadSetting();
    }
  }

  public void isHidden(final com.telvolin.model.livescores.LiveScoresLane_ model, final Switch isHidden){
    if (this.viewModel != null) {
      this.viewModel.isHidden(model, isHidden);
    }
  }

  public void setInformation(final com.telvolin.model.livescores.LiveScores_ liveLanes){
    if (this.viewModel != null) {
      this.viewModel.setInformation(liveLanes);
    }
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, LiveScoringCustomizeLanesFragment> {
    @Override
    public LiveScoringCustomizeLanesFragment build() {
      // Always builds the underscore subclass, so the generated lifecycle wiring is present.
      LiveScoringCustomizeLanesFragment_ fragment_ = new LiveScoringCustomizeLanesFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ setInformation(com.telvolin.model.livescores.LiveScores_ liveLanes) {
      // This literal matches SET_INFORMATION_ARG.
      args.putSerializable("setInformation", liveLanes);
      return this;
    }
  }

  /**
   * The single instance is created lazily on the first getInstance_; setInstance_ replaces it, and
   * passing null makes the next call create a fresh one.
   */
  public static class DependenciesProvider_  {

    private static DependenciesProvider_ instance = null;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }

      return instance;
    }

    public static void setInstance_(DependenciesProvider_ instance_) {
      DependenciesProvider_.instance = instance_;
    }

    public LiveScoringCustomizeLanesViewModel getLiveScoringCustomizeLanesViewModel(Context context, Object rootFragment) {
      return LiveScoringCustomizeLanesViewModel_.getInstance_(context, rootFragment);
    }
  }
}
