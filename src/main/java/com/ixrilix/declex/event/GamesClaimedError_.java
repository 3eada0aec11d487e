/*
 * Event object for a games-claimed error that carries a message and is posted on the default
 * greenrobot EventBus. Instances come from create, create(message) or getInstance_. The overridden
 * init, build and execute pass each call unchanged to GamesClaimedError. postEvent publishes this
 * instance with its message and listeners; the static post publishes a new instance whose message
 * and listeners are null.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final  class GamesClaimedError_ extends GamesClaimedError {

	private Context context_;
	private Object rootFragment_;

	private GamesClaimedError_(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Also keeps rootFragment_; the single-argument constructor leaves it null.
	 */
	private GamesClaimedError_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}
	
	public static GamesClaimedError_ getInstance_(Context context) {
		return new GamesClaimedError_(context);
	}

	public static GamesClaimedError_ getInstance_(Context context, Object rootFragment) {
		return new GamesClaimedError_(context, rootFragment);
	}

	/**
	 * Replaces only the stored context and reruns init_; message and both listeners are kept.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}
	@Override public void init() {
		super.init();
	}

	@Override public void build(final GamesClaimedError.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
		super.build(Finished, Failed);
	}
	@Override public void execute() {
		super.execute();;
	}

	@Override public void init(final java.lang.String message) {
		super.init(message);
	}


	public java.lang.String getMessage() {
		return this.message;
	}

	/**
	 * Returns this so calls can chain, e.g. create().setMessage("x").postEvent().
	 */
	public GamesClaimedError_ setMessage(java.lang.String message) {
		this.message = message;
		return this;
	}

	/**
	 * Builds through the no-argument create and then sets the message, so a null message is stored
	 * as null.
	 */
	public static GamesClaimedError_ create(java.lang.String message) {
		GamesClaimedError_ instance_ = create();
		instance_.setMessage(message);
		return instance_;
	}

	/**
	 * Callbacks held on the event object and exposed through the public getters and setters.
	 */
	private Runnable nextListener;
	private OnFailedRunnable failedListener;
	public GamesClaimedError_() {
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
	 * Posts a new instance rather than reusing one, so subscribers get a null message and no
	 * listeners.
	 */
	public static void post() {
		GamesClaimedError_ event = new GamesClaimedError_();
		EventBus.getDefault().post(event);
	}

	public static GamesClaimedError_ create() {
		return new GamesClaimedError_();
	}

	public void postEvent(){
		EventBus.getDefault().post(this);
	}

	private void ensureImports() {
	}

	private void init_() {
	}
}
