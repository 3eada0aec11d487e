/*
 * Event carrying a String errorMessage and two listeners, which posts itself on the default
 * EventBus. Used as a controller, it forwards init, build and execute to FailToResetPassword.
 * Those calls create, wire and post a separate FailToResetPassword_ made by create().
 * init(errorMessage) fills that separate object's message, so receivers read it through
 * getErrorMessage() on the object they get.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * This event overrides {@link FailToResetPassword}
 * by a generated concrete class.
 * </p>
 * 
 */
public final class FailToResetPassword_ extends FailToResetPassword {
	/**
	 * Null for objects from create() or the public constructor; set only through getInstance_ or
	 * rebind.
	 */
	private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private FailToResetPassword_(Context context) {
        context_ = context;
        init_();
    }

    private FailToResetPassword_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FailToResetPassword_ getInstance_(Context context) {
        return new FailToResetPassword_(context);
    }

    public static FailToResetPassword_ getInstance_(Context context, Object rootFragment) {
        return new FailToResetPassword_(context, rootFragment);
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

	public void init( final String errorMessage) {
		super.init(errorMessage);
	}


	/**
	 * Reads the superclass's package-private field on this object; a controller's own copy stays
	 * null after init(errorMessage).
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	public FailToResetPassword_ setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * Same as create().setErrorMessage(errorMessage); the result has no listeners until execute or
	 * the setters attach them.
	 */
	public static FailToResetPassword_ create(String errorMessage) {
		FailToResetPassword_ event =  FailToResetPassword_.create();
		event.setErrorMessage(errorMessage);
		return event;
	}

	public FailToResetPassword_(){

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
     * Posts a new instance with a null message and null listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new FailToResetPassword_());
    }

    public static FailToResetPassword_ create() {
        return new FailToResetPassword_();
    }

    /**
     * Posts this object itself, so listeners and message set before the call are what subscribers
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
