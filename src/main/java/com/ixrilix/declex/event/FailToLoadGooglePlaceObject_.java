/*
 * Event carrying a String error plus a next and a failed listener, which posts itself on the
 * default EventBus. In the superclass flow, one instance acts as the controller: its init, build
 * and execute forward to FailToLoadGooglePlaceObject. A second instance, made by create(), is the
 * object actually posted. init(error) calls the overridden init(), which builds that second
 * object, and then writes the error into it rather than into the controller.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * This event overrides {@link FailToLoadGooglePlaceObject}
 * by a generated concrete class.
 * </p>
 * 
 */
public final class FailToLoadGooglePlaceObject_ extends FailToLoadGooglePlaceObject {
	/**
	 * Null unless the object was made by getInstance_ or later passed to rebind.
	 */
	private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private FailToLoadGooglePlaceObject_(Context context) {
        context_ = context;
        init_();
    }

    private FailToLoadGooglePlaceObject_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FailToLoadGooglePlaceObject_ getInstance_(Context context) {
        return new FailToLoadGooglePlaceObject_(context);
    }

    public static FailToLoadGooglePlaceObject_ getInstance_(Context context, Object rootFragment) {
        return new FailToLoadGooglePlaceObject_(context, rootFragment);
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
	 * Reads the superclass's package-private field; on a controller this stays null, because
	 * init(error) sets the posted event's field instead.
	 */
	public String getError() {
		return error;
	}

	public FailToLoadGooglePlaceObject_ setError(String error) {
		this.error = error;
		return this;
	}

	/**
	 * Same as create() followed by setError(error); a null error is stored as it is.
	 */
	public static FailToLoadGooglePlaceObject_ create(String error) {
		FailToLoadGooglePlaceObject_ event =  FailToLoadGooglePlaceObject_.create();
		event.setError(error);
		return event;
	}

	public FailToLoadGooglePlaceObject_(){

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
     * Sends an instance whose error and both listeners are null.
     */
    public static void post() {
        EventBus.getDefault().post(new FailToLoadGooglePlaceObject_());
    }

    public static FailToLoadGooglePlaceObject_ create() {
        return new FailToLoadGooglePlaceObject_();
    }

    /**
     * Subscribers receive this very object, together with the listeners the controller's execute
     * attached.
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
