/*
 * Concrete action holder created through static getInstance_ factories, which store the context
 * and an optional root fragment before running init_. Every overridden method only delegates to
 * the superclass. The setBuilder overrides widen the superclass's package access to public, so
 * callers outside this package can choose the builder source.
 */
package com.telvolin.view.matches.create.created;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class CreatedMatchActivityActionHolder_ extends CreatedMatchActivityActionHolder {
	private Context context_;
	/**
	 * Stays null when the single-argument factory is used.
	 */
	private Object rootFragment_;

	private CreatedMatchActivityActionHolder_(Context context) {
		super();
		context_ = context;
		init_();
	}

	private CreatedMatchActivityActionHolder_(Context context, Object rootFragment) {
		super();
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static CreatedMatchActivityActionHolder_ getInstance_(Context context) {
		return new CreatedMatchActivityActionHolder_(context);
	}

	public static CreatedMatchActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
		return new CreatedMatchActivityActionHolder_(context, rootFragment);
	}

	/**
	 * Has no body, so the constructors and rebind do nothing beyond storing their arguments.
	 */
	private void init_() {
	}

	/**
	 * Only the context changes; the root fragment and any builder already created keep their
	 * earlier values.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	@Override
	public CreatedMatchActivity_.IntentBuilder_ setBuilder(final Context context) {
		return super.setBuilder(context);
	}
	
	@Override
	public CreatedMatchActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
		return super.setBuilder(fragment);
	}
	
	@Override
	public CreatedMatchActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment supportFragment) {
		return super.setBuilder(supportFragment);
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

}
