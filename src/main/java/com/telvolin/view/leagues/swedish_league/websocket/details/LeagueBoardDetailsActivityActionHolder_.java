/*
 * Final holder that can only be created through the getInstance_ factories, since both
 * constructors are private. It stores the context and, from the two-argument factory, a root
 * fragment. Every override only delegates to the superclass. The setBuilder overrides also widen
 * package-private methods to public, so code outside this package can create the builder. init_ is
 * empty, so construction and rebind change nothing beyond the stored fields.
 */
package com.telvolin.view.leagues.swedish_league.websocket.details;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class LeagueBoardDetailsActivityActionHolder_ extends LeagueBoardDetailsActivityActionHolder {

	private Context context_;
	/**
	 * Set only by the two-argument constructor and stays null otherwise; nothing in this class
	 * reads it.
	 */
	private Object rootFragment_;
	
	private  LeagueBoardDetailsActivityActionHolder_(Context context) {
		super();
		context_ = context;
		init_();
	}

	private  LeagueBoardDetailsActivityActionHolder_(Context context, Object rootFragment) {
		super();
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static LeagueBoardDetailsActivityActionHolder_ getInstance_(Context context) {
		return new LeagueBoardDetailsActivityActionHolder_(context);
	}

	public static LeagueBoardDetailsActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
		return new LeagueBoardDetailsActivityActionHolder_(context, rootFragment);
	}

	public void rebind(Context context) {
		// Only context_ changes; init_ has no body, so the existing builder and callbacks stay as
		// they were.
		context_ = context;
		init_();
	}

	@Override
	public LeagueBoardDetailsActivity_.IntentBuilder_ setBuilder(final Context context) {
		return super.setBuilder(context);
	}

	@Override
	public LeagueBoardDetailsActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
		return super.setBuilder(fragment);
	}

	@Override
	public LeagueBoardDetailsActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
		return super.setBuilder(fragment);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void build(final Runnable Done, final OnActivityResultRunnable OnResult) {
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
	public void build(final Runnable Done) {
		super.build(Done);
	}

	@Override
	public Runnable getDone() {
		return super.getDone();
	}

	private void init_() {
	}

}
