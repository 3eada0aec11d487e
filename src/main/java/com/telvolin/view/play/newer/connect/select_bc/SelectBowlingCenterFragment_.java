/*
 * Completes SelectBowlingCenterFragment by injecting its collaborators, arguments and view models,
 * finding its views and wiring its callbacks. onCreate runs init_ while this fragment's own
 * OnViewChangedNotifier is installed, so the view binding registered there fires later from
 * onViewCreated. onResume and onPause register and unregister the fragment with the default
 * EventBus and toggle the location helper's listening flag. The two EventBus handlers and the
 * permission callback forward location work to the helper held by the view model. The dialog
 * methods build alerts through AlertDialogActionHolder_, and FragmentBuilder_ creates instances
 * carrying the game folder argument.
 */
package com.telvolin.view.play.newer.connect.select_bc;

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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.event.GoogleLocationRequestPermissions_;
import com.ixrilix.declex.event.TurnOnLocationNeeded_;
import com.telvolin.R;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.play.newer.connect.SelectGameNavigator;
import com.telvolin.view.play.newer.connect.SelectGameNavigator_;
import com.telvolin.view.play.newer.connect.select_bc.vmodel.SelectBowlingCenterVisualState;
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
     * Public name for the argument key; FragmentBuilder_.setInformation and
     * injectFragmentArguments_ use the same text as a literal, so a change here must be made there
     * too.
     */
    public final static String GAME_FOLDER_ARG = "gameFolder";
    /**
     * Created once by getObserverMethodForSelectBCDisplayState$Set and then reused, so every call
     * returns the same observer object.
     */
    private Observer<Set<SelectBowlingCenterVisualState>> observerMethodForSelectBCDisplayState$Set;
    /**
     * Root view from onCreateView; it is null before creation and after onDestroyView, and
     * internalFindViewById then returns null for every id.
     */
    private View contentView_;
    private ShadowView reloadLocation$view;
    private ShadowView turnOnLocation$view;
    private TextView testActive$view;
    /**
     * Collects the listener registered in init_ and notifies it from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * One bean per class: a second putBean for the same class replaces the first, and getBean
     * returns null for a class never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current so that registerOnViewChangedListener in init_
        // attaches to it; the previous notifier is put back right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection happens before super.onCreate, so the superclass already sees notifier,
        // navigator, strings, colors and view models.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The cast is unchecked, so asking for the wrong view type only fails where the caller uses
     * the result, with a ClassCastException.
     */
    public <T extends View > T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may supply its own view; fragment_play_game is inflated only when it
        // returns null, and it is not attached to the container here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_play_game, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the old hierarchy be freed while the fragment lives
        // on; onViewChanged fills them again for the next view.
        contentView_ = null;
        mainScrollView = null;
        realGameStarted = null;
        locationPermissionDenied = null;
        noNearbyBowlingCenters = null;
        updateNeeded = null;
        mapLayout = null;
        loadingMapLayout = null;
        selectBcContainer = null;
        loadingData = null;
        turnOnLocation = null;
        reloadLocation = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Taken from the replaceable provider singleton, so DependenciesProvider_.setInstance_ can
        // substitute every collaborator below.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        notifier = dependenciesProvider.getSelectBowlingCenterNotifier(getActivity(), this);
        navigator = dependenciesProvider.getSelectGameNavigator(getActivity(), this);
        // setInformation runs at this point, after notifier and navigator are set but before the
        // strings, colors and view models.
        injectFragmentArguments_();
        nearestCenter = resources_.getString(R.string.play_nearest_center);
        you = resources_.getString(R.string.play_you_text_for_map);
        mainColor = ContextCompat.getColor(getActivity(), R.color.colorMain);
        colorDarkest = ContextCompat.getColor(getActivity(), R.color.colorDarkest);
        // Scoped to this fragment, so ViewModelProvider hands back the same instance after
        // recreation, and bindTo attaches it to the current activity, fragment and lifecycle.
        viewModel = dependenciesProvider.getSelectBowlingCenterViewModel(new ViewModelProvider(this), getActivity(), this, this);
        // The main view model is scoped to the activity, so fragments of the same activity share
        // it; any other host gets an IllegalStateException.
        if (getActivity()instanceof FragmentActivity) {
            mainViewModel = dependenciesProvider.getMainViewModel(new ViewModelProvider(getActivity()), getActivity(), this, getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Observed with the fragment, not its view, as lifecycle owner: updates arrive only while
        // the fragment is at least started, and the observer is removed when the fragment is
        // destroyed.
        viewModel.getSelectBCDisplayState().observe(this, getObserverMethodForSelectBCDisplayState$Set());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged for the listener registered in init_, now that the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T_ServiceReturnType > T_ServiceReturnType getBean(Class<T_ServiceReturnType> serviceClass) {
        return ((T_ServiceReturnType) beans_.get(serviceClass));
    }

    @Override
    public <T_ServiceReturnType > void putBean(Class<T_ServiceReturnType> serviceClass, T_ServiceReturnType service) {
        beans_.put(serviceClass, service);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerWithEventBus_();
        resumeFragment();
        setUiIsListeningEvents();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
        unsetUiIsListeningEvents();
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable t) {
            ;
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable t) {
            ;
        }
    }

    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null when the id is missing from the layout; the click listeners
        // below are attached only to views that were found.
        mainScrollView = ((ScrollView) hasViews.internalFindViewById(R.id.mainScrollView));
        realGameStarted = hasViews.internalFindViewById(R.id.realGameStarted);
        locationPermissionDenied = hasViews.internalFindViewById(R.id.locationPermissionDenied);
        noNearbyBowlingCenters = hasViews.internalFindViewById(R.id.noNearbyBowlingCenters);
        updateNeeded = hasViews.internalFindViewById(R.id.updateNeeded);
        mapLayout = hasViews.internalFindViewById(R.id.mapLayout);
        loadingMapLayout = hasViews.internalFindViewById(R.id.loadingMapLayout);
        selectBcContainer = hasViews.internalFindViewById(R.id.select_bc_container);
        loadingData = hasViews.internalFindViewById(R.id.loadingData);
        turnOnLocation = ((ShadowView) hasViews.internalFindViewById(R.id.turnOnLocation));
        reloadLocation = ((ShadowView) hasViews.internalFindViewById(R.id.reloadLocation));
        // This view is kept only in testActive$view, not in a field of the superclass.
        TextView testActiveView = ((TextView) hasViews.internalFindViewById(R.id.testActive));
        if (turnOnLocation!= null) {
            turnOnLocation$view = turnOnLocation;
            turnOnLocation$view.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    SelectBowlingCenterFragment_.this.requestLocation();
                }

            }
            );
        }
        if (reloadLocation!= null) {
            reloadLocation$view = reloadLocation;
            reloadLocation$view.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    SelectBowlingCenterFragment_.this.reloadLocation();
                }

            }
            );
        }
        if (testActiveView!= null) {
            testActive$view = testActiveView;
            testActive$view.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    SelectBowlingCenterFragment_.this.testActive(testActive$view);
                }

            }
            );
        }
        // The argument is null when neither this nor an earlier view had a testActive view.
        initializeViews(testActive$view);
    }

    /**
     * Runs on the main thread. The next listener runs only after checkLocationPermissions returns;
     * a throwable from either call goes to the failed listener, and it is dropped when there is
     * none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoogleLocationRequestPermissions_(GoogleLocationRequestPermissions_ event) {
        try {
            checkLocationPermissions(this);
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
                return ;
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(throwable);
                return ;
            }
        }
    }

    /**
     * Follows the same pattern as the permission handler, with locationNeeded as the action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTurnOnLocationNeeded_(TurnOnLocationNeeded_ event) {
        try {
            locationNeeded();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
                return ;
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(throwable);
                return ;
            }
        }
    }

    private void injectFragmentArguments_() {
        // With no arguments bundle, setInformation is never called; with a bundle lacking
        // "gameFolder", it is called with null.
        Bundle args_ = this.getArguments();
        if (args_!= null) {
            if (args_.containsKey("gameFolder")) {
                String gameFolderArg = args_.getString("gameFolder");
                setInformation(gameFolderArg);
            } else {
                setInformation(null);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Every permission result goes to the location helper, and super is not called.
        afterLocationPermissionRequested(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The menu is inflated first so that findItem can find titleActions; findItem gives null
        // if the menu lacks it.
        menuInflater.inflate(R.menu.play_pretty_text, menu);
        addChallengeMenuInjection(menu.findItem(R.id.titleActions));
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    public void checkLocationPermissions(final Object _this) {
        // Like each forwarding method below, this does nothing when the view model has no location
        // helper.
        if (((SelectBowlingCenterViewModel_) viewModel).getLocationHelper()!= null) {
            ((SelectBowlingCenterViewModel_) viewModel).getLocationHelper().checkLocationPermissions(_this);
        }
    }

    public void unsetUiIsListeningEvents() {
        if (((SelectBowlingCenterViewModel_) viewModel).getLocationHelper()!= null) {
            ((SelectBowlingCenterViewModel_) viewModel).getLocationHelper().unsetUiIsListeningEvents();
        }
    }

    public void setUiIsListeningEvents() {
        if (((SelectBowlingCenterViewModel_) viewModel).getLocationHelper()!= null) {
            ((SelectBowlingCenterViewModel_) viewModel).getLocationHelper().setUiIsListeningEvents();
        }
    }

    public void afterLocationPermissionRequested(final int requestCode, final String[] permissionsList, final int[] grantResults) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the result arrives.
        if (((SelectBowlingCenterViewModel_) viewModel).getLocationHelper()!= null) {
            ((SelectBowlingCenterViewModel_) viewModel).getLocationHelper().afterLocationPermissionRequested(requestCode, permissionsList, grantResults, requireActivity());
        }
    }

    public Observer<Set<SelectBowlingCenterVisualState>> getObserverMethodForSelectBCDisplayState$Set() {
        // Created on first use so that LiveData receives one stable observer instance.
        if (observerMethodForSelectBCDisplayState$Set == null) {
            observerMethodForSelectBCDisplayState$Set = new Observer<Set<SelectBowlingCenterVisualState>>() {


                public void onChanged(Set<SelectBowlingCenterVisualState> value) {
                    SelectBowlingCenterFragment_.this.selectBCDisplayState(value);
                }

            };
        }
        return observerMethodForSelectBCDisplayState$Set;
    }

    /**
     * The view model is told first, then the dialog is shown. Its first runnable opens the device
     * location settings, and its second goes back through the navigator.
     */
    public void $locationNeeded() {
        viewModel.locationNeeded();
        AlertDialogActionHolder_ instance_ = AlertDialogActionHolder_.getInstance_(getActivity());
        instance_.init();
        instance_.title(R.string.play_turn_on_location_button);
        instance_.message(R.string.play_turn_on_location_on_device);
        instance_.positiveButton(R.string.yes);
        instance_.negativeButton(R.string.no);
        instance_.build(new DialogClickRunnable() {


            public void run() {
                // Fragment.startActivity throws when the fragment is detached, so the settings
                // screen opens only while an activity is present.
                if (getActivity()!= null) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }

        }
        , new DialogClickRunnable() {


            public void run() {
                navigator.goBack();
            }

        }
        , null, null, null, null, null);
        instance_.execute();
    }

    /**
     * Also reached from onTurnOnLocationNeeded_ when that EventBus event arrives.
     */
    @Override
    public void locationNeeded() {
        $locationNeeded();
    }

    public void $showNoAllowedCenterMessage() {
        AlertDialogActionHolder_ instance_ = AlertDialogActionHolder_.getInstance_(getActivity());
        instance_.init();
        instance_.title(R.string.play_failed_play_match);
        instance_.message(R.string.play_match_not_available_for_center);
        instance_.positiveButton(R.string.close);
        // The only runnable is given as the last argument; it calls onBackPressed on
        // getActivity(), which is null if the fragment has been detached by then.
        instance_.build(null, null, null, null, null, null, new Runnable() {


            public void run() {
                getActivity().onBackPressed();
            }

        }
        );
        instance_.execute();
    }

    @Override
    public void showNoAllowedCenterMessage() {
        $showNoAllowedCenterMessage();
    }

    public void $alert(final int messageResId) {
        // The runnable keeps the resource id and is run at once on the caller's thread, not
        // posted.
        new Runnable() {


            final int resToShow = messageResId;


            public void run() {
                AlertDialogActionHolder_ instance_ = AlertDialogActionHolder_.getInstance_(getActivity());
                instance_.init();
                instance_.message(resToShow);
                instance_.positiveButton(R.string.ok);
                instance_.build(null, null, null, null, null, null, null);
                instance_.execute();
            }

        }
        .run();
    }

    @Override
    public void alert(final int resToShow) {
        $alert(resToShow);
    }

    private void ensureImports() {
    }

    /**
     * A lazily created singleton. setInstance_ replaces it, and setting it to null makes the next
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

        public static void setInstance_(DependenciesProvider_ mock) {
            instance = mock;
        }

        public SelectBowlingCenterNotifier getSelectBowlingCenterNotifier(Context context_, Object rootFragment_) {
            return SelectBowlingCenterNotifier_.getInstance_(context_, rootFragment_);
        }

        public SelectGameNavigator getSelectGameNavigator(Context context_, Object rootFragment_) {
            return SelectGameNavigator_.getInstance_(context_, rootFragment_);
        }

        public SelectBowlingCenterViewModel getSelectBowlingCenterViewModel(ViewModelProvider viewModelProvider, Context context, Object view, LifecycleOwner lifecycleOwner) {
            // The provider returns the existing instance for the owner when there is one, so
            // bindTo runs again on each creation with the new context, view and owner.
            SelectBowlingCenterViewModel_ viewModel = viewModelProvider.get(SelectBowlingCenterViewModel_.class);
            viewModel.bindTo(context, view, lifecycleOwner);
            return viewModel;
        }

        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object view, LifecycleOwner lifecycleOwner) {
            MainViewModel_ viewModel = viewModelProvider.get(MainViewModel_.class);
            viewModel.bindTo(context, view, lifecycleOwner);
            return viewModel;
        }

    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SelectBowlingCenterFragment> {


        @Override
        public SelectBowlingCenterFragment build() {
            // Built as this subclass so the injection above takes place; the arguments collected
            // by the builder become the fragment's arguments.
            SelectBowlingCenterFragment_ fragment_ = new SelectBowlingCenterFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public SelectBowlingCenterFragment_.FragmentBuilder_ setInformation(String gameFolderArg) {
            // A null folder is stored as well; injectFragmentArguments_ then passes null to
            // setInformation.
            args.putString("gameFolder", gameFolderArg);
            return this;
        }

    }

}
