/*
 * Fills in SetupProfileActivity's navigator, notifier, view model and extras, then sets its
 * layout. onCreate swaps a view-changed notifier in around super.onCreate and init_, restores the
 * previous one, sets activity_edit_profile and only then calls initializeFragment. The view model
 * comes from an activity-scoped ViewModelProvider and is bound to this activity as context and
 * lifecycle owner. Between onResume and onPause it listens on the default EventBus for
 * UpdateDependencies_ events, and a nested builder writes the extras that injectExtras_ reads.
 */
package com.telvolin.view.profile.setup;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that intents start: IntentBuilder_ targets this class. It injects the selected tab and
 * language-animation extras, shares its SetupProfileViewModel with the setup fragment and shows
 * the setup view once the container is set.
 */
public final class SetupProfileActivity_ extends SetupProfileActivity
		implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public static final String SELECTED_TAB_EXTRA = "selectedTab";
	public static final String ANIMATE_LANG_OPTION_EXTRA = "animateLangOption";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Swapped in so the registerOnViewChangedListener call in init_ attaches to this
		// activity's notifier; restored right after init_.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so the navigator, notifier, view model and extras are not yet
		// set while SetupProfileActivity.onCreate runs.
		init_(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_edit_profile);
		// Runs after the layout is set, so the fragment container in activity_edit_profile exists
		// by then.
		initializeFragment(savedInstanceState);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Lets notifier listeners look views up through HasViews by asking the activity.
		return findViewById(id);
	}

	private void init_(Bundle savedInstanceState) {
		// Whatever instance setInstance_ installed before creation decides the navigator, notifier
		// and view model used here.
		DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		this.navigator = dependenciesProvider.getSetupProfileNavigator(this, null);
		this.notifier = dependenciesProvider.getBaseNotifier(this, null);
		// The provider is built on this activity, so the view model lives as long as the
		// activity's ViewModelStore; the null is the root view.
		this.setupProfileViewModel = dependenciesProvider.getSetupProfileViewModel(new ViewModelProvider(this), this, null, this);
		injectExtras_();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Each overload notifies after the layout is in place, so onViewChanged runs however the
		// content view is set.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	/**
	 * The fragment overloads matter only for startForResult, where the result goes back to that
	 * fragment.
	 */
	public static SetupProfileActivity_.IntentBuilder_ intent(Context context) {
		return new SetupProfileActivity_.IntentBuilder_(context);
	}

	public static SetupProfileActivity_.IntentBuilder_ intent(Fragment fragment) {
		return new SetupProfileActivity_.IntentBuilder_(fragment);
	}

	public static SetupProfileActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
		return new SetupProfileActivity_.IntentBuilder_(supportFragment);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registered only while resumed, so events posted while paused are not delivered here.
		registerWithEventBus_();
	}

	@Override
	public void onPause() {
		// Unregistered before super.onPause, so no event reaches the activity during the rest of
		// pausing.
		unregisterWithEventBus_();
		super.onPause();
	}

	private void registerWithEventBus_() {
		try {
			// Any Throwable, such as EventBus's error for an object registered twice, is caught
			// and dropped so resuming continues.
			EventBus.getDefault().register(this);
		} catch (Throwable t) {}
	}

	private void unregisterWithEventBus_() {
		try {
			EventBus.getDefault().unregister(this);
		} catch (Throwable t) {}
	}

	/**
	 * MAIN mode delivers on the main thread, where showNotification can touch views.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdateDependencies_(UpdateDependencies_ event) {
		// The next listener runs only if showNotification did not throw; a failure in either goes
		// to the failed listener when one is set.
		try {
			showNotification(event.getRemoteMessage());
			if (event.getNextListener() != null) {
				event.getNextListener().run();
			}
		} catch (Throwable e) {
			if (event.getFailedListener() != null) {
				event.getFailedListener().onFailed(e);
			}
		}
	}

	/**
	 * A key that is absent leaves the field as it is.
	 */
	private void injectExtras_() {
		// Reads the current intent, which after setIntent is the new one.
		Bundle extras_ = getIntent().getExtras();
		if (extras_ != null) {
			if (extras_.containsKey(SELECTED_TAB_EXTRA)) {
				this.selectedTab = extras_.getInt(SELECTED_TAB_EXTRA);
			}
			if (extras_.containsKey(ANIMATE_LANG_OPTION_EXTRA)) {
				// Read as a boolean, matching the type the builder writes under this key.
				this.animateLangOption = extras_.getBoolean(ANIMATE_LANG_OPTION_EXTRA);
			}
		}
	}

	@Override
	public void setIntent(Intent newIntent) {
		// Activity.onNewIntent does not change getIntent by itself, so the fields follow a new
		// intent only when setIntent is called.
		super.setIntent(newIntent);
		injectExtras_();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
	}

	public static class IntentBuilder_
			extends ActivityIntentBuilder<SetupProfileActivity_.IntentBuilder_> {

		private Fragment fragment_;
		private androidx.fragment.app.Fragment fragmentSupport_;

		public IntentBuilder_(Context context) {
			super(context, SetupProfileActivity_.class);
		}

		public IntentBuilder_(Fragment fragment) {
			super(fragment.getActivity(), SetupProfileActivity_.class);
			fragment_ = fragment;
		}

		public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
			super(fragment.getActivity(), SetupProfileActivity_.class);
			fragmentSupport_ = fragment;
		}

		/**
		 * Order of choice: androidx fragment (without lastOptions), then platform fragment, then
		 * an Activity context; a plain Context can take no result, so requestCode is dropped
		 * there.
		 */
		@Override
		public PostActivityStarter startForResult(int requestCode) {
			if (fragmentSupport_ != null) {
				fragmentSupport_.startActivityForResult(intent, requestCode);
			} else if (fragment_ != null) {
				fragment_.startActivityForResult(intent, requestCode, lastOptions);
			} else if (context instanceof Activity) {
				ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
			} else {
				context.startActivity(intent, lastOptions);
			}
			return new PostActivityStarter(context);
		}

		/**
		 * Writes under the key injectExtras_ reads back with getInt.
		 */
		public SetupProfileActivity_.IntentBuilder_ selectedTab(int selectedTab) {
			return super.extra(SELECTED_TAB_EXTRA, selectedTab);
		}

		public SetupProfileActivity_.IntentBuilder_ animateLangOption(boolean animateLangOption) {
			return super.extra(ANIMATE_LANG_OPTION_EXTRA, animateLangOption);
		}
	}

	public static class DependenciesProvider_ {
		private static DependenciesProvider_ instance;

		/**
		 * Created lazily on first use and shared by every later activity until setInstance_
		 * replaces it.
		 */
		public static DependenciesProvider_ getInstance_() {
			if (instance == null) {
				instance = new DependenciesProvider_();
			}
			return instance;
		}

		public static void setInstance_(DependenciesProvider_ instance) {
			DependenciesProvider_.instance = instance;
		}

		public SetupProfileNavigator getSetupProfileNavigator(Context context, Object rootFragment) {
			return SetupProfileNavigator_.getInstance_(context, rootFragment);
		}

		public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
			return BaseNotifier_.getInstance_(context, rootFragment);
		}

		/**
		 * Scoped to the activity, so the setup fragment gets the same view model.
		 */
		public SetupProfileViewModel getSetupProfileViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView, LifecycleOwner lifecycleOwner) {
			// get returns the instance already stored for this activity if there is one, so a
			// recreated activity keeps the same view model.
			SetupProfileViewModel_ setupProfileViewModel = viewModelProvider.get(SetupProfileViewModel_.class);
			// Called on every creation, so the view model is rebound to the new context and
			// lifecycle owner rather than keeping the old ones.
			setupProfileViewModel.bindTo(context, rootView, lifecycleOwner);
			return setupProfileViewModel;
		}
	}
}
