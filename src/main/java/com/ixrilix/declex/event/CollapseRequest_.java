/*
 * Serves as the concrete CollapseRequest bean and also as the payload posted on the default
 * EventBus. create and the no-argument constructor make a bare instance. getInstance_ makes an
 * instance that holds a Context and, optionally, a root fragment. The listener fields carry the
 * wrappers that execute attaches, so a subscriber can read them from the event it receives.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class CollapseRequest_
		extends
			CollapseRequest {
	private Context context_;
	private Object rootFragment_;
	private OnFailedRunnable failedListener;
	private Runnable nextListener;

	private CollapseRequest_(Context context_) {
		this.context_ = context_;
		init_();
	}

	private CollapseRequest_(Context context_, Object rootFragment_) {
		this.context_ = context_;
		this.rootFragment_ = rootFragment_;
		init_();
	}

	public static CollapseRequest_ getInstance_(Context context) {
		return new CollapseRequest_(context);
	}

	public static CollapseRequest_ getInstance_(Context context,
			Object rootFragment) {
		return new CollapseRequest_(context, rootFragment);
	}

	public void rebind(Context context_) {
		this.context_ = context_;
		init_();
	}

	/**
	 * The base init, build and execute are package-private, and these overrides make them public
	 * so code outside the package can drive the sequence.
	 */
	@Override
	public void init() {
		super.init();
	}

	@Override
	public void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		super.build(Finished, Failed);
	}

	@Override
	public void execute() {
		super.execute();
	}

	public CollapseRequest_() {
	}

	public Runnable getNextListener() {
		return nextListener;
	}

	public void setNextListener(Runnable nextListener) {
		this.nextListener = nextListener;
	}

	public OnFailedRunnable getFailedListener() {
		return failedListener;
	}

	public void setFailedListener(OnFailedRunnable failedListener) {
		this.failedListener = failedListener;
	}

	/**
	 * Posts a new bare instance with no listeners attached, so both getters return null for
	 * subscribers.
	 */
	public static void post() {
		EventBus.getDefault().post(new CollapseRequest_());
	}

	public static CollapseRequest_ create() {
		return new CollapseRequest_();
	}

	/**
	 * Posts this same instance, so the listeners set on it reach the subscribers.
	 */
	public void postEvent() {
		EventBus.getDefault().post(this);
	}

	private void ensureImports() {
	}

	private void init_() {
	}
}
