/*
 * Concrete location-permission request event with no payload, posted on the default EventBus. The
 * public overrides of init, build and execute open up the package-private base methods and pass
 * each call on unchanged. execute posts the separate instance built by the base init, not the
 * instance it was called on. postEvent publishes this object, while the static post publishes a
 * new one with null listeners.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final  class GoogleLocationRequestPermissions_ extends GoogleLocationRequestPermissions {

	private Context context_;
	private Object rootFragment_;

	private GoogleLocationRequestPermissions_(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Also stores rootFragment_; the context-only constructor leaves it null.
	 */
	private GoogleLocationRequestPermissions_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}
	
	public static GoogleLocationRequestPermissions_ getInstance_(Context context) {
		return new GoogleLocationRequestPermissions_(context);
	}

	public static GoogleLocationRequestPermissions_ getInstance_(Context context, Object rootFragment) {
		return new GoogleLocationRequestPermissions_(context, rootFragment);
	}

	/**
	 * Updates the context and reruns init_, leaving both listeners as they were.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}
	/**
	 * Public overrides that let code outside the package run init, build and execute in that
	 * order.
	 */
	@Override public void init() {
		super.init();
	}

	@Override public void build(final GoogleLocationRequestPermissions.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
		super.build(Finished, Failed);
	}
	@Override public void execute() {
		super.execute();;
	}

	/**
	 * Set by the base execute when a matching callback was given; null otherwise.
	 */
	private Runnable nextListener;
	private OnFailedRunnable failedListener;
	public GoogleLocationRequestPermissions_() {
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
	 * A new object is posted each time, with no listeners attached.
	 */
	public static void post() {
		GoogleLocationRequestPermissions_ event = new GoogleLocationRequestPermissions_();
		EventBus.getDefault().post(event);
	}

	public static GoogleLocationRequestPermissions_ create() {
		return new GoogleLocationRequestPermissions_();
	}

	/**
	 * Posts this exact object, so subscribers can read the listeners set on it.
	 */
	public void postEvent(){
		EventBus.getDefault().post(this);
	}

	private void ensureImports() {
	}

	private void init_() {
	}
}
