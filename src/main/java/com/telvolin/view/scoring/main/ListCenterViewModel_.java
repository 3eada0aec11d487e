/*
 * Connects ListCenterViewModel to its dependencies, to the event bus and to background threads.
 * init_ is reached from the context constructors, bindTo or rebind. It registers on the default
 * EventBus, takes helpers from the replaceable DependenciesProvider_, creates any missing
 * LiveData, binds MainViewModel and CenterItemLiveModel, starts the location check and then
 * observes the manager's center list. bowlingCenters and search run on BackgroundExecutor, bus
 * events about location are passed to the base class, and onCleared undoes the registration and
 * the observer.
 */
package com.telvolin.view.scoring.main;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.event.GoogleLocationRequestPermissions_;
import com.ixrilix.declex.event.LocationUpdated_;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.TelvolinLocationManager_;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.helper.google.LocationPermissionHelper_;
import com.telvolin.manager.BannerManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.scoring.LiveScoringNavigator;
import com.telvolin.view.scoring.LiveScoringNavigator_;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ListCenterViewModel_
		extends ListCenterViewModel {

	private Context context_;
	private Object rootView_;
	private Object rootFragment_;
	/**
	 * Identity hash of the last context that was bound; it is 0 before any bind.
	 */
	private int alreadyBound_ = 0;
	/**
	 * Cached, so each init_ registers the same observer instance and onCleared can find it again
	 * to remove it.
	 */
	private Observer<List<BowlingCenter_>> observerMethodForBowlingCenters$List;

	private ListCenterViewModel_(Context context) {
		context_ = context;
		init_();
	}

	private ListCenterViewModel_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	/**
	 * Leaves every dependency null until bindTo or rebind calls init_; the null checks in the
	 * location delegates cover this gap.
	 */
	public ListCenterViewModel_() {

	}

	public static ListCenterViewModel_ getInstance_(Context context) {
		return new ListCenterViewModel_(context);
	}

	public static ListCenterViewModel_ getInstance_(Context context, Object rootFragment) {
		return new ListCenterViewModel_(context, rootFragment);
	}

	private void init_() {
		// A repeated init_ tries to register a subscriber that is already registered, which
		// EventBus rejects by throwing; registerWithEventBus_ swallows that.
		registerWithEventBus_();
		DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
		// The banner manager is fetched directly, so replacing the provider does not change it.
		this.bannerManager = BannerManager_.getInstance_(context_);
		this.bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
		this.challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
		this.navigator = dependenciesProvider_.getLiveScoringNavigator(context_, rootFragment_);
		this.locationHelper = dependenciesProvider_.getLocationPermissionHelper(context_, rootFragment_);
		this.telvolinLocationManager = dependenciesProvider_.getTelvolinLocationManager(context_, rootFragment_);
		// LiveData is created only when missing, so a rebind keeps the existing instances and the
		// observers attached to them.
		if (null == bowlingCentersItems) {
			bowlingCentersItems = new MutableLiveData<List<com.telvolin.view.scoring.main.CenterItemLiveModel>>();
		}
		if (null == matchToShowInLiveScoring) {
			matchToShowInLiveScoring = new MutableLiveData<MatchTournamentEvent>();
		}
		if (null == loadingVisibility) {
			loadingVisibility = new MutableLiveData<Integer>();
		}
		if (null == listBowlingCenterVisibility) {
			listBowlingCenterVisibility = new MutableLiveData<Integer>();
		}
		// The context supplies both the activity-scoped provider and the LifecycleOwner for
		// MainViewModel; any context other than a FragmentActivity throws.
		if (context_ instanceof FragmentActivity) {
			ViewModelProvider provider = new ViewModelProvider(((FragmentActivity) context_));
			this.mainViewModel = dependenciesProvider_.getMainViewModel(provider, context_, rootView_,
					(LifecycleOwner) context_);
		} else {
			throw new IllegalStateException("A ViewModel can only be injected in the context of a" + " FragmentActivity");
		}
		// rootView_ sets the scope of CenterItemLiveModel: the activity when it is a
		// FragmentActivity, otherwise it is cast to Fragment.
		ViewModelProvider provider = rootView_ instanceof FragmentActivity ? new ViewModelProvider(((FragmentActivity) rootView_)) : new ViewModelProvider((Fragment) rootView_);
		this.centerItemLiveModel = dependenciesProvider_.getCenterItemLiveModel(provider, context_, rootView_);
		initializeDependencies();
		// Cleared only after initializeDependencies has run, so this object no longer holds the
		// context or root through these fields.
		context_ = null;
		rootView_ = null;
		// observeForever has no owner, so the observer stays attached until onCleared removes it.
		bowlingCentersManager.getBowlingCenters().observeForever(getObserverMethodForBowlingCenters$List());
	}

	/**
	 * The context also serves as the root view, so it has to be a FragmentActivity for both
	 * provider lookups.
	 */
	public void rebind(Context context) {
		context_ = context;
		rootView_ = context;
		init_();
	}

	private void registerWithEventBus_() {
		try {
			EventBus.getDefault().register(this);
		} catch (Throwable nfe) {
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLocationUpdated_(LocationUpdated_ event) {
		try {
			locationUpdated(event.getLocation());
			if (event.getNextListener() != null) event.getNextListener().run();
		} catch (Throwable e) {
			if (event.getFailedListener() != null) event.getFailedListener().onFailed(e);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGoogleLocationRequestPermissions_(GoogleLocationRequestPermissions_ event) {
		try {
			checkLocationPermissions(this);
			if (event.getNextListener() != null) event.getNextListener().run();
		} catch (Throwable e) {
			if (event.getFailedListener() != null) event.getFailedListener().onFailed(e);
		}
	}

	/**
	 * The list is processed and sorted off the main thread; the base-class paths reached from here
	 * publish through postValue, and any exception goes to the default uncaught exception handler.
	 */
	@Override
	public void bowlingCenters(final List<BowlingCenter_> bowlingCenters) {
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
			@Override
			public void execute() {
				try {
					ListCenterViewModel_.super.bowlingCenters(bowlingCenters);
				} catch (Throwable e) {
					Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
				}
			}

		});
	}

	@Override
	public void search(final String value) {
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
			@Override
			public void execute() {
				try {
					ListCenterViewModel_.super.search(value);
				} catch (Throwable e) {
					Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
				}
			}

		});
	}

	public void setUiIsListeningEvents() {
		if (locationHelper != null) locationHelper.setUiIsListeningEvents();
	}

	public void unsetUiIsListeningEvents() {
		if (locationHelper != null) locationHelper.unsetUiIsListeningEvents();
	}

	public void afterLocationPermissionRequested(final int requestCode, final String[] permissions, final int[] grantResults, final Activity activity) {
		if (locationHelper != null) locationHelper.afterLocationPermissionRequested(requestCode, permissions, grantResults, activity);
	}

	public void checkLocationPermissions(final Object _this) {
		if (locationHelper != null) locationHelper.checkLocationPermissions(_this);
	}

	public LocationPermissionHelper getLocationHelper() {
		return locationHelper;
	}

	/**
	 * Re-initializes only for a context that differs from the last one bound, and then adds itself
	 * to the new owner's lifecycle, which calls updateDependencies on each resume.
	 */
	public void bindTo(Context context, Object rootFragment, LifecycleOwner owner) {
		if (alreadyBound_ != System.identityHashCode(context)) {
			alreadyBound_ = System.identityHashCode(context);
			context_ = context;
			rootView_ = rootFragment;
			init_();
			owner.getLifecycle().addObserver(this);
		}
	}

	@Override
	public void onCleared() {
		super.onCleared();
		unregisterWithEventBus_();
		removeObserver_(getObserverMethodForBowlingCenters$List());
	}

	private void unregisterWithEventBus_() {
		try {
			EventBus.getDefault().unregister(this);
		} catch (Throwable nfe) {
		}
	}

	/**
	 * onChanged calls the overriding bowlingCenters, so every new list is processed on the
	 * background executor.
	 */
	public Observer<List<BowlingCenter_>> getObserverMethodForBowlingCenters$List() {
		if (null == observerMethodForBowlingCenters$List) {
			observerMethodForBowlingCenters$List = new Observer<List<BowlingCenter_>>() {
				@Override
				public void onChanged(final List<BowlingCenter_> bowlingCenters) {
					bowlingCenters(bowlingCenters);
				}
			};
		}
		return observerMethodForBowlingCenters$List;
	}

	/**
	 * Only the cached center observer is removed; any other observer passed in is ignored.
	 */
	private void removeObserver_(Observer observer) {
		if (observer == getObserverMethodForBowlingCenters$List()) {
			bowlingCentersManager.getBowlingCenters().removeObserver(observer);
		}
	}

	/**
	 * A shared provider that is created lazily; setInstance_ swaps the provider that later init_
	 * calls will use.
	 */
	public static class DependenciesProvider_ {
		private static DependenciesProvider_ instance;

		public static DependenciesProvider_ getInstance_() {
			if (null == instance) {
				instance = new DependenciesProvider_();
			}
			return instance;
		}

		public static void setInstance_(DependenciesProvider_ instance) {
			DependenciesProvider_.instance = instance;
		}

		public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
			return BowlingCentersManager_.getInstance_(context);
		}

		public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
			return ChallengesManager_.getInstance_(context);
		}

		/**
		 * Only the navigator receives the root fragment; the other lookups use the context alone.
		 */
		public LiveScoringNavigator getLiveScoringNavigator(Context context, Object rootFragment) {
			return LiveScoringNavigator_.getInstance_(context, rootFragment);
		}

		public LocationPermissionHelper getLocationPermissionHelper(Context context, Object rootFragment) {
			return LocationPermissionHelper_.getInstance_(context);
		}

		public TelvolinLocationManager getTelvolinLocationManager(Context context, Object rootFragment) {
			return TelvolinLocationManager_.getInstance_(context);
		}

		/**
		 * MainViewModel comes from the activity-scoped provider and is bound with the same
		 * lifecycle owner.
		 */
		public MainViewModel getMainViewModel(ViewModelProvider provider, Context context, Object rootFragment,
				LifecycleOwner owner) {
			MainViewModel_ result = provider.get(MainViewModel_.class);
			result.bindTo(context, rootFragment, owner);
			return result;
		}

		/**
		 * Unlike MainViewModel, this model is bound without a lifecycle owner.
		 */
		public CenterItemLiveModel getCenterItemLiveModel(ViewModelProvider provider, Context context,
				Object rootFragment) {
			CenterItemLiveModel_ result = provider.get(CenterItemLiveModel_.class);
			result.bindTo(context, rootFragment);
			return result;
		}
	}
}
