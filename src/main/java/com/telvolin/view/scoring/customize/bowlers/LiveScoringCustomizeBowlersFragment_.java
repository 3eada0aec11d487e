/*
 * Creates the bowler customization screen. During onCreate it gets a view model through
 * DependenciesProvider_, fetches live lanes from a LiveLanesProvider parent fragment or activity,
 * and registers populate callbacks that the view model invokes to push its lane list into a
 * ListView adapter. Each row is bound by giving the view model Property wrappers around the row's
 * views, so it decides texts and visibilities. While resumed, the fragment listens on the default
 * EventBus for search and hide-all events and forwards them, like its other public actions, to the
 * view model; each action does nothing when no view model exists.
 */
package com.telvolin.view.scoring.customize.bowlers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.ixrilix.declex.api.injection.Property;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.model.livescores.LiveScores_;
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

public final class LiveScoringCustomizeBowlersFragment_
    extends LiveScoringCustomizeBowlersFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered during onCreate and notifies them once the view exists, in
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans keyed by class: putBean with a class already present replaces the earlier bean, and
     * getBean returns null for an unknown class.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    /**
     * Root view of the fragment, null before onCreateView and after onDestroyView.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier as the current one so that the registration inside
        // init_ attaches to it. The previous notifier is restored afterwards, so other components
        // keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the view model and the lane information are ready when
        // the base class runs its creation.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null instead of failing when no view exists, such as before onCreateView or
        // after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes precedence; the default layout is inflated only when it
        // returns null. It is not attached to the container, because the framework adds the
        // returned view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_customize_players, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the destroyed view be collected and makes
        // internalFindViewById return null.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Resolved through the shared provider, so a provider installed with setInstance_ supplies
        // the view model.
        DependenciesProvider_ dependencies = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Passes the hosting activity as context and this fragment as the root fragment.
        this.viewModel = dependencies.getLiveScoringCustomizeBowlersViewModel(getActivity(), this);
        // Must come after the view model is created, since setInformation forwards the lanes to it
        // and does nothing when it is null.
        injectFragmentArguments_();
        // The cast assumes the provider returned the LiveScoringCustomizeBowlersViewModel_
        // subtype. The listener lets the view model ask this fragment to refresh the lane list.
        if (viewModel!= null) {
            ((LiveScoringCustomizeBowlersViewModel_)viewModel).setPopulateLiveLanes(new PopulateModelListener() {

                @Override
                public void populateModel(final java.lang.Runnable afterPopulate, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable onFailed) {
                    _populate_liveLanes(afterPopulate, onFailed);
                }
            });
        }
        // Registers the whole-fragment populate hook, which refreshes the lane list and then runs
        // its callback.
        if (viewModel!= null) {
            ((LiveScoringCustomizeBowlersViewModel_)viewModel).setPopulateThis(new PopulateModelListener() {

                @Override
                public void populateModel(final java.lang.Runnable afterPopulate, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable onFailed) {
                    _populate_this(afterPopulate, onFailed);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base class has handled the new view and notifies the listeners collected
        // in init_, this fragment included.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating instances with arguments; see FragmentBuilder_.
     */
    public static LiveScoringCustomizeBowlersFragment_.FragmentBuilder_ builder() {
        return new LiveScoringCustomizeBowlersFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends java.lang.Object> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T extends java.lang.Object> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration comes after super.onResume and before the view model's resume hook, so the
        // fragment is already subscribed when that hook runs.
        registerWithEventBus_();
        _onResume();
    }

    @Override
    public void onPause() {
        // Unsubscribes before super.onPause, so no event is handled while the fragment is paused.
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // Any error from registering, such as registering a subscriber twice, is discarded.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable ignore) {}
    }

    private void unregisterWithEventBus_() {
        // Errors from unregistering are discarded in the same way.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignore) {}
    }

    /**
     * Delivered on the main thread. Forwards the filter to the view model, then continues the
     * event's chain. Any failure, including one from the next listener, goes to the failed
     * listener, or is dropped when there is none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopBarSearchAction_(com.ixrilix.declex.event.TopBarSearchAction_ event) {
        try {
            searchPlayer(event.getFilter());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable ignore) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(ignore);
            }
        }
    }

    /**
     * Same pattern for the hide-all event: the view model reloads its setting before the next
     * listener runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHideAllOption_(com.ixrilix.declex.event.UpdateHideAllOption_ event) {
        try {
            reloadSetting();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable ignore) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(ignore);
            }
        }
    }

    private void injectFragmentArguments_() {
        // Looks first at the parent fragment and then at the activity; requireActivity throws if
        // the fragment is not attached.
        com.telvolin.view.scoring.customize.LiveLanesProvider parentFragment = (getParentFragment()!= null && getParentFragment() instanceof com.telvolin.view.scoring.customize.LiveLanesProvider? ((com.telvolin.view.scoring.customize.LiveLanesProvider) getParentFragment()):(requireActivity() instanceof com.telvolin.view.scoring.customize.LiveLanesProvider? ((com.telvolin.view.scoring.customize.LiveLanesProvider) requireActivity()): null));
        // Fails at once with a message naming the required interface, since the screen has no lane
        // data without a provider.
        if (parentFragment== null) {
            throw new IllegalStateException("The parent fragment or the associated activity must implement the interface "+(com.telvolin.view.scoring.customize.LiveLanesProvider.class.getName()));
        }
        // Hands the provider's lanes to the view model through setInformation.
        setInformation((parentFragment.getLiveLanes()));
    }

    /**
     * Called from onResume after EventBus registration.
     */
    public void _onResume() {
        if (viewModel!= null) {
            viewModel._onResume();
        }
    }

    /**
     * Returns null when there is no view model; otherwise it returns the view model's current
     * list, which the populate step pushes into the adapter.
     */
    public List<LiveScoresLane_> getLiveLanes() {
        if (viewModel == null) {
            return null;
        }
        return ((LiveScoringCustomizeBowlersViewModel_)viewModel).getLiveLanes();
    }

    /**
     * Syncs the list view with the view model's lanes. If an adapter exists, it is reattached when
     * the list view shows another one, then its models are replaced and the list redrawn. If no
     * adapter exists, one is created only when the list view exists. Null lanes leave everything
     * unchanged, but afterPopulate still runs.
     */
    void _populate_liveLanes(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (getLiveLanes() != null) {
                if (getLiveLanes$adapter() != null) {
                    if (liveLanes$view!= null && liveLanes$view.getAdapter()!= getLiveLanes$adapter()) {
                        // A WrapperListAdapter, which ListView installs when headers or footers
                        // exist, counts as attached when it wraps this adapter. In that case
                        // setAdapter is not called again and the wrapper stays in place.
                        if (!(liveLanes$view.getAdapter() instanceof WrapperListAdapter) || liveLanes$view.getAdapter() instanceof WrapperListAdapter && ((WrapperListAdapter)liveLanes$view.getAdapter()).getWrappedAdapter()!= getLiveLanes$adapter()) {
                            liveLanes$view.setAdapter(getLiveLanes$adapter());
                        }
                    }
                    // Models are updated even when no list view exists, so a later attach shows
                    // current data.
                    getLiveLanes$adapter().setModels(getLiveLanes());
                    getLiveLanes$adapter().notifyDataSetChanged();
                } else if (liveLanes$view!= null) {
                    // The new adapter copies the lane list unless it is a DeclexAdapterList.
                    setLiveLanes$adapter((new LiveLanes$adapter(getLiveLanes())));
                    liveLanes$view.setAdapter(getLiveLanes$adapter());
                }
            }
            // Runs only if nothing above threw.
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable ignore) {
            // Failures go to onFailed when it is given. Otherwise they are passed to the default
            // uncaught exception handler instead of being swallowed.
            if (onFailed!= null) {
                onFailed.onFailed(ignore);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ignore);
            }
        }
    }

    /**
     * Refreshes the lane list without its own callback, then always runs afterPopulate.
     * afterPopulate therefore still runs after a failure has been reported to onFailed.
     */
    void _populate_this(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        _populate_liveLanes(null, onFailed);
        if (afterPopulate!= null) {
            afterPopulate.run();
        }
    }

    /**
     * Collects arguments in the inherited args bundle; each build call returns a new fragment that
     * is given that bundle.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, LiveScoringCustomizeBowlersFragment>
    {


        @Override
        public LiveScoringCustomizeBowlersFragment build() {
            LiveScoringCustomizeBowlersFragment_ fragment_ = new LiveScoringCustomizeBowlersFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public com.telvolin.view.scoring.customize.bowlers.LiveScoringCustomizeBowlersFragment_.FragmentBuilder_ setInformation(com.telvolin.model.livescores.LiveScores_ liveLanes) {
            // Stored under SET_INFORMATION_ARG; LiveScores_ must be Serializable for this call to
            // compile.
            args.putSerializable(SET_INFORMATION_ARG, liveLanes);
            return this;
        }

    }

    /**
     * Caches a row's child views so that recycled rows skip the lookups; the holder is kept as the
     * row view's tag.
     */
    private static class LiveLanes$adapterViewHolder {
        public TextView playerName$view;
        public RelativeLayout playerContainer$view;
        public SwitchMaterial isHidden$view;
        public RoundedImageView userImage$view;
        public MaterialLetterIcon userInitialsAvatar$view;
        public TextView playerLaneNumber$view;
    }

    /**
     * Adapter for the lane list; each row's binding is passed to the fragment's liveLanes method
     * and from there to the view model.
     */
    private class LiveLanes$adapter
        extends BaseAdapter
    {

        /**
         * Never null after construction, because the constructor turns null into an empty list.
         */
        private List<LiveScoresLane_> models;

        public LiveLanes$adapter(final List<LiveScoresLane_> models) {
            // A DeclexAdapterList is kept by reference, so changes made to it are seen by the
            // adapter. Any other list is copied, so the caller's later changes do not appear until
            // setModels.
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models == null) {
                    this.models = new ArrayList<LiveScoresLane_>();
                } else {
                    this.models = new ArrayList<>(models);
                }
            }
        }

        /**
         * Follows the constructor's rule, except that null clears the current list in place. When
         * that list is a DeclexAdapterList held by reference, its owner sees it emptied too.
         */
        public void setModels(final List<LiveScoresLane_> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models!= null) {
                    this.models = new ArrayList<>(models);
                } else {
                    this.models.clear();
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
            // Throws IndexOutOfBoundsException for a position outside the list, such as 3 when
            // three lanes exist.
            return this.models.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        public View inflate(int position, View convertView, ViewGroup parent, LayoutInflater layoutInflater) {
            View v = convertView;
            // A recycled view is reused only when its tag is this adapter's holder; otherwise a
            // fresh row is inflated even when convertView is non-null.
            if (convertView== null || convertView.getTag()== null || !(convertView.getTag() instanceof LiveScoringCustomizeBowlersFragment_.LiveLanes$adapterViewHolder)) {
                v = layoutInflater.inflate(R.layout.item_customize_bowler, parent, false);
            }
            return v;
        }

        @SuppressWarnings(value = { "null", "unchecked" })
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            // The inflater is taken from the parent's context on each call.
            View res = inflate(position, convertView, parent, ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)));
            LiveLanes$adapterViewHolder viewHolder;
            // A result that differs from convertView is a fresh row, so its child views are looked
            // up once and cached in a new holder.
            if (res!= convertView) {
                viewHolder = new LiveLanes$adapterViewHolder();
                viewHolder.playerName$view = ((TextView) res.findViewById(R.id.playerName));
                viewHolder.isHidden$view = ((SwitchMaterial) res.findViewById(R.id.isHidden));
                viewHolder.userImage$view = ((RoundedImageView) res.findViewById(R.id.userImage));
                viewHolder.userInitialsAvatar$view = ((MaterialLetterIcon) res.findViewById(R.id.userInitialsAvatar));
                viewHolder.playerLaneNumber$view = ((TextView) res.findViewById(R.id.playerLaneNumber));
                res.setTag(viewHolder);
            } else {
                // After inflate, a reused view always carries a holder; a null holder would still
                // skip binding.
                if ((res.getTag() instanceof LiveScoringCustomizeBowlersFragment_.LiveLanes$adapterViewHolder)) {
                    viewHolder = ((LiveScoringCustomizeBowlersFragment_.LiveLanes$adapterViewHolder) res.getTag());
                } else {
                    viewHolder = null;
                }
            }
            // Skips binding for out-of-range positions, such as position 3 when the list holds
            // three lanes.
            if (models.size() > position && viewHolder!= null) {
                LiveScoresLane_ $model = this.models.get(position);
                // Sets the name directly only when it is present; the view model can still change
                // it through the name property below.
                if ((($model.getPlayerName()!= null)&&(null != viewHolder.playerName$view))) {
                    viewHolder.playerName$view.setText(((CharSequence) $model.getPlayerName()));
                }
                if (null != viewHolder.isHidden$view) {
                    LiveLanes$adapterViewHolder viewHolder0 = viewHolder;
                    // The click listener is replaced on each bind, so a recycled switch acts on
                    // its new position. models.get(position) is read at click time, so the click
                    // uses whatever list the adapter holds then.
                    viewHolder.isHidden$view.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            isHidden((models.get(position)), ((SwitchMaterial) viewHolder0 .isHidden$view));
                        }
                    });
                }
                final LiveLanes$adapterViewHolder viewHolder0 = viewHolder;
                // Wraps each row view in a Property whose set does nothing and whose get returns
                // null when the view is missing. The view model then sets the visibilities and
                // texts for this lane, and also receives the switch and image views directly.
                liveLanes((new Property<Integer>() {

                    @Override
                    public void set(Integer value) {
                        if (viewHolder0 .playerContainer$view == null) {
                            return;
                        }
                        // Expects a View visibility constant such as View.GONE.
                        viewHolder0 .playerContainer$view.setVisibility(value);
                    }

                    @Override
                    public Integer get() {
                        if (viewHolder0 .playerContainer$view == null) {
                            return null;
                        }
                        return viewHolder0 .playerContainer$view.getVisibility();
                    }

                }), (new Property<Integer>() {

                    @Override
                    public void set(Integer value) {
                        if (viewHolder0 .userImage$view == null) {
                            return;
                        }
                        viewHolder0 .userImage$view.setVisibility(value);
                    }

                    @Override
                    public Integer get() {
                        if (viewHolder0 .userImage$view == null) {
                            return null;
                        }
                        return viewHolder0 .userImage$view.getVisibility();
                    }

                }), (new Property<Integer>() {

                    @Override
                    public void set(Integer value) {
                        if (viewHolder0 .userInitialsAvatar$view == null) {
                            return;
                        }
                        viewHolder0 .userInitialsAvatar$view.setVisibility(value);
                    }

                    @Override
                    public Integer get() {
                        if (viewHolder0 .userInitialsAvatar$view == null) {
                            return null;
                        }
                        return viewHolder0 .userInitialsAvatar$view.getVisibility();
                    }

                }), (new Property<String>() {

                    @Override
                    public void set(String value) {
                        if (viewHolder0 .playerName$view == null) {
                            return;
                        }
                        viewHolder0 .playerName$view.setText(value);
                    }

                    @Override
                    public String get() {
                        if (viewHolder0 .playerName$view == null) {
                            return null;
                        }
                        if (viewHolder0 .playerName$view.getText() == null) {
                            return null;
                        }
                        // Converted to a String, so styled text comes back as plain characters.
                        return viewHolder0 .playerName$view.getText().toString();
                    }

                }), (new Property<String>() {

                    @Override
                    public void set(String value) {
                        if (viewHolder0 .playerLaneNumber$view == null) {
                            return;
                        }
                        viewHolder0 .playerLaneNumber$view.setText(value);
                    }

                    @Override
                    public String get() {
                        if (viewHolder0 .playerLaneNumber$view == null) {
                            return null;
                        }
                        if (viewHolder0 .playerLaneNumber$view.getText() == null) {
                            return null;
                        }
                        return viewHolder0 .playerLaneNumber$view.getText().toString();
                    }

                }), viewHolder.isHidden$view, viewHolder.userImage$view, viewHolder.userInitialsAvatar$view, models.get(position));
            }
            return res;
        }

    }

    /**
     * Forwards the lanes to the view model; it is called from injectFragmentArguments_ during
     * onCreate and does nothing when no view model exists.
     */
    public void setInformation(final LiveScores_ liveLanes) {
        if (viewModel!= null) {
            viewModel.setInformation((liveLanes));
        }
    }

    /**
     * Binds one row: the view model receives property wrappers for visibilities and texts, plus
     * the views it uses directly.
     */
    public void liveLanes(final Property<Integer> playerContainerVisibility, final Property<Integer> userImageVisibility, final Property<Integer> userInitialsAvatarVisibility, final Property<String> playerNameText, final Property<String> playerLaneNumberText, final SwitchMaterial isHidden, final ImageView userImage, final MaterialLetterIcon userInitialsAvatar, final LiveScoresLane_ model) {
        if (viewModel!= null) {
            viewModel.liveLanes(playerContainerVisibility, userImageVisibility, userInitialsAvatarVisibility, playerNameText, playerLaneNumberText, isHidden, userImage, userInitialsAvatar, model);
        }
    }

    /**
     * Invoked from a row's switch click with that row's lane and switch.
     */
    public void isHidden(final LiveScoresLane_ model, final SwitchMaterial isHidden) {
        if (viewModel!= null) {
            viewModel.isHidden((model), (isHidden));
        }
    }

    /**
     * Passes the apply-to-all action to the view model; does nothing without one.
     */
    public void actionForAll() {
        if (viewModel!= null) {
            viewModel.actionForAll();
        }
    }

    /**
     * Called from onTopBarSearchAction_ with the event's filter.
     */
    public void searchPlayer(final String filter) {
        if (viewModel!= null) {
            viewModel.searchPlayer((filter));
        }
    }

    /**
     * Called from onUpdateHideAllOption_.
     */
    public void reloadSetting() {
        if (viewModel!= null) {
            viewModel.reloadSetting();
        }
    }

    /**
     * Null until _populate_liveLanes creates the adapter or the setter supplies one.
     */
    public LiveLanes$adapter getLiveLanes$adapter() {
        return liveLanes$adapter;
    }
    public void setLiveLanes$adapter(final LiveLanes$adapter liveLanes$adapter) {
        this.liveLanes$adapter = liveLanes$adapter;
    }

    /**
     * List view showing the lanes; _populate_liveLanes attaches or creates an adapter only when
     * this field is non-null.
     */
    private ListView liveLanes$view;
    private TextView actionForAll$view;
    private LiveLanes$adapter liveLanes$adapter;


    /**
     * Lazily created, process-wide provider of the view model; setInstance_ installs a different
     * provider for all later fragments.
     */
    public static class DependenciesProvider_ {

        /**
         * Created on the first getInstance_ call; after setInstance_(null), the next call creates
         * a new one.
         */
        private static DependenciesProvider_ instance_;

        public static DependenciesProvider_ getInstance_() {
            if (instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        public static void setInstance_(DependenciesProvider_ instance_) {
            LiveScoringCustomizeBowlersFragment_.DependenciesProvider_.instance_ = instance_;
        }

        public LiveScoringCustomizeBowlersViewModel getLiveScoringCustomizeBowlersViewModel(final Context context, final Object rootFragment) {
            // Passes the given context and root fragment to
            // LiveScoringCustomizeBowlersViewModel_.getInstance_.
            return LiveScoringCustomizeBowlersViewModel_.getInstance_(context, rootFragment);
        }

    }

    /**
     * Bundle key under which FragmentBuilder_ stores the lanes.
     */
    public static final String SET_INFORMATION_ARG = "setInformation";
    public static final String LIVE_LANES_ARG = "setInformation";
}
