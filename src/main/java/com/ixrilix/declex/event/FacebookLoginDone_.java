/*
 * Concrete login-done event posted on the default EventBus; through its inherited init, build and
 * execute it also works as the builder. It carries a LoginResult and two listeners. create makes
 * instances without a context, and getInstance_ makes one holding an Android Context. postEvent
 * posts the instance itself, and the static post posts a new instance with an empty result. A
 * builder's init creates a separate inner instance, so init(result) sets the result on that inner
 * event and leaves the builder's own result untouched.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.facebook.login.LoginResult;

import org.greenrobot.eventbus.EventBus;

public final class FacebookLoginDone_
    extends FacebookLoginDone
{

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private FacebookLoginDone_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private FacebookLoginDone_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FacebookLoginDone_ getInstance_(Context context) {
        return new FacebookLoginDone_(context);
    }

    public static FacebookLoginDone_ getInstance_(Context context, Object rootFragment) {
        return new FacebookLoginDone_(context, rootFragment);
    }

    /**
     * Only the context reference is replaced; the result and listeners remain.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final LoginResult result) {
        super.init(result);
    }

	public LoginResult getResult() {
        return result;
    }

	/**
	 * Returns this for chaining, as in create().setResult(r).postEvent().
	 */
	public FacebookLoginDone_ setResult(LoginResult result) {
		this.result = result;
		return this;
	}
	/**
	 * Equivalent to create() followed by setResult(result): the new event holds that result and
	 * has null listeners.
	 */
	public static FacebookLoginDone_ create(LoginResult result) {
		FacebookLoginDone_ event = create();
		event.setResult(result);
		return event;
	}
	
	public FacebookLoginDone_() {
		
	}
	

    public Runnable getNextListener() {
        return nextListener;
    }

    /**
     * Holds execute's wrapper, which calls the finish callback at most once however many times
     * run() is called.
     */
    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    /**
     * Holds execute's wrapper around the failure callback, which is guarded in the same way.
     */
    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }
    
	/**
	 * The posted instance has a null result and null listeners.
	 */
	public static void post(){
		FacebookLoginDone_ event = new FacebookLoginDone_();
		
		EventBus.getDefault().post(event);
	}

	public static FacebookLoginDone_ create() {
		return new FacebookLoginDone_();
	}

	/**
	 * Posts this object, so subscribers get the result and listeners already set on it.
	 */
	public  void postEvent(){
		EventBus.getDefault().post(this);
	}

    private void init_() {
    }

    private void ensureImports() {
    }

}
