/*
 * Factory subclass that builds an AddCookiesInterceptor with its prefs field set to a new
 * ApiPrefs_ for the given context.
 */
package com.telvolin.manager.network.interceptor;

import android.content.Context;

import com.telvolin.manager.network.ApiPrefs_;

public final class AddCookiesInterceptor_ extends AddCookiesInterceptor {

	private Context context_;
	private Object rootFragment_;

	private AddCookiesInterceptor_(Context context) {
		context_ = context;
		init_();
	}

	private AddCookiesInterceptor_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static AddCookiesInterceptor_ getInstance_(Context context) {
		return new AddCookiesInterceptor_(context);
	}

	/**
	 * Each call returns a fresh instance with its own ApiPrefs_.
	 */
	public static AddCookiesInterceptor_ getInstance_(Context context, Object rootFragment) {
		return new AddCookiesInterceptor_(context, rootFragment);
	}

	/**
	 * Runs from both constructors and from rebind, so rebinding replaces prefs with an ApiPrefs_
	 * built on the new context.
	 */
	private void init_() {
		prefs = new ApiPrefs_(context_);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

}
