/*
 * This class is the location-loading event sent on the default EventBus and also the action object
 * that sends it. The base execute() places a next listener and a failed listener on it, and a
 * receiver fetches them with the getters. Instances from getInstance_() carry a context, while
 * instances from create() and post() carry none.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class LoadingLocation_
		extends LoadingLocation {

	private Context context_;

	private Object rootFragment_;

	/**
	 * These private constructors are used only by getInstance_(). The empty init_() means they do
	 * nothing beyond storing the fields.
	 */
	private LoadingLocation_(Context context) {
		context_ = context;
		init_();
	}

	private LoadingLocation_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static LoadingLocation_ getInstance_(Context context) {
		return new LoadingLocation_(context);
	}

	public static LoadingLocation_ getInstance_(Context context, Object rootFragment) {
		return new LoadingLocation_(context, rootFragment);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}



	/**
	 * These overrides turn package-private base methods into public ones and keep their behavior
	 * unchanged. init() creates a second instance, and that second instance is the one that is
	 * posted.
	 */
	@Override
	public void init() {
		super.init();
	}

	@Override
	public void build(final LoadingLocation.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
		super.build(Finished, Failed);
	}

	@Override
	public void execute() {
		super.execute();
	}

	public LoadingLocation_() {
	}

	/**
	 * The {@link Runnable} to call afterwards.
	 */
	private Runnable nextListener;

	/**
	 * The {@link Runnable} that will be called if the event fails to meet certain criteria.
	 */
	private OnFailedRunnable failedListener;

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
	 * Post event as non-sticky.
	 */
	public static void post() {
		// Sends a new instance with no listeners, skipping the subscriber check that execute()
		// performs.
		EventBus.getDefault().post(new LoadingLocation_());
	}

	/**
	 * Create an instance of pending command object.
	 */
	public static LoadingLocation_ create() {
		return new LoadingLocation_();
	}

	public void postEvent() {
		EventBus.getDefault().post(this);
	}

	private void ensureImports() {
	}

	private void init_() {
	}
}
