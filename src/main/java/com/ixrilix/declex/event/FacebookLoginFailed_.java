/*
 * Concrete event for a failed Facebook login that carries a com.facebook.FacebookException and two
 * callbacks a receiver can run, and posts itself on the default EventBus. The init, build and
 * execute calls only forward to FacebookLoginFailed. The error accessors and the listener getters
 * and setters act on this object's own fields. Instances come from create, create(error) or
 * getInstance_, which differ only in whether a Context and root fragment are stored.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * This event overrides {@link FacebookLoginFailed}
 * by a generated concrete class.
 * </p>
 * 
 */
public final class FacebookLoginFailed_ extends FacebookLoginFailed {
	/**
	 * Only the Context constructors and rebind set this; create() and the public constructor leave
	 * it null.
	 */
	private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private FacebookLoginFailed_(Context context) {
        context_ = context;
        init_();
    }

    private FacebookLoginFailed_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FacebookLoginFailed_ getInstance_(Context context) {
        return new FacebookLoginFailed_(context);
    }

    public static FacebookLoginFailed_ getInstance_(Context context, Object rootFragment) {
        return new FacebookLoginFailed_(context, rootFragment);
    }


	public void rebind(Context context) {
		context_ = context;
		init_();
	}


	public void init() {
		super.init();
	}

	public void build(final EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
		super.build(Finished, Failed);
	}

	public void execute() {
		super.execute();
	}

	public void init( final com.facebook.FacebookException error) {
		super.init(error);
	}


	public com.facebook.FacebookException getError() {
		return error;
	}

	/**
	 * Returns this so setting and posting can be chained, e.g. create().setError(ex).postEvent().
	 */
	public FacebookLoginFailed_ setError(com.facebook.FacebookException error) {
		this.error = error;
		return this;
	}

	public static FacebookLoginFailed_ create(com.facebook.FacebookException error) {
		FacebookLoginFailed_ event =  FacebookLoginFailed_.create();
		event.setError(error);
		return event;
	}

	public FacebookLoginFailed_(){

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
     * Posts a fresh instance with no error and no listeners, so a receiver gets null from
     * getNextListener() and getFailedListener().
     */
    public static void post() {
        EventBus.getDefault().post(new FacebookLoginFailed_());
    }

    public static FacebookLoginFailed_ create() {
        return new FacebookLoginFailed_();
    }

    /**
     * Posts this same object, so the error and listeners set beforehand are what subscribers
     * receive.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

	@SuppressWarnings("unused")
	private void ensureImports() {
	}

	private void init_() {
	}

}
