/*
 * Runs injection, layout and event wiring for CompareProfileActivity. onCreate installs its own
 * view-change notifier, injects the navigator, authentication manager, notifier and profileId
 * extra, and restores the previous notifier. It then sets the layout and calls initializeFragment.
 * The activity is registered with the default EventBus between onResume and onPause, which routes
 * UpdateDependencies_ events to showNotification. IntentBuilder_ builds launch intents carrying
 * profileId.
 */
package com.telvolin.view.profile.compare;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CompareProfileActivity_ extends CompareProfileActivity
		implements BeanHolder, HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ =new OnViewChangedNotifier();

	private final Map<Class<?>, Object> beans_ =new HashMap<>();

	public static final String PROFILE_ID_EXTRA ="profileId";

	@Override
	public void onCreate(Bundle savedInstanceState) {
    	// The swap lasts only through injection, so listeners registered then attach to this
    	// activity's notifier. Restoring the previous notifier afterwards keeps any outer notifier
    	// intact.
    	OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after injection, so the navigator and profileId are ready when
        // initializeFragment runs next with the layout already in place.
        setContentView(R.layout.activity_edit_profile);
        initializeFragment(savedInstanceState);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	private void init_(Bundle savedInstanceState) {
		DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// The activity is the host, so no root fragment is passed.
		this.navigator = dependenciesProvider.getCompareProfileNavigator(this, null);
		this.authenticationManager = dependenciesProvider.getAuthenticationManager(this, null);
		this.notifier = dependenciesProvider.getBaseNotifier(this, null);
		// Extras are read last; without a profileId key the field keeps its default of 0.
		injectExtras_();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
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

	public static CompareProfileActivity_.IntentBuilder_ intent(Context context) {
		return new CompareProfileActivity_.IntentBuilder_(context);
	}

	public static CompareProfileActivity_.IntentBuilder_ intent(Fragment fragment) {
		return new CompareProfileActivity_.IntentBuilder_(fragment);
	}

	public static CompareProfileActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
		return new CompareProfileActivity_.IntentBuilder_(supportFragment);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T>T getBean(Class<T> beanClass) {
		return (T)beans_.get(beanClass);
	}

	@Override
	public <T>void putBean(Class<T> beanClass, T bean) {
		beans_.put(beanClass, bean);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registration follows super.onResume and unregistration precedes super.onPause, so events
		// arrive only while the activity is resumed.
		registerWithEventBus_();
	}

	@Override
	public void onPause() {
		unregisterWithEventBus_();
		super.onPause();
	}

	private void registerWithEventBus_() {
		// Any error from registering, such as being registered already, is swallowed and the
		// current registration is left as it is.
		try {
			EventBus.getDefault().register(this);
		} catch (Throwable t) {}
	}

	private void unregisterWithEventBus_() {
		try {
			EventBus.getDefault().unregister(this);
		} catch (Throwable t) {}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdateDependencies_(UpdateDependencies_ event) {
		// Runs on the main thread. The next listener runs only after showNotification succeeds. A
		// throwable from either call goes to the failed listener, or is dropped if there is none.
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

	private void injectExtras_() {
		// getExtras returns null for an intent without extras, in which case profileId keeps its
		// current value.
		Bundle extras_ = getIntent().getExtras();
		if (extras_!= null) {
			if (extras_.containsKey(PROFILE_ID_EXTRA)) {
				this.profileId = extras_.getInt(PROFILE_ID_EXTRA);
			}
		}
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// A replacement intent re-reads profileId, but initializeFragment is not run again here.
		injectExtras_();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
	}

	public static class IntentBuilder_
			extends ActivityIntentBuilder<CompareProfileActivity_.IntentBuilder_> {

		private Fragment fragment_;
		private androidx.fragment.app.Fragment fragmentSupport_;

		public IntentBuilder_(Context context) {
			super(context, CompareProfileActivity_.class);
		}

		/**
		 * The platform fragment's activity is the context, and the fragment is kept so
		 * startForResult can launch from it.
		 */
		public IntentBuilder_(Fragment fragment) {
			super(fragment.getActivity(), CompareProfileActivity_.class);
			fragment_ = fragment;
		}

		public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
			super(fragment.getActivity(), CompareProfileActivity_.class);
			fragmentSupport_ = fragment;
		}

		/**
		 * Precedence runs AndroidX fragment, then platform fragment, then an Activity context. Any
		 * other context falls back to plain startActivity, where requestCode has no effect.
		 */
		@Override
		public PostActivityStarter startForResult(int requestCode) {
			if (fragmentSupport_!= null) {
				fragmentSupport_.startActivityForResult(intent, requestCode);
			} else {
				if (fragment_!= null) {
					fragment_.startActivityForResult(intent, requestCode, lastOptions);
				} else {
					if (context instanceof Activity) {
						ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
					} else {
						context.startActivity(intent, lastOptions);
					}
				}
			}
			return new PostActivityStarter(context);
		}

		public CompareProfileActivity_.IntentBuilder_ profileId(int profileId) {
			// Writes under PROFILE_ID_EXTRA, the same key injectExtras_ reads back.
			return super.extra(PROFILE_ID_EXTRA, profileId);
		}

	}

	/**
	 * Replaceable process-wide provider; init_ reads whichever instance is current when the
	 * activity is created.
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
            DependenciesProvider_.instance =instance;
        }

		public CompareProfileNavigator getCompareProfileNavigator(Context context, Object rootFragment) {
			return CompareProfileNavigator_.getInstance_(context, rootFragment);
		}
	
		public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
			return AuthenticationManager_.getInstance_(context);
		}
	
		public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
			return BaseNotifier_.getInstance_(context, rootFragment);
		}
	
	}

}
