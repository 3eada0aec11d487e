/*
 * A final holder for starting the login screen. It is created only through the getInstance_
 * factories, which return a new instance on each call. Its overrides pass straight through to the
 * parent. The setBuilder overrides make package-private methods public, so code outside the
 * package can choose whether a context, a framework fragment or a support fragment launches the
 * screen.
 */
package com.telvolin.view.login;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class LoginActivityActionHolder_ extends LoginActivityActionHolder {

	private Context context_;
	/**
	 * Typed as Object so that either kind of fragment can be stored.
	 */
	private Object rootFragment_;

	private LoginActivityActionHolder_(Context context) {
		context_ = context;
		init_();
	}

	private LoginActivityActionHolder_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static LoginActivityActionHolder_ getInstance_(Context context) {
		return new LoginActivityActionHolder_(context);
	}

	public static LoginActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
		return new LoginActivityActionHolder_(context, rootFragment);
	}

	/**
	 * Replaces only the stored context. A builder that already exists stays tied to whatever it
	 * was built from until setBuilder is called again.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	@Override
	public LoginActivity_.IntentBuilder_ setBuilder(Context ctx) {
		return super.setBuilder(ctx);
	}

	@Override
	public LoginActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
		return super.setBuilder(fragment);
	}

	@Override
	public LoginActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
		return super.setBuilder(supportFragment);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void build(Runnable Done, OnActivityResultRunnable OnResult) {
		super.build(Done, OnResult);
	}

	@Override
	public void execute() {
		super.execute();
	}

	@Override
	public OnActivityResultRunnable getOnResult() {
		return super.getOnResult();
	}

	@Override
	public int getRequestCode() {
		return super.getRequestCode();
	}

	@Override
	public void build(Runnable Done) {
		super.build(Done);
	}

	@Override
	public Runnable getDone() {
		return super.getDone();
	}

	private void init_() {
	}

}
