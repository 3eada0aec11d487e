/*
 * Creates LeagueFragmentActionHolder instances bound to a context, and optionally a root fragment,
 * and copies that context into the parent's context field, which init uses to reach the support
 * fragment manager. The overrides only make init, build and execute public and call the parent.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

import android.content.Context;

public final class LeagueFragmentActionHolder_ extends LeagueFragmentActionHolder {
	private Context context_;
	private Object rootFragment_;

	private LeagueFragmentActionHolder_(Context context) {
		super();
		context_ = context;
		init_();
	}

	private LeagueFragmentActionHolder_(Context context, Object rootFragment) {
		super();
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static LeagueFragmentActionHolder_ getInstance_(Context context) {
		return new LeagueFragmentActionHolder_(context);
	}

	public static LeagueFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
		return new LeagueFragmentActionHolder_(context, rootFragment);
	}

	private void init_() {
		context = context_;
	}

	/**
	 * Call init again after rebinding; a transaction that was already begun keeps using the old
	 * context's fragment manager.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void init(final java.lang.String tag) {
		super.init(tag);
	}

	@Override
	public void build(final Runnable Started) {
		super.build(Started);
	}

	@Override
	public void execute() {
		super.execute();
	}
}
