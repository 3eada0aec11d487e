/*
 * Event carrying a String error and two listeners, which posts itself on the default EventBus. As
 * a controller, it forwards init, build and execute to FailToLoadMatch. That flow posts a second
 * FailToLoadMatch_ from create() rather than this object. init(error) stores the error on that
 * posted object, which is where a receiver reads it through getError().
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * This event overrides {@link FailToLoadMatch}
 * by a generated concrete class.
 * </p>
 * 
 */
public final class FailToLoadMatch_ extends FailToLoadMatch {
	/**
	 * Left null by create() and the public constructor; only getInstance_ and rebind fill it.
	 */
	private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private FailToLoadMatch_(Context context) {
        context_ = context;
        init_();
    }

    private FailToLoadMatch_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FailToLoadMatch_ getInstance_(Context context) {
        return new FailToLoadMatch_(context);
    }

    public static FailToLoadMatch_ getInstance_(Context context, Object rootFragment) {
        return new FailToLoadMatch_(context, rootFragment);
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

	public void init( final String error) {
		super.init(error);
	}


	/**
	 * On a controller this returns null even after init(error), since that call stores the text on
	 * the posted event.
	 */
	public String getError() {
		return error;
	}

	public FailToLoadMatch_ setError(String error) {
		this.error = error;
		return this;
	}

	/**
	 * Same as create() then setError(error).
	 */
	public static FailToLoadMatch_ create(String error) {
		FailToLoadMatch_ event =  FailToLoadMatch_.create();
		event.setError(error);
		return event;
	}

	public FailToLoadMatch_(){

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
     * The posted instance has a null error and null listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new FailToLoadMatch_());
    }

    public static FailToLoadMatch_ create() {
        return new FailToLoadMatch_();
    }

    /**
     * Subscribers receive this exact object.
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
