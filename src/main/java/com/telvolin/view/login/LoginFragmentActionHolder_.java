/*
 * A final holder created through the getInstance_ factories, with a new instance on each call. It
 * passes its context into the parent and makes the package-private init, build and execute public.
 */
package com.telvolin.view.login;

import android.content.Context;

public final class LoginFragmentActionHolder_ extends LoginFragmentActionHolder {

	private Context context_;
	private Object rootFragment_;

	private LoginFragmentActionHolder_(Context context) {
		context_ = context;
		init_();
	}

	private LoginFragmentActionHolder_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static LoginFragmentActionHolder_ getInstance_(Context context) {
		return new LoginFragmentActionHolder_(context);
	}

	public static LoginFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
		return new LoginFragmentActionHolder_(context, rootFragment);
	}

	/**
	 * Copies the context into the parent's field, which init reads to find the fragment manager.
	 * After rebind, init must be called again to start a transaction on the new context.
	 */
	private void init_() {
		context = context_;
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void init(String tag) {
		super.init(tag);
	}

	@Override
	public void build(Runnable Started) {
		super.build(Started);
	}

	@Override
	public void execute() {
		super.execute();
	}

}
