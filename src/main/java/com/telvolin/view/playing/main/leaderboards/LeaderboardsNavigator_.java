/*
 * Creates LeaderboardsNavigator instances tied to a context. Every getInstance_ call makes a new
 * navigator, and init_ copies the context into the inherited fields. A navigator whose context is
 * not an Activity cannot supply the Activity that the navigation methods use to start screens.
 */
package com.telvolin.view.playing.main.leaderboards;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class LeaderboardsNavigator_ extends LeaderboardsNavigator {

	private Context appContext;
	private Object rootFragment;

	private LeaderboardsNavigator_(Context context) {
		this.appContext = context;
		init_();
	}

	private LeaderboardsNavigator_(Context context, Object rootFragment) {
		this.appContext = context;
		this.rootFragment = rootFragment;
		init_();
	}

	public static LeaderboardsNavigator_ getInstance_(Context context) {
		return new LeaderboardsNavigator_(context);
	}

	public static LeaderboardsNavigator_ getInstance_(Context context, Object rootFragment) {
		return new LeaderboardsNavigator_(context, rootFragment);
	}

	private void init_() {

		// For a non-Activity context, activity keeps its previous value (null the first time) and
		// only a warning is logged.
		if (appContext instanceof Activity) {
			activity = ((Activity) appContext);
		} else {
			Log.w("LeaderboardsNavigator_", ("Due to Context class " + appContext.getClass().getSimpleName()) + ", the /*@RootContext*/ Activity won't be populated");
		}
		// context is updated on every init, even when activity is not.
		context = appContext;
	}

	/**
	 * Rebinding swaps the context and reruns init_ while keeping rootFragment.
	 */
	public void rebind(Context context) {
		this.appContext = context;
		init_();
	}

}
