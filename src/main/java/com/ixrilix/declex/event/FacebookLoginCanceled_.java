/*
 * Concrete login-canceled event that is posted on the default EventBus; through its inherited
 * init, build and execute it also serves as the builder. It carries no payload, only a next
 * listener and a failed listener. create builds a bare instance, getInstance_ builds one that
 * keeps an Android Context, and postEvent posts the instance itself. The static post posts a new
 * instance that has no listeners. When an instance acts as the builder, init gives it a separate
 * inner instance, and that inner object is the one posted.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class FacebookLoginCanceled_
    extends FacebookLoginCanceled
{

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private FacebookLoginCanceled_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private FacebookLoginCanceled_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FacebookLoginCanceled_ getInstance_(Context context) {
        return new FacebookLoginCanceled_(context);
    }

    public static FacebookLoginCanceled_ getInstance_(Context context, Object rootFragment) {
        return new FacebookLoginCanceled_(context, rootFragment);
    }

    /**
     * Changes only the stored context; the two listeners stay.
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

	public FacebookLoginCanceled_() {
		
	}
	

    public Runnable getNextListener() {
        return nextListener;
    }

    /**
     * execute stores a wrapper here that passes the posted event to the builder's finish callback
     * at most once.
     */
    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    /**
     * execute stores a wrapper here that forwards to the builder's failure callback at most once.
     */
    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }
    
	/**
	 * Posts a fresh instance with both listeners null.
	 */
	public static void post(){
		FacebookLoginCanceled_ event = new FacebookLoginCanceled_();
		
		EventBus.getDefault().post(event);
	}

	public static FacebookLoginCanceled_ create() {
		return new FacebookLoginCanceled_();
	}

	/**
	 * Posts this instance, listeners included.
	 */
	public  void postEvent(){
		EventBus.getDefault().post(this);
	}

    private void init_() {
    }

    private void ensureImports() {
    }

}
