/*
 * The instantiable form of the action holder. The static getInstance_ factories create a fresh
 * holder on each call, storing the Context and an optional root fragment. Every override only
 * calls the parent implementation. The setBuilder overrides turn the parent's package-private
 * methods into public ones, so code in other packages can create the intent builder.
 */
package com.telvolin.view.playing.challenge.inactive;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class MatchInactivityDialogActionHolder_ extends MatchInactivityDialogActionHolder {

	/**
	 * Set only through the two-argument constructor; it stays null otherwise.
	 */
	private Object rootFragment_;

	private Context context_;

	private MatchInactivityDialogActionHolder_(Context context) {
		context_ = context;
		init_();
	}

	private MatchInactivityDialogActionHolder_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	/**
	 * Returns a new holder on every call, so builder state set on one holder is never seen by
	 * another.
	 */
	public static MatchInactivityDialogActionHolder_ getInstance_(Context context) {
		return new MatchInactivityDialogActionHolder_(context);
	}

	public static MatchInactivityDialogActionHolder_ getInstance_(Context context, Object rootFragment) {
		return new MatchInactivityDialogActionHolder_(context, rootFragment);
	}

	/**
	 * Empty, so the constructors and rebind do nothing beyond storing their arguments.
	 */
	private void init_() {
	}

	/**
	 * Replaces only the context; the root fragment and any builder already created stay as they
	 * were.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	@Override
	public MatchInactivityDialog_.IntentBuilder_ setBuilder(Context context) {
		return super.setBuilder(context);
	}

	@Override
	public MatchInactivityDialog_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
		return super.setBuilder(fragment);
	}

	@Override
	public MatchInactivityDialog_.IntentBuilder_ setBuilder(Fragment fragment) {
		return super.setBuilder(fragment);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void build(Runnable done, OnActivityResultRunnable onResult) {
		super.build(done, onResult);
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
	public void build(Runnable done) {
		super.build(done);
	}

	@Override
	public Runnable getDone() {
		return super.getDone();
	}

}
