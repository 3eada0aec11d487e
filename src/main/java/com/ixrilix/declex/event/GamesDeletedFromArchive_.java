/*
 * Concrete archive-deletion event that holds a list of game ids and is posted on the default
 * EventBus. The overrides of init, build and execute make the package-private base methods public,
 * and each passes the call on unchanged. Because the base init builds a separate instance through
 * create(), execute posts that inner instance and not the one it was called on. postEvent posts
 * this instance, and the static post posts a new instance with no ids and no listeners.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final  class GamesDeletedFromArchive_ extends GamesDeletedFromArchive {

	private Context context_;
	private Object rootFragment_;

	private GamesDeletedFromArchive_(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Also keeps rootFragment_; the one-argument constructor leaves it null.
	 */
	private GamesDeletedFromArchive_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}
	
	public static GamesDeletedFromArchive_ getInstance_(Context context) {
		return new GamesDeletedFromArchive_(context);
	}

	public static GamesDeletedFromArchive_ getInstance_(Context context, Object rootFragment) {
		return new GamesDeletedFromArchive_(context, rootFragment);
	}

	/**
	 * Swaps only the context and reruns init_; gamesIds and the listeners stay as they were.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}
	@Override public void init() {
		super.init();
	}

	@Override public void build(final GamesDeletedFromArchive.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
		super.build(Finished, Failed);
	}
	@Override public void execute() {
		super.execute();;
	}

	/**
	 * Sets gamesIds on the inner event that the base init creates, not on this instance's own
	 * gamesIds.
	 */
	@Override public void init(final java.util.List<java.lang.Integer> gamesIds) {
		super.init(gamesIds);
	}


	/**
	 * Returns the stored list reference itself, so changes made through it show in the event.
	 */
	public java.util.List<java.lang.Integer> getGamesIds() {
		return this.gamesIds;
	}

	/**
	 * Returns this so calls can chain, e.g. create().setGamesIds(ids).postEvent().
	 */
	public GamesDeletedFromArchive_ setGamesIds(java.util.List<java.lang.Integer> gamesIds) {
		this.gamesIds = gamesIds;
		return this;
	}

	/**
	 * Equivalent to create() followed by setGamesIds; a null list is stored as null.
	 */
	public static GamesDeletedFromArchive_ create(java.util.List<java.lang.Integer> gamesIds) {
		GamesDeletedFromArchive_ instance_ = create();
		instance_.setGamesIds(gamesIds);
		return instance_;
	}

	/**
	 * Set by the base execute wrappers when callbacks were given, and left null otherwise.
	 */
	private Runnable nextListener;
	private OnFailedRunnable failedListener;
	public GamesDeletedFromArchive_() {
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
	 * Subscribers to GamesDeletedFromArchive_ receive an instance whose gamesIds is null.
	 */
	public static void post() {
		GamesDeletedFromArchive_ event = new GamesDeletedFromArchive_();
		EventBus.getDefault().post(event);
	}

	public static GamesDeletedFromArchive_ create() {
		return new GamesDeletedFromArchive_();
	}

	public void postEvent(){
		EventBus.getDefault().post(this);
	}

	private void ensureImports() {
	}

	private void init_() {
	}
}
