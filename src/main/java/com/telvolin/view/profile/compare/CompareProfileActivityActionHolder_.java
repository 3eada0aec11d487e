/*
 * Concrete form of the action holder with static factories. Every override simply delegates to the
 * superclass, and init_ does nothing, so the stored context and root fragment are not read here.
 * Overriding the package-private setBuilder overloads as public lets code outside the package
 * choose the builder's source.
 */
package com.telvolin.view.profile.compare;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class CompareProfileActivityActionHolder_ extends CompareProfileActivityActionHolder
		 {
	private Context context_;
	private Object rootFragment_;

	private CompareProfileActivityActionHolder_(Context context) {
		this.context_ = context;
		init_();
	}

	private CompareProfileActivityActionHolder_(Context context, Object rootFragment) {
		this.context_ = context;
		this.rootFragment_ = rootFragment;
		init_();
	}

	/**
	 * Each call creates a new holder, so builders are never shared between callers.
	 */
	public static CompareProfileActivityActionHolder_ getInstance_(Context context) {
		return new CompareProfileActivityActionHolder_(context);
	}

	public static CompareProfileActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
		return new CompareProfileActivityActionHolder_(context, rootFragment);
	}

	private void init_() {
	}

	/**
	 * Only the stored context changes; an existing builder keeps the context it was created with.
	 */
	public void rebind(Context context) {
		this.context_ = context;
		init_();
	}

	@Override
	public CompareProfileActivity_.IntentBuilder_ setBuilder(Context context) {
		return super.setBuilder(context);
	}

	@Override
	public CompareProfileActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
		return super.setBuilder(fragment);
	}

	@Override
	public CompareProfileActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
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
