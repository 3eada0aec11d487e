/*
 * Final form of FollowListFragmentActionHolder, made only through getInstance_. The constructors
 * call init_, which copies the context into the parent's context field, so it is in place before
 * init checks for an AppCompatActivity. The public overrides delegate to super to make the
 * package-private methods callable.
 */
package com.telvolin.view.profile.followers_follow;

import android.content.Context;

public final class FollowListFragmentActionHolder_ extends FollowListFragmentActionHolder {
	private Context context_;
	private Object rootFragment_;

	private FollowListFragmentActionHolder_(Context context) {
		super();
		context_ = context;
		init_();
	}

	private FollowListFragmentActionHolder_(Context context, Object rootFragment) {
		super();
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static FollowListFragmentActionHolder_ getInstance_(Context context) {
		return new FollowListFragmentActionHolder_(context);
	}

	public static FollowListFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
		return new FollowListFragmentActionHolder_(context, rootFragment);
	}

	private void init_() {
		context = context_;
	}

	/**
	 * Only updates the context; init must run again to get a transaction from the new context.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	public void init() {
		super.init();
	}

	public void init(String tag) {
		super.init(tag);
	}

	public void build(Runnable Started) {
		super.build(Started);
	}

	public void execute() {
		super.execute();
	}
}
