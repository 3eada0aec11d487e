/*
 * Extends SelectBowlingCenterFragment by injecting the notifier, arguments, strings, colours and
 * two view models at create time. It also binds views and click listeners once the view exists,
 * and routes lifecycle, permission, menu and event-bus callbacks to the superclass and to the view
 * model's location helper. onCreate runs init_, which registers this fragment for view-change
 * notification; onViewCreated then fires onViewChanged, which looks up the views and calls
 * initializeViews. LiveData observers on the view model drive selectBCDisplayState and
 * locationInfoForMapMutableLiveData. FragmentBuilder_ packs the two string arguments that
 * injectFragmentArguments_ reads back.
 */
package com.telvolin.view.play.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.event.GoogleLocationRequestPermissions_;
import com.ixrilix.declex.event.TurnOnLocationNeeded_;
import com.telvolin.R;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.play.main.vmodel.SelectBowlingCenterVisualState;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SelectBowlingCenterFragment_
        extends SelectBowlingCenterFragment
        implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * These are the argument keys. FragmentBuilder_.setInformation writes the same literal
     * strings, so both sides must change together or the values stop reaching setInformation.
     */
    public static final String BOWLING_CENTER_TO_PLAY_THE_MATCH_ARG = "bowlingCenterToPlayTheMatch";
    public static final String GAME_FOLDER_ARG = "gameFolder";

    private View contentView_;
    /**
     * A notifier that belongs to this fragment alone. onCreate installs it as the current notifier
     * so that the listener registered in init_ is attached here and is fired only for this
     * fragment's view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans stored through putBean and read through getBean, keyed by class. getBean returns null
     * for a class that was never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    protected Observer<SelectBowlingCenterViewModel.LocationInfoForMap> observerMethodForLocationInfoForMapMutableLiveData$LocationInfoForMap;
    protected Observer<Set<SelectBowlingCenterVisualState>> observerMethodForSelectBCDisplayState$Set;
    private TextView testActive$view;
    private ShadowView play$view;
    private ShadowView turnOnLocation$view;
    private ShadowView reloadLocation$view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only for the duration of init_ and super.onCreate, and the
        // previous one is restored afterwards. This keeps the registrations made during creation
        // tied to this fragment only.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView, or after onDestroyView, this returns null. Every lookup in
        // onViewChanged then yields null and each listener block is skipped.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass takes precedence. fragment_play_game is inflated only
        // when the superclass returns null, with attachToRoot false because the fragment manager
        // attaches the view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_play_game, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the content view and every bound view reference lets the destroyed hierarchy be
        // released while the fragment stays alive, for example on the back stack, until
        // onViewChanged binds a new one.
        contentView_ = null;
        this.mainScrollView = null;
        this.realGameStarted = null;
        this.locationPermissionDenied = null;
        this.noNearbyBowlingCenters = null;
        this.updateNeeded = null;
        this.mapLayout = null;
        this.loadingMapLayout = null;
        this.turnOnLocation = null;
        this.play = null;
        this.reloadLocation = null;
    }

    private void init_(Bundle savedInstanceState) {
        // A provider set through setInstance_ before onCreate supplies the notifier and view
        // models in place of the default one.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        notifier = dependenciesProvider.getSelectBowlingCenterNotifier(getActivity(), this);
        injectFragmentArguments_();
        nearestCenter = resources_.getString(R.string.play_nearest_center);
        you = resources_.getString(R.string.play_you_text_for_map);
        mainColor = ContextCompat.getColor(getActivity(), R.color.colorMain);
        colorDarkest = ContextCompat.getColor(getActivity(), R.color.colorDarkest);
        // Scoped to this fragment: ViewModelProviders.of(this) returns the same instance across
        // this fragment's configuration changes, and the provider binds it to the current
        // activity, fragment and lifecycle.
        viewModel = dependenciesProvider.getSelectBowlingCenterViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        if (!(getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Scoped to the activity, so every fragment of that activity that asks for MainViewModel_
        // shares one instance.
        mainViewModel = dependenciesProvider.getMainViewModel(ViewModelProviders.of(getActivity()), getActivity(), this, getActivity());
        // With this fragment as the lifecycle owner, both observers receive updates only while it
        // is at least started, and they are removed when it is destroyed.
        viewModel.getSelectBCDisplayState().observe(this, getObserverMethodForSelectBCDisplayState$Set());
        viewModel.getLocationInfoForMapMutableLiveData().observe(this, getObserverMethodForLocationInfoForMapMutableLiveData$LocationInfoForMap());
        // Without this call the framework never calls onCreateOptionsMenu below.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on the listener registered in init_, now that internalFindViewById
        // can find views inside contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SelectBowlingCenterFragment_.FragmentBuilder_ builder() {
        return new SelectBowlingCenterFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T_OBJ extends Object > T_OBJ getBean(Class<T_OBJ> tClass) {
        return ((T_OBJ) beans_.get(tClass));
    }

    public <T_OBJ extends Object > void putBean(Class<T_OBJ> tClass, T_OBJ object) {
        beans_.put(tClass, object);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is registered only while it is resumed, so the @Subscribe handlers below
        // run only while it is in the foreground. The location helper starts listening after
        // resumeFragment.
        registerWithEventBus_();
        resumeFragment();
        setUiIsListeningEvents();
    }

    @Override
    public void onPause() {
        // Unregistering before the superclass pause stops bus events from reaching a fragment that
        // is pausing. The location helper stops listening afterwards.
        unregisterWithEventBus_();
        super.onPause();
        unsetUiIsListeningEvents();
    }

    private void registerWithEventBus_() {
        // Any error from the bus, such as registering an already registered subscriber, is
        // discarded so that the lifecycle call still completes.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable err) {
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable err) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mainScrollView = hasViews.internalFindViewById(R.id.mainScrollView);
        realGameStarted = hasViews.internalFindViewById(R.id.realGameStarted);
        locationPermissionDenied = hasViews.internalFindViewById(R.id.locationPermissionDenied);
        noNearbyBowlingCenters = hasViews.internalFindViewById(R.id.noNearbyBowlingCenters);
        updateNeeded = hasViews.internalFindViewById(R.id.updateNeeded);
        mapLayout = hasViews.internalFindViewById(R.id.mapLayout);
        loadingMapLayout = hasViews.internalFindViewById(R.id.loadingMapLayout);
        // These casts are unchecked: a layout element with one of these ids that is not a
        // ShadowView fails here with a ClassCastException.
        turnOnLocation = ((ShadowView) hasViews.internalFindViewById(R.id.turnOnLocation));
        play = ((ShadowView) hasViews.internalFindViewById(R.id.play));
        reloadLocation = ((ShadowView) hasViews.internalFindViewById(R.id.reloadLocation));
        TextView testActive = ((TextView) hasViews.internalFindViewById(R.id.testActive));
        // play and turnOnLocation both start requestLocation, and reloadLocation calls
        // reloadLocation. A view that is missing from the layout simply gets no listener.
        if (play != null) {
            play$view = play;
            play$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SelectBowlingCenterFragment_.this.requestLocation();
                }

            }
            );
        }
        if (turnOnLocation!= null) {
            turnOnLocation$view = turnOnLocation;
            turnOnLocation$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SelectBowlingCenterFragment_.this.requestLocation();
                }

            }
            );
        }
        if (reloadLocation!= null) {
            reloadLocation$view = reloadLocation;
            reloadLocation$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SelectBowlingCenterFragment_.this.reloadLocation();
                }

            }
            );
        }
        if (testActive!= null) {
            testActive$view = testActive;
            testActive$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The handler receives the stored testActive$view field rather than the local
                    // variable, and both refer to the same view.
                    SelectBowlingCenterFragment_.this.testActive(testActive$view);
                }

            }
            );
        }
        // initializeViews runs on every view creation and receives testActive$view. onDestroyView
        // does not clear that field, so it is null only if no layout so far has contained
        // testActive.
        initializeViews(testActive$view);
    }

    /**
     * Runs on the main thread. locationNeeded runs first, then the event's next listener. An
     * exception from either one goes to the failed listener if one is set, and is otherwise
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTurnOnLocationNeeded_(TurnOnLocationNeeded_ event) {
        try {
            locationNeeded();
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
    public void onGoogleLocationRequestPermissions_(GoogleLocationRequestPermissions_ event) {
        try {
            checkLocationPermissions(this);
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
        // Without an arguments bundle, setInformation is never called. A bundle that lacks a key
        // passes null for that value. Example: builder().setInformation("f", "c") leads here to
        // setInformation("f", "c").
        Bundle args = getArguments();
        if (args!= null) {
            String gameFolder = args.containsKey(GAME_FOLDER_ARG) ? args.getString(GAME_FOLDER_ARG) : null;
            String bowlingCenterToPlayTheMatch = args.containsKey(BOWLING_CENTER_TO_PLAY_THE_MATCH_ARG)
                    ? args.getString(BOWLING_CENTER_TO_PLAY_THE_MATCH_ARG) : null;
            setInformation(gameFolder, bowlingCenterToPlayTheMatch);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The superclass is not called; the results are handed only to the location helper.
        afterLocationPermissionRequested(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.play_pretty_text, menu);
        // The superclass hook receives the titleActions item after play_pretty_text is inflated,
        // so that id must exist in the menu.
        this.addChallengeMenuInjection(menu.findItem(R.id.titleActions));
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void setUiIsListeningEvents() {
        // These four helper methods cast viewModel to SelectBowlingCenterViewModel_, which is what
        // DependenciesProvider_ returns by default. They do nothing while the view model has no
        // location helper.
        if (((SelectBowlingCenterViewModel_) viewModel).getLocationHelper() == null) {
            return;
        }
        ((SelectBowlingCenterViewModel_) viewModel).getLocationHelper().setUiIsListeningEvents();
    }

    @RequiresApi(api = 23)
    public void afterLocationPermissionRequested(int requestCode, String[] permissions, int[] grantResults) {
        if (((SelectBowlingCenterViewModel_) viewModel).getLocationHelper() == null) {
            return;
        }
        ((SelectBowlingCenterViewModel_) viewModel).getLocationHelper().afterLocationPermissionRequested(requestCode, permissions, grantResults);
    }

    public void unsetUiIsListeningEvents() {
        if (((SelectBowlingCenterViewModel_) viewModel).getLocationHelper() == null) {
            return;
        }
        ((SelectBowlingCenterViewModel_) viewModel).getLocationHelper().unsetUiIsListeningEvents();
    }

    public void checkLocationPermissions(Object activity) {
        if (((SelectBowlingCenterViewModel_) viewModel).getLocationHelper() == null) {
            return;
        }
        ((SelectBowlingCenterViewModel_) viewModel).getLocationHelper().checkLocationPermissions(activity);
    }

    public Observer<Set<SelectBowlingCenterVisualState>> getObserverMethodForSelectBCDisplayState$Set() {
        // The observer is created once and cached, so repeated calls return the same Observer
        // instance. Each change to the visual-state set is forwarded to selectBCDisplayState.
        if (observerMethodForSelectBCDisplayState$Set == null) {
            observerMethodForSelectBCDisplayState$Set = new Observer<Set<SelectBowlingCenterVisualState>>() {


                @Override
                public void onChanged(Set<SelectBowlingCenterVisualState> state) {
                    SelectBowlingCenterFragment_.this.selectBCDisplayState(state);
                }

            }
            ;
        }
        return observerMethodForSelectBCDisplayState$Set;
    }

    public Observer<SelectBowlingCenterViewModel.LocationInfoForMap> getObserverMethodForLocationInfoForMapMutableLiveData$LocationInfoForMap() {
        // Uses the same lazy caching. Each new LocationInfoForMap value goes to
        // locationInfoForMapMutableLiveData.
        if (observerMethodForLocationInfoForMapMutableLiveData$LocationInfoForMap == null) {
            observerMethodForLocationInfoForMapMutableLiveData$LocationInfoForMap = new Observer<SelectBowlingCenterViewModel.LocationInfoForMap>() {


                @Override
                public void onChanged(SelectBowlingCenterViewModel.LocationInfoForMap info) {
                    SelectBowlingCenterFragment_.this.locationInfoForMapMutableLiveData(info);
                }

            }
            ;
        }
        return observerMethodForLocationInfoForMapMutableLiveData$LocationInfoForMap;
    }

    @Override
    public void locationNeeded() {
        $locationNeeded();
    }

    public void $locationNeeded() {
        // The view model is told first, then a yes/no dialog is shown. The runnable in the first
        // build slot opens the system location settings screen, and no other slot has an action.
        viewModel.locationNeeded();
        AlertDialogActionHolder_ action = AlertDialogActionHolder_.getInstance_(getActivity());
        action.init();
        action.title(R.string.play_turn_on_location_button);
        action.message(R.string.play_turn_on_location_on_device);
        action.positiveButton(R.string.yes);
        action.negativeButton(R.string.no);
        action.build(new DialogClickRunnable() {


            @Override
            public void run() {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }

        }
        , null, null, null, null, null, null);
        action.execute();
    }

    @Override
    public void showNoAllowedCenterMessage() {
        $showNoAllowedCenterMessage();
    }

    /**
     * The dialog has a single Close button. The runnable passed in the last build slot calls the
     * activity's onBackPressed.
     */
    public void $showNoAllowedCenterMessage() {
        AlertDialogActionHolder_ action = AlertDialogActionHolder_.getInstance_(getActivity());
        action.init();
        action.title(R.string.play_failed_play_match);
        action.message(R.string.play_match_not_available_for_center);
        action.positiveButton(R.string.close);
        action.build(null, null, null, null, null, null, new Runnable() {


            @Override
            public void run() {
                getActivity().onBackPressed();
            }

        }
        );
        action.execute();
    }

    @Override
    public void alert(int resId) {
        $alert(resId);
    }

    public void $alert(final int res) {
        // The anonymous Runnable copies res into its own field and runs at once on the calling
        // thread. The dialog it shows has a message and an OK button with no click actions.
        new Runnable() {

            int resToShow = res;

            @Override
            public void run() {
                AlertDialogActionHolder_ action = AlertDialogActionHolder_.getInstance_(getActivity());
                action.init();
                action.message(resToShow);
                action.positiveButton(R.string.ok);
                action.build(null, null, null, null, null, null, null);
                action.execute();
            }

        }
        .run();
    }

    private void ensureImports() {
    }

    /**
     * Each build creates a new fragment that carries the builder's arguments bundle.
     * setInformation fills the keys that injectFragmentArguments_ reads back in onCreate.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<SelectBowlingCenterFragment_.FragmentBuilder_ , SelectBowlingCenterFragment>
    {


        @Override
        public SelectBowlingCenterFragment build() {
            SelectBowlingCenterFragment_ fragment_ = new SelectBowlingCenterFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public SelectBowlingCenterFragment_.FragmentBuilder_ setInformation(String gameFolder, String bowlingCenterToPlayTheMatch) {
            args.putString("gameFolder", gameFolder);
            args.putString("bowlingCenterToPlayTheMatch", bowlingCenterToPlayTheMatch);
            return this;
        }

    }

    /**
     * The source of the notifier and view models used in init_. getInstance_ creates the default
     * lazily. setInstance_ replaces it for every later fragment, and setting null makes the next
     * getInstance_ create a fresh default.
     */
    public static class DependenciesProvider_ {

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

        public SelectBowlingCenterNotifier getSelectBowlingCenterNotifier(Context context, Object fragment_) {
            return SelectBowlingCenterNotifier_.getInstance_(context, fragment_);
        }

        public SelectBowlingCenterViewModel getSelectBowlingCenterViewModel(ViewModelProvider provider, Context context, Object fragment_, LifecycleOwner owner) {
            // provider.get returns the existing view model for the provider's scope if there is
            // one, so bindTo rebinds that same instance to the new context, fragment and owner.
            SelectBowlingCenterViewModel_ viewModel = provider.get(SelectBowlingCenterViewModel_.class);
            viewModel.bindTo(context, fragment_, owner);
            return viewModel;
        }

        public MainViewModel getMainViewModel(ViewModelProvider provider, Context context, Object fragment_, LifecycleOwner owner) {
            MainViewModel_ viewModel = provider.get(MainViewModel_.class);
            viewModel.bindTo(context, fragment_, owner);
            return viewModel;
        }

    }

}
