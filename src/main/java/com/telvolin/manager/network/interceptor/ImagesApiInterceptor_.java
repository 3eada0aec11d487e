/*
 * Factory subclass of ImagesApiInterceptor that stores the Android context, and optionally a root
 * fragment; init_ injects nothing, so the constructors and rebind only record the context.
 */
package com.telvolin.manager.network.interceptor;

import android.content.Context;

public final class ImagesApiInterceptor_ extends ImagesApiInterceptor {

	private Context context_;
	private Object rootFragment_;

	private ImagesApiInterceptor_(Context context) {
		context_ = context;
		init_();
	}

	private ImagesApiInterceptor_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static ImagesApiInterceptor_ getInstance_(Context context) {
		return new ImagesApiInterceptor_(context);
	}

	public static ImagesApiInterceptor_ getInstance_(Context context, Object rootFragment) {
		return new ImagesApiInterceptor_(context, rootFragment);
	}

	private void init_() {
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

}
