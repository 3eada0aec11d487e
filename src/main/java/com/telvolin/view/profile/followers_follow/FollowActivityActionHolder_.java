/*
 * Final form of FollowActivityActionHolder, created only through the getInstance_ factories, each
 * of which returns a new instance. It keeps the context and, in the two-argument form, a root
 * fragment object. The public overrides only delegate to super. They make the package-private
 * setBuilder overloads and the base action methods callable from other packages.
 */
package com.telvolin.view.profile.followers_follow;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class FollowActivityActionHolder_ extends FollowActivityActionHolder {
	private Context context_;
	private Object rootFragment_;

	private FollowActivityActionHolder_(Context context) {
		super();
		context_ = context;
		init_();
	}

	private FollowActivityActionHolder_(Context context, Object rootFragment) {
		super();
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static FollowActivityActionHolder_ getInstance_(Context context) {
		return new FollowActivityActionHolder_(context);
	}

	public static FollowActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
		return new FollowActivityActionHolder_(context, rootFragment);
	}

	private void init_() {
	}

	/**
	 * Swaps the stored context so the holder can be reused; a builder already made by setBuilder
	 * keeps the context it was built with.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	public FollowActivity_.IntentBuilder_ setBuilder(Context context) {
		return super.setBuilder(context);
	}

	public FollowActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
		return super.setBuilder(fragment);
	}

	public FollowActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
		return super.setBuilder(supportFragment);
	}

	public void init() {
		super.init();
	}

	public void build(Runnable Done, OnActivityResultRunnable OnResult) {
		super.build(Done, OnResult);
	}

	public void execute() {
		super.execute();
	}

	public OnActivityResultRunnable getOnResult() {
		return super.getOnResult();
	}

	public int getRequestCode() {
		return super.getRequestCode();
	}

	public void build(Runnable Done) {
		super.build(Done);
	}

	public Runnable getDone() {
		return super.getDone();
	}
}
