/*
 * This class is the leaderboard event that is posted on the default EventBus and also the action
 * object that builds it. The base execute() sets its listeners before posting, and a receiver
 * reads them back through the getters. The isLoadNeeded flag travels with the posted instance and
 * defaults to false. getInstance_() binds a context, while create() and post() leave the context
 * null.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class LoadLeaderboard_
		extends LoadLeaderboard {

	private Context context_;

	private Object rootFragment_;

	/**
	 * The constructors are private, so getInstance_() is the only way in. init_() is empty, so
	 * each constructor just stores its arguments.
	 */
	private LoadLeaderboard_(Context context) {
		context_ = context;
		init_();
	}

	private LoadLeaderboard_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static LoadLeaderboard_ getInstance_(Context context) {
		return new LoadLeaderboard_(context);
	}

	public static LoadLeaderboard_ getInstance_(Context context, Object rootFragment) {
		return new LoadLeaderboard_(context, rootFragment);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * These overrides make the package-private base methods public and add nothing else. On this
	 * instance, init() creates a separate instance, and that separate instance is the one that
	 * gets posted.
	 */
	@Override
	public void init() {
		super.init();
	}

	@Override
	public void build(final LoadLeaderboard.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
		super.build(Finished, Failed);
	}

	@Override
	public void execute() {
		super.execute();
	}

	/**
	 * The flag ends up on the separate posted event. It is not set on this action object.
	 */
	@Override
	public void init(final boolean isLoadNeeded) {
		super.init(isLoadNeeded);
	}


	public boolean getIsLoadNeeded() {
		return isLoadNeeded;
	}

	/**
	 * Returns this so the call can be chained, for example create().setIsLoadNeeded(true).
	 */
	public LoadLeaderboard_ setIsLoadNeeded(boolean isLoadNeeded) {
		this.isLoadNeeded = isLoadNeeded;
		return this;
	}


	/**
	 * Equivalent to create() followed by setting the flag. A plain create() leaves the flag false.
	 */
	public static LoadLeaderboard_ create(boolean isLoadNeeded) {
		LoadLeaderboard_ event_ = create();
		event_.setIsLoadNeeded(isLoadNeeded);
		return event_;
	}

	public LoadLeaderboard_() {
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
		// Posts a fresh instance with no listeners and with the flag false. It skips the
		// subscriber check in execute().
		EventBus.getDefault().post(new LoadLeaderboard_());
	}

	/**
	 * Create an instance of pending command object.
	 */
	public static LoadLeaderboard_ create() {
		return new LoadLeaderboard_();
	}

	public void postEvent() {
		EventBus.getDefault().post(this);
	}

	private void ensureImports() {
	}

	private void init_() {
	}
}
