/*
 * Concrete event type posted on the default EventBus; through its inherited init, build and
 * execute it also acts as the builder. It holds the user email, a next listener and a failed
 * listener. The static create methods make bare instances, getInstance_ makes one that keeps an
 * Android Context, and postEvent or the static post hands an instance to the bus. When used as a
 * builder, init creates a separate instance as the posted event, so init(userEmail) sets the email
 * on that inner object and not on the builder.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class FacebookEmailLoaded_
    extends FacebookEmailLoaded
{

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private FacebookEmailLoaded_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private FacebookEmailLoaded_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FacebookEmailLoaded_ getInstance_(Context context) {
        return new FacebookEmailLoaded_(context);
    }

    public static FacebookEmailLoaded_ getInstance_(Context context, Object rootFragment) {
        return new FacebookEmailLoaded_(context, rootFragment);
    }

    /**
     * Replaces only the stored context and leaves the email and listeners as they were.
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
    public void init(final String userEmail) {
        super.init(userEmail);
    }

	public String getUserEmail() {
        return userEmail;
    }

	public FacebookEmailLoaded_ setUserEmail(String userEmail) {
		this.userEmail = userEmail;
		return this;
	}
	/**
	 * Goes through create() and then setUserEmail, so create("a@b") returns a fresh event whose
	 * getUserEmail gives "a@b" and whose listeners are both null.
	 */
	public static FacebookEmailLoaded_ create(String userEmail) {
		FacebookEmailLoaded_ event = create();
		event.setUserEmail(userEmail);
		return event;
	}
	
	public FacebookEmailLoaded_() {
		
	}
	

    public Runnable getNextListener() {
        return nextListener;
    }

    /**
     * execute stores a wrapper here that calls the builder's finish callback at most once; the
     * wrapper runs only when something calls it.
     */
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
	 * Posts a new instance with a null email and no listeners, so getNextListener on it returns
	 * null.
	 */
	public static void post(){
		FacebookEmailLoaded_ event = new FacebookEmailLoaded_();
		
		EventBus.getDefault().post(event);
	}

	public static FacebookEmailLoaded_ create() {
		return new FacebookEmailLoaded_();
	}

	/**
	 * Posts this same instance, so subscribers receive the object that carries the listeners
	 * execute attached.
	 */
	public  void postEvent(){
		EventBus.getDefault().post(this);
	}

    private void init_() {
    }

    private void ensureImports() {
    }

}
