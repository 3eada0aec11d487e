/*
 * Factory subclass of AddApiKeyInterceptor that stores the Android context, and optionally a root
 * fragment; init_ injects nothing, so the constructors and rebind only record the context.
 */
package com.telvolin.manager.network.interceptor;

import android.content.Context;

public final class AddApiKeyInterceptor_ extends AddApiKeyInterceptor {

	private Context context_;
	private Object rootFragment_;

	private AddApiKeyInterceptor_(Context context) {
		context_ = context;
		init_();
	}

	private AddApiKeyInterceptor_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static AddApiKeyInterceptor_ getInstance_(Context context) {
		return new AddApiKeyInterceptor_(context);
	}

	/**
	 * Each call builds a new instance; nothing is cached.
	 */
	public static AddApiKeyInterceptor_ getInstance_(Context context, Object rootFragment) {
		return new AddApiKeyInterceptor_(context, rootFragment);
	}

	private void init_() {
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

}
