/*
 * Concrete place-loaded event that carries a Place_ and is posted on the default EventBus. Public
 * overrides expose the package-private base init, build and execute and pass each call on
 * unchanged. The base init creates a separate instance, so execute and init(place) work on that
 * inner object. postEvent posts this instance with its place, and the static post posts a new
 * instance whose place and listeners are null.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final  class GooglePlaceObjectLoaded_ extends GooglePlaceObjectLoaded {

	private Context context_;
	private Object rootFragment_;

	private GooglePlaceObjectLoaded_(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Also keeps rootFragment_; the context-only constructor leaves it null.
	 */
	private GooglePlaceObjectLoaded_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}
	
	public static GooglePlaceObjectLoaded_ getInstance_(Context context) {
		return new GooglePlaceObjectLoaded_(context);
	}

	public static GooglePlaceObjectLoaded_ getInstance_(Context context, Object rootFragment) {
		return new GooglePlaceObjectLoaded_(context, rootFragment);
	}

	/**
	 * Changes only the context; place and the listeners are kept.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}
	@Override public void init() {
		super.init();
	}

	@Override public void build(final GooglePlaceObjectLoaded.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
		super.build(Finished, Failed);
	}
	@Override public void execute() {
		super.execute();;
	}

	/**
	 * The place ends up on the inner event that the base init created.
	 */
	@Override public void init(final com.telvolin.model.google_place.Place_ place) {
		super.init(place);
	}


	/**
	 * Returns the stored reference itself, not a copy.
	 */
	public com.telvolin.model.google_place.Place_ getPlace() {
		return this.place;
	}

	/**
	 * Returns this for chaining, e.g. create().setPlace(p).postEvent().
	 */
	public GooglePlaceObjectLoaded_ setPlace(com.telvolin.model.google_place.Place_ place) {
		this.place = place;
		return this;
	}

	/**
	 * Runs create() and then setPlace; a null place is stored as is.
	 */
	public static GooglePlaceObjectLoaded_ create(com.telvolin.model.google_place.Place_ place) {
		GooglePlaceObjectLoaded_ instance_ = create();
		instance_.setPlace(place);
		return instance_;
	}

	/**
	 * Set by the base execute with once-only wrappers, and exposed through the getters.
	 */
	private Runnable nextListener;
	private OnFailedRunnable failedListener;
	public GooglePlaceObjectLoaded_() {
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
	 * Subscribers receive a new instance whose place is null.
	 */
	public static void post() {
		GooglePlaceObjectLoaded_ event = new GooglePlaceObjectLoaded_();
		EventBus.getDefault().post(event);
	}

	public static GooglePlaceObjectLoaded_ create() {
		return new GooglePlaceObjectLoaded_();
	}

	public void postEvent(){
		EventBus.getDefault().post(this);
	}

	private void ensureImports() {
	}

	private void init_() {
	}
}
