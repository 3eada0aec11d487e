/*
 * Subclass of SpareItemViewModel that adds context bookkeeping. Instances come from getInstance_
 * with a context and optionally a root fragment, and bindTo or rebind record the context and then
 * run init_.
 */
package com.telvolin.view.profile.statistics;

import android.content.Context;

public final class SpareItemViewModel_ extends SpareItemViewModel {

	private Context context_;
	private int alreadyBound_;
	private Object rootFragment_;
	private Object rootView_;

	private SpareItemViewModel_(final Context context) {
		this.context_ = context;
		init_();
	}

	private SpareItemViewModel_(final Context context, final Object rootFragment) {
		this.context_ = context;
		this.rootFragment_ = rootFragment;
		init_();
	}

	public SpareItemViewModel_() {
	}

	public static SpareItemViewModel_ getInstance_(final Context context) {
		return new SpareItemViewModel_(context);
	}

	public static SpareItemViewModel_ getInstance_(final Context context, final Object rootFragment) {
		return new SpareItemViewModel_(context, rootFragment);
	}

	private void init_() {
		this.context_ = null;
		this.rootView_ = null;
	}

	public void rebind(final Context context) {
		this.context_ = context;
		init_();
	}

	public void bindTo(final Context context, final Object rootView) {
		// bindTo acts only when the context's identity hash differs from the last one bound;
		// alreadyBound_ starts at 0, so the first call with a context normally goes through.
		if (this.alreadyBound_ != System.identityHashCode(context)) {
			this.alreadyBound_ = System.identityHashCode(context);
			this.context_ = context;
			this.rootView_ = rootView;
			init_();
		}
	}

	public void onCleared() {
		super.onCleared();
	}

}
