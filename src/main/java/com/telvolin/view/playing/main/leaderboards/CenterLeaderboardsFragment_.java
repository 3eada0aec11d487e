/*
 * Shows a bowling centre's leaderboard as a RecyclerView of ranked rows plus a loading
 * ProgressBar, and hands every data and display decision to a CenterLeaderboardsViewModel obtained
 * in onCreate. onCreate gives that view model callbacks that re-run the list refresh and the two
 * visibility refreshes, then passes it the centre id from the fragment arguments. Once the view
 * exists, a view-change notifier finds the two views and runs the same refreshes. Each bound row
 * wraps its child views in Property objects, so the view model can set texts, images and
 * visibilities without touching the holder. Between onResume and onPause the fragment listens on
 * the default EventBus for load requests and loaded leaderboards and forwards both to the view
 * model.
 */
package com.telvolin.view.playing.main.leaderboards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.ixrilix.declex.api.injection.Property;
import com.ixrilix.declex.event.LeaderboardsLoaded_;
import com.ixrilix.declex.event.LoadLeaderboard_;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.model.LeaderboardWeeks_;
import com.telvolin.model.Leaderboard_;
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

public final class CenterLeaderboardsFragment_
    extends CenterLeaderboardsFragment
    implements HasViews, OnViewChangedListener, BeanHolder
{

    /**
     * Both constants hold the same key. injectFragmentArguments_ reads SET_INFORMATION_ARG and
     * FragmentBuilder_.setInformation writes the literal "setInformation", so all three must stay
     * equal for the centre id to arrive.
     */
    public static final String BOWLING_CENTER_UUID_ARG = "setInformation";
    public static final String SET_INFORMATION_ARG = "setInformation";
    /**
     * Notifier owned by this fragment. init_ registers the fragment on it, and onViewCreated fires
     * it so that onViewChanged can look up the views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view set in onCreateView. It is null before that call and after onDestroyView, and
     * internalFindViewById returns null in both cases.
     */
    private View contentView_;
    private RecyclerView leaderboards$view;
    private ProgressBar loadingData$view;
    /**
     * Bean registry keyed by class. It holds one bean per class, and a second putBean for the same
     * class replaces the first.
     */
    private Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    /**
     * List adapter. _populate_leaderboards creates it lazily once the RecyclerView exists, and
     * onDestroyView drops it.
     */
    private Leaderboards$adapter leaderboards$adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one while init_ runs, so
        // registerOnViewChangedListener attaches the fragment to it. The previous notifier is
        // restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller, not here.
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may supply its own view. Only when it returns null is
        // fragment_center_leaderboards inflated, and it is not attached because the container
        // attaches the returned view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_center_leaderboards, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references releases the old views. The next onViewChanged then binds the
        // new views, and because the adapter is null, _populate_leaderboards builds a fresh
        // adapter for the new RecyclerView.
        contentView_ = null;
        leaderboards$view = null;
        loadingData$view = null;
        leaderboards$adapter = null;
    }

    /**
     * Order matters here: the view model must exist before injectFragmentArguments_ runs, because
     * setInformation forwards to it and does nothing while it is null.
     */
    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ instance_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        viewModel = instance_.getCenterLeaderboardsViewModel(getActivity(), this);
        injectFragmentArguments_();
        // Each listener lets the view model ask the fragment to re-run one refresh step. The cast
        // requires the provider to return a CenterLeaderboardsViewModel_.
        if (viewModel!= null) {
            ((CenterLeaderboardsViewModel_) viewModel).setPopulateGetLoadingDataVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getLoadingDataVisibility(afterPopulate, onFailed);
                }

            }
            );
        }
        // This listener refreshes the list and both visibilities in one call, through
        // _populate_this.
        if (viewModel!= null) {
            ((CenterLeaderboardsViewModel_) viewModel).setPopulateThis(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_this(afterPopulate, onFailed);
                }

            }
            );
        }
        if (viewModel!= null) {
            ((CenterLeaderboardsViewModel_) viewModel).setPopulateLeaderboards(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_leaderboards(afterPopulate, onFailed);
                }

            }
            );
        }
        if (viewModel!= null) {
            ((CenterLeaderboardsViewModel_) viewModel).setPopulateGetLeaderboardsVisibility(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailed) {
                    _populate_getLeaderboardsVisibility(afterPopulate, onFailed);
                }

            }
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged now that contentView_ is set, so internalFindViewById can find the
        // RecyclerView and the ProgressBar.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * For example, builder().setInformation(id).build() returns a fragment whose arguments carry
     * the centre id under "setInformation".
     */
    public static CenterLeaderboardsFragment_.FragmentBuilder_ builder() {
        return new CenterLeaderboardsFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Returns null when no bean has been put for that class.
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is registered only while resumed, so events posted while it is paused or
        // stopped do not reach it.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        // Unregisters before super.onPause, mirroring the order in onResume.
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        try {
            // EventBus.register throws if this subscriber is already registered; that error, like
            // any other, is ignored here.
            EventBus.getDefault().register(this);
        } catch (Throwable throwable) {
            //No available implementation of EventBus
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable throwable) {
            //No available implementation of EventBus
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view missing from the layout comes back null. The checks below then keep any earlier
        // reference instead of overwriting it with null.
        RecyclerView leaderboardsView = ((RecyclerView) hasViews.internalFindViewById(R.id.leaderboards));
        ProgressBar loadingDataView = ((ProgressBar) hasViews.internalFindViewById(R.id.loadingData));
        if (leaderboardsView != null) {
            leaderboards$view = leaderboardsView;
        }
        if (loadingDataView != null) {
            loadingData$view = loadingDataView;
        }
        // Refreshes the list first, then the list and spinner visibilities. The null callbacks
        // send any failure to the default uncaught-exception handler.
        _populate_leaderboards(null, null);
        _populate_getLeaderboardsVisibility(null, null);
        _populate_getLoadingDataVisibility(null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadLeaderboard_(LoadLeaderboard_ event) {
        try {
            onLoadLeaderboard(event.getIsLoadNeeded());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeaderboardsLoaded_(LeaderboardsLoaded_ event) {
        try {
            setLeaderboardsList(event.getLeaderboard());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // With no arguments, setInformation is not called at all. With arguments that lack the
        // key, it is called with null.
        if (args!= null) {
            setInformation(args.containsKey(SET_INFORMATION_ARG) ? args.getString(SET_INFORMATION_ARG) : null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // initEventBus runs on every start, after super.onStart and before onResume registers with
        // the bus.
        initEventBus();
    }

    /**
     * Returns null while there is no view model, which makes _populate_leaderboards skip binding.
     */
    public List<LeaderboardWeeks_> getLeaderboards() {
        if (viewModel == null) {
            return null;
        }
        return viewModel.getLeaderboards();
    }

    /**
     * Refreshes the RecyclerView from getLeaderboards(). With an existing adapter, it reattaches
     * that adapter if the RecyclerView holds a different one that is not a WrapperListAdapter
     * wrapping it, then pushes the list and notifies. With no adapter yet, it builds one only once
     * the RecyclerView exists; otherwise nothing happens until onViewChanged calls again. A null
     * list skips binding, but afterPopulate still runs.
     */
    void _populate_leaderboards(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (getLeaderboards()!= null) {
                if (getLeaderboards$adapter()!= null) {
                    if ((leaderboards$view!= null)
                        && ((leaderboards$view.getAdapter()!= getLeaderboards$adapter())
                        &&((!(leaderboards$view.getAdapter() instanceof WrapperListAdapter))||
                            ((leaderboards$view.getAdapter() instanceof WrapperListAdapter) && (((WrapperListAdapter)leaderboards$view.getAdapter()).getWrappedAdapter() != getLeaderboards$adapter()))))) {
                            leaderboards$view.setAdapter(getLeaderboards$adapter());
                    }
                    getLeaderboards$adapter().setModels(getLeaderboards());
                    getLeaderboards$adapter().notifyDataSetChanged();
                } else if (leaderboards$view!= null) {
                    setLeaderboards$adapter(new Leaderboards$adapter(getLeaderboards()));
                    leaderboards$view.setAdapter(getLeaderboards$adapter());
                }
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable throwable) {
            // A failure goes to onFailed when one is given, and otherwise to the thread's default
            // uncaught-exception handler.
            if (onFailed!= null) {
                onFailed.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    /**
     * Each step catches its own errors and reports them to onFailed, so afterPopulate still runs
     * after a failed step.
     */
    void _populate_this(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        _populate_leaderboards(null, onFailed);
        _populate_getLeaderboardsVisibility(null, onFailed);
        _populate_getLoadingDataVisibility(null, onFailed);
        if (afterPopulate!= null) {
            afterPopulate.run();
        }
    }

    /**
     * _populate_leaderboards reads the adapter through this getter, so an adapter set through the
     * setter is used on the next populate call.
     */
    public Leaderboards$adapter getLeaderboards$adapter() {
        return leaderboards$adapter;
    }

    public void setLeaderboards$adapter(Leaderboards$adapter _leaderboards$adapter) {
        this.leaderboards$adapter = _leaderboards$adapter;
    }

    /**
     * Applies the view model's visibility for the list. Without a view model,
     * getLeaderboardsVisibility gives 0, which is View.VISIBLE.
     */
    void _populate_getLeaderboardsVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (leaderboards$view!= null) {
                leaderboards$view.setVisibility(getLeaderboardsVisibility());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable throwable) {
            if (onFailed!= null) {
                onFailed.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    /**
     * Same as _populate_getLeaderboardsVisibility, but for the ProgressBar and its visibility
     * value.
     */
    void _populate_getLoadingDataVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (loadingData$view!= null) {
                loadingData$view.setVisibility(getLoadingDataVisibility());
            }
            if (afterPopulate!= null) {
                afterPopulate.run();
            }
        } catch (Throwable throwable) {
            if (onFailed!= null) {
                onFailed.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    /**
     * onBindViewHolder calls this once per bound row. While there is no view model, rows keep
     * whatever content their recycled views held.
     */
    public void leaderboards(final Property<Integer> placeVisibility, final Property<Integer> positionAvatarVisibility, final Property<Integer> userImageVisibility, final Property<Integer> userInitialsAvatarVisibility, final Property<Drawable> positionAvatarImageDrawable, final Property<String> placeText, final Property<String> pointsText, final Property<String> userNameText, final ImageView userImage, final MaterialLetterIcon userInitialsAvatar, final LeaderboardWeeks_ model, final int position) {
        if (viewModel!= null) {
            viewModel.leaderboards(placeVisibility, positionAvatarVisibility, userImageVisibility, userInitialsAvatarVisibility, positionAvatarImageDrawable, placeText, pointsText, userNameText, userImage, userInitialsAvatar, model, position);
        }
    }

    /**
     * init_ calls this with the fragment argument, which may be null.
     */
    public void setInformation(final String bowlingCenterUuid) {
        if (viewModel!= null) {
            viewModel.setInformation(bowlingCenterUuid);
        }
    }

    /**
     * Called from a row's click listener with that row's model.
     */
    public void leaderContainer(final LeaderboardWeeks_ model) {
        if (viewModel!= null) {
            viewModel.leaderContainer(model);
        }
    }

    public void setLeaderboardsList(final Leaderboard_ leaderboard) {
        if (viewModel!= null) {
            viewModel.setLeaderboardsList(leaderboard);
        }
    }

    public void onLoadLeaderboard(final boolean isLoadNeeded) {
        if (viewModel!= null) {
            viewModel.onLoadLeaderboard(isLoadNeeded);
        }
    }

    /**
     * 0 equals View.VISIBLE, so without a view model the spinner and the list are both shown.
     */
    public int getLoadingDataVisibility() {
        if (viewModel!= null) {
            return viewModel.getLoadingDataVisibility();
        } else {
            return 0;
        }
    }

    public int getLeaderboardsVisibility() {
        if (viewModel!= null) {
            return viewModel.getLeaderboardsVisibility();
        } else {
            return 0;
        }
    }

    private class Leaderboards$adapter
        extends RecyclerView.Adapter<Leaderboards$adapterViewHolder>
    {

        private List<LeaderboardWeeks_> models;

        /**
         * A DeclexAdapterList is kept as the same instance. Any other list is copied, so later
         * edits to the caller's list appear only after setModels. A null list gives an empty list.
         */
        public Leaderboards$adapter(List<LeaderboardWeeks_> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models == null) {
                this.models = new ArrayList();
            } else {
                this.models = new ArrayList(models);
            }
        }

        public void setModels(List<LeaderboardWeeks_> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models!= null) {
                this.models = new ArrayList(models);
            } else {
                // A null list empties the current list in place. If that list is a shared
                // DeclexAdapterList, every holder of that list sees it cleared.
                this.models.clear();
            }
        }

        @Override
        public int getItemCount() {
            if (models == null) {
                return 0;
            } else {
                return models.size();
            }
        }

        /**
         * Every row uses item_leader, whatever the viewType.
         */
        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(R.layout.item_leader, parent, false);
        }

        @Override
        public void onBindViewHolder(final Leaderboards$adapterViewHolder viewHolder, final int position) {
            View view = viewHolder.itemView;
            LeaderboardWeeks_ leaderboards = models.get(position);
            if (viewHolder.leaderContainer$view!= null) {
                // A new listener is attached on every bind and replaces the one the recycled
                // holder had. On click it reads the model at the position captured when the row
                // was bound.
                viewHolder.leaderContainer$view.setOnClickListener(
                    new View.OnClickListener() {


                        @Override
                        public void onClick(View view) {
                            leaderContainer(models.get(position));
                        }

                    }
                );
            }
            // Each Property forwards set to one holder view and returns null from get when that
            // view is missing, so the view model can write values without knowing which views the
            // layout has.
            leaderboards(
                    new Property<Integer>() {


                        @Override
                        public void set(Integer placeVisibility) {
                            if (viewHolder.place$view == null) {
                                return;
                            }
                            viewHolder.place$view.setVisibility(placeVisibility);
                        }

                        @Override
                        public Integer get() {
                            if (viewHolder.place$view == null) {
                                return null;
                            }
                            return viewHolder.place$view.getVisibility();
                        }

                    }
            , new Property<Integer>() {


                        @Override
                        public void set(Integer positionAvatarVisibility) {
                            if (viewHolder.positionAvatar$view == null) {
                                return;
                            }
                            viewHolder.positionAvatar$view.setVisibility(positionAvatarVisibility);
                        }

                        @Override
                        public Integer get() {
                            if (viewHolder.positionAvatar$view == null) {
                                return null;
                            }
                            return viewHolder.positionAvatar$view.getVisibility();
                        }

                    }
            , new Property<Integer>() {


                        @Override
                        public void set(Integer userImageVisibility) {
                            if (viewHolder.userImage$view == null) {
                                return;
                            }
                            viewHolder.userImage$view.setVisibility(userImageVisibility);
                        }

                        @Override
                        public Integer get() {
                            if (viewHolder.userImage$view == null) {
                                return null;
                            }
                            return viewHolder.userImage$view.getVisibility();
                        }

                    }
            , new Property<Integer>() {


                        @Override
                        public void set(Integer userInitialsAvatarVisibility) {
                            if (viewHolder.userInitialsAvatar$view == null) {
                                return;
                            }
                            viewHolder.userInitialsAvatar$view.setVisibility(userInitialsAvatarVisibility);
                        }

                        @Override
                        public Integer get() {
                            if (viewHolder.userInitialsAvatar$view == null) {
                                return null;
                            }
                            return viewHolder.userInitialsAvatar$view.getVisibility();
                        }

                    }
            , new Property<Drawable>() {


                        @Override
                        public void set(Drawable positionAvatarImageDrawable) {
                            if (viewHolder.positionAvatar$view == null) {
                                return;
                            }
                            viewHolder.positionAvatar$view.setImageDrawable(positionAvatarImageDrawable);
                        }

                        @Override
                        public Drawable get() {
                            // Always returns null: the drawable can be set but not read back.
                            return null;
                        }

                    }
            , new Property<String>() {


                        @Override
                        public void set(String placeText) {
                            if (viewHolder.place$view == null) {
                                return;
                            }
                            viewHolder.place$view.setText(placeText);
                        }

                        @Override
                        public String get() {
                            if (viewHolder.place$view == null) {
                                return null;
                            }
                            // A null getText() gives null rather than the string "null".
                            if (viewHolder.place$view.getText() == null) {
                                return null;
                            }
                            return viewHolder.place$view.getText().toString();
                        }

                    }
            , new Property<String>() {


                        @Override
                        public void set(String pointsText) {
                            if (viewHolder.points$view == null) {
                                return;
                            }
                            viewHolder.points$view.setText(pointsText);
                        }

                        @Override
                        public String get() {
                            if (viewHolder.points$view == null) {
                                return null;
                            }
                            if (viewHolder.points$view.getText() == null) {
                                return null;
                            }
                            return viewHolder.points$view.getText().toString();
                        }

                    }
            , new Property<String>() {


                        @Override
                        public void set(String userNameText) {
                            if (viewHolder.userName$view == null) {
                                return;
                            }
                            viewHolder.userName$view.setText(userNameText);
                        }

                        @Override
                        public String get() {
                            if (viewHolder.userName$view == null) {
                                return null;
                            }
                            if (viewHolder.userName$view.getText() == null) {
                                return null;
                            }
                            return viewHolder.userName$view.getText().toString();
                        }

                    }
            , viewHolder.userImage$view, viewHolder.userInitialsAvatar$view, models.get(position), position);
        }

        @Override
        public Leaderboards$adapterViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // The inflater comes from the parent's context, so rows inflate with the parent's
            // theme.
            View view = inflate(viewType, parent, ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)));
            Leaderboards$adapterViewHolder viewHolder = new Leaderboards$adapterViewHolder(view);
            // Child views are looked up once per holder here, so binding never searches the view
            // tree. An id missing from item_leader leaves its field null, and the Property
            // wrappers handle that.
            viewHolder.leaderContainer$view = ((RelativeLayout) view.findViewById(R.id.leaderContainer));
            viewHolder.place$view = ((TextView) view.findViewById(R.id.place));
            viewHolder.positionAvatar$view = ((ImageView) view.findViewById(R.id.positionAvatar));
            viewHolder.userImage$view = ((RoundedImageView) view.findViewById(R.id.userImage));
            viewHolder.userInitialsAvatar$view = ((MaterialLetterIcon) view.findViewById(R.id.userInitialsAvatar));
            viewHolder.points$view = ((TextView) view.findViewById(R.id.points));
            viewHolder.userName$view = ((TextView) view.findViewById(R.id.userName));
            return viewHolder;
        }

    }

    /**
     * Being static, the holder keeps no reference to the fragment, only to its row views.
     */
    private static class Leaderboards$adapterViewHolder
    extends RecyclerView.ViewHolder

    {

        public RelativeLayout leaderContainer$view;
        public TextView place$view;
        public ImageView positionAvatar$view;
        public RoundedImageView userImage$view;
        public MaterialLetterIcon userInitialsAvatar$view;
        public TextView points$view;
        public TextView userName$view;

        public Leaderboards$adapterViewHolder(View itemView) {
            super(itemView);
        }

    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CenterLeaderboardsFragment_.FragmentBuilder_, CenterLeaderboardsFragment>
    {


        @Override
        public CenterLeaderboardsFragment build() {
            CenterLeaderboardsFragment_ fragment_ = new CenterLeaderboardsFragment_();
            // args is the builder's Bundle. Setting it before the fragment is attached lets
            // injectFragmentArguments_ read the centre id during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public CenterLeaderboardsFragment_.FragmentBuilder_ setInformation(String bowlingCenterUuid) {
            // This literal key must match SET_INFORMATION_ARG.
            args.putString("setInformation", bowlingCenterUuid);
            return this;
        }

    }

    /**
     * Provider created lazily and shared process-wide. setInstance_ replaces it, so every later
     * init_ of this fragment gets its view model from the replacement.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ providerInstance) {
            instance = providerInstance;
        }


        public CenterLeaderboardsViewModel getCenterLeaderboardsViewModel(Context context, Object rootFragment){
            // init_ passes getActivity() as the context and the fragment itself as rootFragment.
            return CenterLeaderboardsViewModel_.getInstance_(context, rootFragment);
        }
    }

}
