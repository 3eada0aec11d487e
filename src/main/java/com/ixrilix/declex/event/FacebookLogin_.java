/*
 * Concrete event for a Facebook login request that holds a next and a failed callback for a
 * receiver to run, and posts itself on the default EventBus. The init, build and execute calls
 * only forward to FacebookLogin, while the listener fields belong to this object alone. It carries
 * no payload, so instances differ only in their listeners and in whether getInstance_ stored a
 * Context.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * This event overrides {@link FacebookLogin}
 * by a generated concrete class.
 * </p>
 * 
 */
public final class FacebookLogin_ extends FacebookLogin {
	/**
	 * Stays null for objects from create() or the public constructor; only getInstance_ and rebind
	 * set it.
	 */
	private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private FacebookLogin_(Context context) {
        context_ = context;
        init_();
    }

    private FacebookLogin_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FacebookLogin_ getInstance_(Context context) {
        return new FacebookLogin_(context);
    }

    public static FacebookLogin_ getInstance_(Context context, Object rootFragment) {
        return new FacebookLogin_(context, rootFragment);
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



	public FacebookLogin_(){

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
     * Sends a new instance with no listeners, unlike postEvent, which sends this object with
     * whatever listeners were set on it.
     */
    public static void post() {
        EventBus.getDefault().post(new FacebookLogin_());
    }

    public static FacebookLogin_ create() {
        return new FacebookLogin_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

	@SuppressWarnings("unused")
	private void ensureImports() {
	}

	private void init_() {
	}

}
