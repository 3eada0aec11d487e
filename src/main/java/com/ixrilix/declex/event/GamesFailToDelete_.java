/*
 * Concrete fail-to-delete event with no payload, posted on the default EventBus. Its public
 * overrides expose the package-private init, build and execute and pass each call on unchanged.
 * The base init creates a separate instance, and execute posts that one. postEvent sends this
 * instance, and the static post sends a new instance that has no listeners.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final  class GamesFailToDelete_ extends GamesFailToDelete {

	private Context context_;
	private Object rootFragment_;

	private GamesFailToDelete_(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Stores rootFragment_ as well; the other constructor leaves it null.
	 */
	private GamesFailToDelete_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}
	
	public static GamesFailToDelete_ getInstance_(Context context) {
		return new GamesFailToDelete_(context);
	}

	public static GamesFailToDelete_ getInstance_(Context context, Object rootFragment) {
		return new GamesFailToDelete_(context, rootFragment);
	}

	/**
	 * Replaces the context only; the listeners are not touched.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}
	/**
	 * Made public so callers outside the package can run the base steps in order: init, then
	 * build, then execute.
	 */
	@Override public void init() {
		super.init();
	}

	@Override public void build(final GamesFailToDelete.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
		super.build(Finished, Failed);
	}
	@Override public void execute() {
		super.execute();;
	}

	/**
	 * Filled in by the base execute with wrappers that run once, and readable through the getters.
	 */
	private Runnable nextListener;
	private OnFailedRunnable failedListener;
	public GamesFailToDelete_() {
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
	 * The posted instance is always new, so any listeners set on an existing event are not carried
	 * over.
	 */
	public static void post() {
		GamesFailToDelete_ event = new GamesFailToDelete_();
		EventBus.getDefault().post(event);
	}

	public static GamesFailToDelete_ create() {
		return new GamesFailToDelete_();
	}

	public void postEvent(){
		EventBus.getDefault().post(this);
	}

	private void ensureImports() {
	}

	private void init_() {
	}
}
